/*
 * Keeps a window of weighted float samples whose total weight is held at or below a fixed
 * capacity, and answers weighted percentile queries over it. add appends each new sample in
 * insertion order and then drops or shrinks the oldest ones until the weight fits. percentile
 * re-sorts the same list by value and walks the cumulative weight. sortState records which order
 * the list is in, so each method sorts only when the other has changed it. Up to five removed
 * Sample objects are pooled and reused by later adds.
 */
package app.drm.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class SlidingWindowSampler {
  private static int[] checkWords = {13704398};
  private static int[] sortWords = {2254947, 85908132, 93331647};
  private static int[] keyWords = {95213988, 31312915, 71091611, 85317269};
  public static final Comparator<Sample> byId = new IdComparator();
  /**
   * Orders samples by ascending value using only less-than tests, so NaN compares equal to every
   * value and keeps its place in a stable sort.
   */
  public static final Comparator<Sample> byValue = new Comparator() {
      private static int[] keys = {23496356, 92231195, 86688680, 34253270};

      private static String decodeText(String s) {
          l1:
          while (true) {
              StringBuilder builder = new StringBuilder();
              char[] cs = s.toCharArray();
              for (int i = 0; i < cs.length; i++) {
                  switch (i % 4) {
                      case 0:
                          builder.append((char) (cs[i] ^ 0x338de));
                          int word = keys[1];
                          if (word >= 0 && word % (0x813a81 ^ word) == 0) {
                              continue l1;
                          }
                          break;
                      case 1:
                          builder.append((char) (cs[i] ^ 0x581bd39f));
                          word = keys[2];
                          if (word >= 0) {
                              while (word % (0x491d05e ^ word) <= 0) {

                              }
                          }
                          break;
                      case 2:
                          builder.append((char) (cs[i] ^ 0x1bd1e221));
                          word = keys[3];
                          if (word >= 0) {
                              int check;
                              do {
                                  check = word % (0x37efb4d ^ word);
                                  word = 9852731;
                              }
                              while (check != 9852731);
                          }
                          break;
                      default:
                          builder.append((char) ~cs[i]);
                          word = keys[0];
                          if (word >= 0) {
                              while ((word & (0x1312e0 ^ word)) <= 0) {

                              }
                          }
                          break;
                  }
              }
              return builder.toString();
          }
      }

      @Override
      public int compare(Object o1, Object o2) {
          Sample first = (Sample) o1;
          Sample second = (Sample) o2;
          float firstValue = first.value;
          float secondValue = second.value;
          // Values 2.5 and 1.0 give 1, and equal values give 0. Returning -1, 1 or 0 avoids the
          // precision loss a float subtraction cast to int would cause.
          return firstValue < secondValue ? -1 : secondValue < firstValue ? 1 : 0;
      }
  };

  /**
   * Maps each character by index modulo 4, the same way as the other decodeText routines: XOR with
   * a constant for positions 0 to 2, complement for position 3, truncated to 16 bits. A continue
   * to l1 rebuilds the result from the first character.
   */
  private static String decodeText(String s) {
      l1: while (true) {
          StringBuilder builder = new StringBuilder();
          char[] cs = s.toCharArray();
          for (int i = 0; i < cs.length; i++){
              switch (i % 4 ){
                  case 0:
                      builder.append((char) (cs[i] ^ 0x32662));
                      int word = keyWords[1];
                      if (word >= 0 && word % (0x4e182a7 ^ word) == 31312915) {
                      }
                      break;
                  case 1:
                      builder.append((char) (cs[i] ^ 0x58100cdd));
                      word = keyWords[2];
                      if (word >= 0 && word % (0x43fc484 ^ word) == 0) {
                          continue l1;
                      }
                      break;
                  case 2:
                      builder.append((char) (cs[i] ^ 0xea7ebda5));
                      word = keyWords[3];
                      if (word >= 0) {
                          int check;
                          do {
                              check = word & (0x4137d2a ^ word);
                              word = 17072789;
                          }
                          while (check != 17072789);
                      }
                      break;
                  default:
                      builder.append(( char) ~cs[i]);
                      word = keyWords[0];
                      if (word >= 0) {
                          int check;
                          do {
                              check = word % (0x24b5d68 ^ word);
                              word = 95213988;
                          }
                          while (check != 95213988);
                      }
                      break;
              }
          }
          return builder.toString();
      }
  }

  /**
   * Fixed stack of five recycled samples; poolSize is its height. add pops from the top, and
   * trimming pushes removed samples while there is room.
   */
  public final Sample[] entryPool;
  /**
   * Holds live samples, in sequence order after add and in value order after percentile.
   */
  public final ArrayList<Sample> entries;
  /**
   * Upper bound on the summed weight of all entries, not on their count.
   */
  public final int capacity;
  /**
   * Starts at -1 (no known order), so the first add or percentile call always sorts.
   */
  public int sortState;
  public int poolSize;
  /**
   * Sum of the weights of every live entry, kept equal to that sum by add as it removes or shrinks
   * samples.
   */
  public int totalWeight;
  /**
   * Increases by one on each add, giving newer samples larger sequence numbers for byId.
   */
  public int nextSequence;

  public SlidingWindowSampler(int windowSize) {
      capacity = windowSize;
      entryPool = new Sample[5];
      entries = new ArrayList<Sample>();
      sortState = -1;
  }

  /**
   * A single weighted observation. Instances move between the live list and the pool, so every
   * field is overwritten on reuse.
   */
  public static class Sample {
      private static int[] decodeKeys = {66784452, 18686345, 62110702, 1546112};

      private static String decodeText(String s) {
          StringBuilder builder = new StringBuilder();
          char[] cs = s.toCharArray();
          for (int i = 0; i < cs.length; i++) {
              switch (i % 4 ){
                  case 0:
                      builder.append((char) (cs[i] ^ 0x36d28));
                      int word = decodeKeys[1];
                      if (word >= 0 && word % (0x1e9543 ^ word) == 1666239) {
                      }
                      break;
                  case 1:
                      builder.append((char) (cs[i] ^ 0x582b571e));
                      word = decodeKeys[2];
                      break;
                  case 2:
                      builder.append((char) (cs[i] ^ 0x50d2e407));
                      word = decodeKeys[3];
                      if (word >= 0) {
                          while ((word & (0x7afec1 ^ word)) <= 0) {

                          }
                      }
                      break;
                  default:
                      builder.append(( char) ~cs[i]);
                      word = decodeKeys[0];
                      break;
              }
          }
          return builder.toString();
      }

      public int sequence;
      public int weight;
      public float value;

      public Sample() {
      }
  }

  // Returns the value at which the cumulative weight, in value order, reaches the given fraction of the total.
  public float percentile(float percentile) {
      // Sorts by value unless sortState already records value order, so repeated queries without
      // an add in between skip the sort.
      while (sortState != 0){
          Collections.sort(entries, byValue);
          int word = checkWords[0];

          if (!(word >= 0 && (word & (0x3644c6 ^ word)) == 0)){
              sortState = 0;
              break;
          }
      }
      // With values 1.0, 2.0 and 5.0 of weights 2, 3 and 5 (total 10), percentile 0.5 gives target
      // 5. The running sums are 2, then 5 >= 5, so the result is 2.0.
      float targetWeight = percentile * totalWeight;
      int accumulatedWeight = 0;
      for (int i = 0; i < entries.size(); i++) {
          Sample sample = entries.get(i);
          accumulatedWeight += sample.weight;
          if (accumulatedWeight >= targetWeight) {
              return sample.value;
          }
      }
      // With no entries the result is NaN. If the target is never reached (a fraction above 1),
      // the largest value is returned.
      return entries.isEmpty() ? Float.NaN : entries.get(entries.size() - 1).value;
  }

  public void add(int weight, float value) {
      do {
          // Puts the list back into sequence order if percentile re-sorted it, so index 0 is the
          // oldest sample when trimming starts.
          if (sortState != 1) {
              Collections.sort(entries, byId);
              int word = sortWords[0];
              if (word >= 0) {
                  int check;
                  do {
                      check = word % (0x2e8e96c ^ word);
                      word = 2254947;
                  }
                  while (check != 2254947);
              }
              sortState = 1;
          }

          Sample sample;
          // Takes a pooled sample if one exists, so steady adds and removals create no new
          // objects.
          if (poolSize > 0) {
              sample = entryPool[--poolSize];
          } else {
              sample = new Sample();
          }
          sample.sequence = nextSequence++;
          sample.weight = weight;
          sample.value = value;
          entries.add(sample);
      }while(sortWords[1] >= 0 && sortWords[1] % (0x18c347 ^ sortWords[1]) == 0);

      // Drop or shrink the oldest samples until the total weight fits the capacity.
      totalWeight += weight;
      // With capacity 10, total 8 and a new weight of 5, the total becomes 13 and the excess is 3.
      // The oldest weight 2 is removed, leaving 11. The next oldest, weight 4, is more than the
      // remaining excess of 1, so it shrinks to 3 and the total ends at 10.
      while (totalWeight > capacity) {
          int excessWeight = totalWeight - capacity;
          Sample oldest = entries.get(0);
          if (oldest.weight <= excessWeight) {
              totalWeight -= oldest.weight;
              entries.remove(0);
              int word = sortWords[2];
              if (word >= 0) {
                  int check;
                  do {
                      check = word % (0x16006b8^word);
                      word = 10484408;
                  }
                  while (check != 10484408);
              }
              // The pool keeps at most five samples; further removed samples are left for garbage
              // collection.
              if (poolSize < 5) {
                  entryPool[poolSize++] = oldest;
              }
          } else {
              // Only part of the oldest sample's weight is trimmed, so it stays in the window with
              // a smaller weight.
              oldest.weight -= excessWeight;
              totalWeight -= excessWeight;
          }
      }
  }
}
