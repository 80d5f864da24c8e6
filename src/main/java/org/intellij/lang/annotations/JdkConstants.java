/*
 * Groups annotation types, each carrying a four-element int key array and a nested class whose
 * private static method maps an encoded string to a string of equal length, plus a top-level
 * method of the same shape. Every method walks the characters in order and picks a transform by
 * index modulo 4: XOR with a per-position constant for indexes 0 to 2 and bitwise complement for
 * index 3. Between characters the methods evaluate arithmetic tests on their own key array; a true
 * test either restarts the walk through a labelled continue or holds the thread in a loop, and the
 * worked numbers below trace tests that leave the walk untouched. The shown code only reads the
 * key arrays, so for a given input each call follows the same path.
 */
package org.intellij.lang.annotations;

/**
 * Private access spans the whole top-level class, so the nested annotation types, their decoder
 * classes and this class can reach one another's private members.
 */
public class JdkConstants {

  /**
   * Not final, so both the reference and the elements could be reassigned; decodeJdkConstantsName
   * reads index 2 at every index-1 character and index 0 at every index-3 character.
   */
  private static int[] jdkConstantsKeys = new int[] {
    4841394,
    54303836,
    97990638,
    83478290,
  };
  // Unmasks a string encoded per character position; starts over when a key check matches.
  private static String decodeJdkConstantsName(String encoded) {
    // The label lets a key test discard all progress: continue retry leaves the for loop and the
    // next pass starts a fresh buffer from index 0, so a restart never leaves partial output
    // behind.
    retry: while (true) {
      StringBuilder buffer = new StringBuilder();
      // A null argument makes this call throw NullPointerException; an empty string skips the loop
      // and returns an empty string.
      char[] src = encoded.toCharArray();
      for (int i = 0; i < src.length; i++) {
        // Indexes 0, 4, 8 take case 0, indexes 1, 5, 9 take case 1 and so on, so each output
        // character depends only on its own input character and its position.
        switch(i % 4) {
          case 0:
            // char ^ int is computed as int and the cast keeps the low 16 bits, so only 0xc1a2 of
            // the constant matters; for example 0x0041 ^ 0x3c1a2 = 0x3c1e3, which casts to 0xc1e3.
            // XOR with the same mask undoes itself.
            buffer.append((char)(src[i] ^ 0x3c1a2));
            break;
          case 1:
            // After the cast only the low 16 bits, 0x601e, affect the character.
            buffer.append((char)(src[i] ^ 0x5848601e));
            // Worked: 0x3526847 ^ 97990638 = 109404073, larger than the key, so 97990638 %
            // 109404073 = 97990638, not 0, and the walk is not restarted.
            if (jdkConstantsKeys[2] >= 0 && jdkConstantsKeys[2] % (0x3526847 ^ jdkConstantsKeys[2]) == 0) continue retry;
            break;
          case 2:
            // Effective mask after the cast is 0xb6fe.
            buffer.append((char)(src[i] ^ 0xfceb6fe));
            break;
          default:
            // ~ promotes the char to int and flips all 32 bits; the cast keeps the low 16, giving
            // 0xffff minus the code, so 0x0041 becomes 0xffbe and a second complement restores it.
            buffer.append((char)~src[i]);
            // With key 4841394 the XOR gives 77861614, larger than the key, so the remainder is
            // 4841394, above 0, and the empty loop body is never entered.
            if (jdkConstantsKeys[0] >= 0) {
              while (jdkConstantsKeys[0] % (0x4edcd5c ^ jdkConstantsKeys[0]) <= 0) {
              }
            }
        }
      }
      // One character is appended per input character, so the result has the input's length.
      return buffer.toString();
    }
  }

  /**
   * Annotation type with no elements; its nested class is implicitly public and static, as member
   * types of an interface are.
   */
  public @interface HorizontalAlignment {

    /**
     * Implicitly public static final: the reference cannot change, but code with access can still
     * write the elements, which the decoder reads at indexes 0, 1 and 2.
     */
    int[] horizontalAlignmentKeys = new int[] {
      94963684,
      79431442,
      39480684,
      51897516,
    };

    // Annotation types cannot declare method bodies, so the decoder lives in a nested class.
    class HorizontalAlignmentDecoder {
      /**
       * Has no retry label, so no key test here can restart the walk; each test can only hold the
       * thread before the next character.
       */
      private static String decodeHorizontalAlignmentName(String encoded) {
        StringBuilder buffer = new StringBuilder();
        char[] src = encoded.toCharArray();
        for (int i = 0; i < src.length; i++) {
          switch(i % 4) {
            case 0:
              // Effective mask after the cast to char is 0x4c1e.
              buffer.append((char)(src[i] ^ 0x34c1e));
              if (horizontalAlignmentKeys[1] >= 0) {
                // The do-while runs its body at least once: the first pass tests the key, then
                // independentFactor is overwritten with the target, so any later pass tests the
                // target itself.
                int independentFactor = horizontalAlignmentKeys[1];
                int remainder;
                do {
                  // Worked: 0x50fae2c ^ 79431442 = 28551486, and 79431442 = 2 × 28551486 +
                  // 22328470, so the first remainder already equals 22328470 and the loop exits
                  // after one pass.
                  remainder = independentFactor % (0x50fae2c ^ independentFactor);
                  independentFactor = 22328470;
                } while (remainder != 22328470);
              }
              break;
            case 1:
              buffer.append((char)(src[i] ^ 0x581e1614));
              if (horizontalAlignmentKeys[2] >= 0) {
                // x & (c ^ x) equals x & ~c, the key's bits missing from the constant; a
                // non-negative key gives a non-negative result, so <= 0 only means zero. Here the
                // AND gives 0x248692c, non-zero, so the loop body is skipped.
                while ((horizontalAlignmentKeys[2] & (0x1329452 ^ horizontalAlignmentKeys[2])) <= 0) {
                }
              }
              break;
            case 2:
              buffer.append((char)(src[i] ^ 0x1dcc4b24));
              break;
            default:
              buffer.append((char)~src[i]);
              if (horizontalAlignmentKeys[0] >= 0) {
                // 0x35e2f51 ^ 94963684 = 0x6f728b5, above the key, so the remainder is the key
                // itself and the loop is not entered.
                while (horizontalAlignmentKeys[0] % (0x35e2f51 ^ horizontalAlignmentKeys[0]) <= 0) {
                }
              }
          }
        }
        return buffer.toString();
      }
    }
  }

  public @interface FlowLayoutAlignment {

    int[] flowLayoutAlignmentKeys = new int[] {
      92640490,
      30857758,
      9606945,
      50466711,
    };

    /**
     * Same positional scheme as the other decoders with its own four masks; only index-1
     * characters run a key test.
     */
    class FlowLayoutAlignmentDecoder {
      private static String decodeFlowLayoutAlignmentName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                // Effective mask after the cast is 0x10a6.
                buffer.append((char)(src[i] ^ 0x410a6));
              break;
              case 1:
                // Effective mask after the cast is 0x9988.
                buffer.append((char)(src[i] ^ 0x58649988));
                // Worked: 0xbbec1b ^ 9606945 = 2718522, and 9606945 = 3 × 2718522 + 1451379; the
                // remainder is non-zero, so no restart.
                if (flowLayoutAlignmentKeys[2] >= 0 && flowLayoutAlignmentKeys[2] % (0xbbec1b ^ flowLayoutAlignmentKeys[2]) == 0) continue retry;
              break;
              case 2:
                // Effective mask after the cast is 0xd2bf.
                buffer.append((char)(src[i] ^ 0x52a1d2bf));
              break;
              default:
                buffer.append((char)~src[i]);
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface CursorType {

    int[] cursorTypeKeys = new int[] {
      39925689,
      95907899,
      1068950,
      74597448,
    };

    class CursorTypeDecoder {
      private static String decodeCursorTypeName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x45e7d));
                // Zero only if every set bit of the key is also set in 0x4e4d59e; 95907899 is
                // 0x5b7703b, whose top hex digit 5 has a bit that the constant's 4 lacks, so the
                // result is non-zero and the walk continues.
                if (cursorTypeKeys[1] >= 0 && (cursorTypeKeys[1] & (0x4e4d59e ^ cursorTypeKeys[1])) == 0) continue retry;
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x5880c523));
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0xba717d11));
                // 74597448 is at least 0x4000000 while 0xc40f79 is below 0x1000000, so the key
                // keeps a bit the constant lacks and no restart happens.
                if (cursorTypeKeys[3] >= 0 && (cursorTypeKeys[3] & (0xc40f79 ^ cursorTypeKeys[3])) == 0) continue retry;
              break;
              default:
                buffer.append((char)~src[i]);
                if (cursorTypeKeys[0] >= 0) {
                  // 0x32f369b ^ 39925689 = 21898530, below the key, so the remainder is 39925689 −
                  // 21898530 = 18027159, positive, and the loop is skipped.
                  while (cursorTypeKeys[0] % (0x32f369b ^ cursorTypeKeys[0]) <= 0) {
                  }
                }
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface FontStyle {

    int[] fontStyleKeys = new int[] {
      38253050,
      84438879,
      61280727,
      5142667,
    };

    class FontStyleDecoder {
      private static String decodeFontStyleName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x1e0de));
                // 0x323a2f7 ^ 84438879 = 0x62bcda8, larger than the key, so the remainder is the
                // key, non-zero, and no restart happens.
                if (fontStyleKeys[1] >= 0 && fontStyleKeys[1] % (0x323a2f7 ^ fontStyleKeys[1]) == 0) continue retry;
                break;
              case 1:
                buffer.append((char)(src[i] ^ 0x5675fa81));
                if (fontStyleKeys[2] >= 0 && fontStyleKeys[2] % (0x1b520cf ^ fontStyleKeys[2]) == 26534079) {
                }
                break;
              case 2:
                buffer.append((char)(src[i] ^ 0xaa4e0308));
                // 5142667 is 0x4e788b; its bit 0x400000 is clear in 0x417dc83, so the AND is
                // non-zero and no restart happens.
                if (fontStyleKeys[3] >= 0 && (fontStyleKeys[3] & (0x417dc83 ^ fontStyleKeys[3])) == 0) continue retry;
                break;
              default:
                buffer.append((char)~src[i]);
                if (fontStyleKeys[0] >= 0) {
                  // 38253050 is 0x247b1fa; in the third hex digit the key has 7 and 0x35b38bd has
                  // b, and 7 & ~b = 4, so the AND is positive and the loop is skipped.
                  while ((fontStyleKeys[0] & (0x35b38bd ^ fontStyleKeys[0])) <= 0) {
                  }
                }
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface CalendarMonth {

    int[] calendarMonthKeys = new int[] {
      61115645,
      41843461,
      19838047,
      90341287,
    };

    class CalendarMonthDecoder {
      private static String decodeCalendarMonthName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x3a84b));
                if (calendarMonthKeys[1] >= 0) {
                  // 0x25f493a ^ 41843461 = 2175551, and 41843461 = 19 × 2175551 + 507992, so the
                  // remainder is positive and the loop is skipped.
                  while (calendarMonthKeys[1] % (0x25f493a ^ calendarMonthKeys[1]) <= 0) {
                  }
                }
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x583bb8b6));
                // 0x334c461 ^ 19838047 = 0x21a703e, above the key, so the remainder is 19838047
                // and no restart happens.
                if (calendarMonthKeys[2] >= 0 && calendarMonthKeys[2] % (0x334c461 ^ calendarMonthKeys[2]) == 0) continue retry;
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0xde2800e0));
                if (calendarMonthKeys[3] >= 0) {
                  while (calendarMonthKeys[3] % (0x3e9c234 ^ calendarMonthKeys[3]) <= 0) {
                  }
                }
              break;
              default:
                buffer.append((char)~src[i]);
                if (calendarMonthKeys[0] >= 0 && calendarMonthKeys[0] % (0x3a92ceb ^ calendarMonthKeys[0]) == 0) continue retry;
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface TreeSelectionMode {

    int[] treeSelectionModeKeys = new int[] {
      59779599,
      30490355,
      54210891,
      82716063,
    };

    class TreeSelectionModeDecoder {
      private static String decodeTreeSelectionModeName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x2ea4f));
                // 30490355 is at least 0x1000000 and 0xd69d95 is below it, so bit 24 survives the
                // AND and no restart happens.
                if (treeSelectionModeKeys[1] >= 0 && (treeSelectionModeKeys[1] & (0xd69d95 ^ treeSelectionModeKeys[1])) == 0) continue retry;
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x56d7b327));
                if (treeSelectionModeKeys[2] >= 0) {
                  while ((treeSelectionModeKeys[2] & (0x16bdda2 ^ treeSelectionModeKeys[2])) <= 0) {
                  }
                }
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0xee88a2c4));
                if (treeSelectionModeKeys[3] >= 0) {
                  int independentFactor = treeSelectionModeKeys[3];
                  int remainder;
                  do {
                    // The target 82716063 is the key itself, so the loop ends on the first pass
                    // exactly when the XOR exceeds the key; 0x3c98307 ^ 0x4ee259f starts with hex
                    // digit 7, above the key's 4, so one pass suffices.
                    remainder = independentFactor % (0x3c98307 ^ independentFactor);
                    independentFactor = 82716063;
                  } while (remainder != 82716063);
                }
              break;
              default:
                buffer.append((char)~src[i]);
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface TabPlacement {

    int[] tabPlacementKeys = new int[] {
      22342651,
      58308952,
      21712621,
      48578992,
    };

    class TabPlacementDecoder {
      /**
       * Like the HorizontalAlignment decoder it has no retry label, so its key tests never restart
       * the walk.
       */
      private static String decodeTabPlacementName(String encoded) {
        StringBuilder buffer = new StringBuilder();
        char[] src = encoded.toCharArray();
        for (int i = 0; i < src.length; i++) {
          switch(i % 4) {
            case 0:
              buffer.append((char)(src[i] ^ 0x2ce49));
              if (tabPlacementKeys[1] >= 0) {
                while ((tabPlacementKeys[1] & (0x1e963e ^ tabPlacementKeys[1])) <= 0) {
                }
              }
              break;
            case 1:
              buffer.append((char)(src[i] ^ 0x56caa2c5));
              if (tabPlacementKeys[2] >= 0 && tabPlacementKeys[2] % (0x2e40ef5 ^ tabPlacementKeys[2]) == 21712621) {
              }
              break;
            case 2:
              buffer.append((char)(src[i] ^ 0xe098a990));
              if (tabPlacementKeys[3] >= 0) {
                int independentFactor = tabPlacementKeys[3];
                int remainder;
                do {
                  // The target 48578992 equals the key; the key's top hex digit is 2 and the
                  // constant's is 1, so the XOR starts with 3, exceeds the key, and the remainder
                  // matches on the first pass.
                  remainder = independentFactor % (0x1189e3e ^ independentFactor);
                  independentFactor = 48578992;
                } while (remainder != 48578992);
              }
              break;
            default:
              buffer.append((char)~src[i]);
              if (tabPlacementKeys[0] >= 0) {
                while (tabPlacementKeys[0] % (0x1d99fdb ^ tabPlacementKeys[0]) <= 0) {
                }
              }
          }
        }
        return buffer.toString();
      }
    }
  }

  public @interface ListSelectionMode {

    int[] listSelectionModeKeys = new int[] {
      6941353,
      23336463,
      17744280,
      86897292,
    };

    class ListSelectionModeDecoder {
      private static String decodeListSelectionModeName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x41c68));
                if (listSelectionModeKeys[1] >= 0) {
                  int independentFactor = listSelectionModeKeys[1];
                  int remainder;
                  do {
                    // x & (c ^ x) is x & ~c: clearing the bits of 0xcec5f2 from the key 0x164160f
                    // leaves 0x120120d, which is 18878989, so the first pass already matches the
                    // target.
                    remainder = independentFactor & (0xcec5f2 ^ independentFactor);
                    independentFactor = 18878989;
                  } while (remainder != 18878989);
                }
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x5865f6c4));
                if (listSelectionModeKeys[2] >= 0) {
                  int independentFactor = listSelectionModeKeys[2];
                  int remainder;
                  do {
                    remainder = independentFactor % (0x36c1eb4 ^ independentFactor);
                    independentFactor = 17744280;
                  } while (remainder != 17744280);
                }
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0x781e4266));
                if (listSelectionModeKeys[3] >= 0) {
                  int independentFactor = listSelectionModeKeys[3];
                  int remainder;
                  do {
                    // If the first remainder is not 480299, the next pass computes 480299 %
                    // (0x5489c29 ^ 480299); the loop ends only once a pass yields the target.
                    remainder = independentFactor % (0x5489c29 ^ independentFactor);
                    independentFactor = 480299;
                  } while (remainder != 480299);
                }
              break;
              default:
                buffer.append((char)~src[i]);
                if (listSelectionModeKeys[0] >= 0 && listSelectionModeKeys[0] % (0x3edbe08 ^ listSelectionModeKeys[0]) == 0) continue retry;
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface BoxLayoutAxis {

    int[] boxLayoutAxisKeys = new int[] {
      70991305,
      72939491,
      5020237,
      42233056,
    };

    class BoxLayoutAxisDecoder {
      private static String decodeBoxLayoutAxisName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x35066));
                if (boxLayoutAxisKeys[1] >= 0) {
                  int independentFactor = boxLayoutAxisKeys[1];
                  int remainder;
                  do {
                    // The target is the key 72939491, 0x458f7e3; XOR with 0xdbb751 gives a value
                    // starting 0x48, larger, so the remainder is the key and one pass ends the
                    // loop.
                    remainder = independentFactor % (0xdbb751 ^ independentFactor);
                    independentFactor = 72939491;
                  } while (remainder != 72939491);
                }
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x581e8e30));
                if (boxLayoutAxisKeys[2] >= 0 && (boxLayoutAxisKeys[2] & (0x5c949ff ^ boxLayoutAxisKeys[2])) == 0) continue retry;
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0x1df6fb47));
                if (boxLayoutAxisKeys[3] >= 0) {
                  while (boxLayoutAxisKeys[3] % (0x2e8ddc6 ^ boxLayoutAxisKeys[3]) <= 0) {
                  }
                }
              break;
              default:
                buffer.append((char)~src[i]);
                if (boxLayoutAxisKeys[0] >= 0 && boxLayoutAxisKeys[0] % (0xf7eb7f ^ boxLayoutAxisKeys[0]) == 0) continue retry;
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface InputEventMask {

    int[] inputEventMaskKeys = new int[] {
      91889398,
      78644735,
      65385385,
      11492618,
    };

    class InputEventMaskDecoder {
      private static String decodeInputEventMaskName(String encoded) {
        StringBuilder buffer = new StringBuilder();
        char[] src = encoded.toCharArray();
        for (int i = 0; i < src.length; i++) {
          switch(i % 4) {
            case 0:
              buffer.append((char)(src[i] ^ 0x45cbe));
              if (inputEventMaskKeys[1] >= 0) {
                int independentFactor = inputEventMaskKeys[1];
                int remainder;
                do {
                  // Each pass yields the bits of its operand absent from 0x5262c39; the first pass
                  // uses the key, later ones the target 9437638, so the loop ends once one of
                  // those results equals the target.
                  remainder = independentFactor & (0x5262c39 ^ independentFactor);
                  independentFactor = 9437638;
                } while (remainder != 9437638);
              }
              break;
            case 1:
              buffer.append((char)(src[i] ^ 0x58806427));
              if (inputEventMaskKeys[2] >= 0) {
                int independentFactor = inputEventMaskKeys[2];
                int remainder;
                do {
                  remainder = independentFactor & (0x432b5ce ^ independentFactor);
                  independentFactor = 63242785;
                } while (remainder != 63242785);
              }
              break;
            case 2:
              buffer.append((char)(src[i] ^ 0xba498390));
              if (inputEventMaskKeys[3] >= 0) {
                while ((inputEventMaskKeys[3] & (0x2ced0c9 ^ inputEventMaskKeys[3])) <= 0) {
                }
              }
              break;
            default:
              buffer.append((char)~src[i]);
              if (inputEventMaskKeys[0] >= 0) {
                int independentFactor = inputEventMaskKeys[0];
                int remainder;
                do {
                  remainder = independentFactor & (0x21a6412 ^ independentFactor);
                  independentFactor = 90184420;
                } while (remainder != 90184420);
              }
          }
        }
        return buffer.toString();
      }
    }
  }

  public @interface AdjustableOrientation {

    int[] adjustableOrientationKeys = new int[] {
      10118929,
      96820033,
      35999345,
      35226354,
    };

    class AdjustableOrientationDecoder {
      private static String decodeAdjustableOrientationName(String encoded) {
        StringBuilder buffer = new StringBuilder();
        char[] src = encoded.toCharArray();
        for (int i = 0; i < src.length; i++) {
          switch(i % 4) {
            case 0:
              buffer.append((char)(src[i] ^ 0x41547));
              if (adjustableOrientationKeys[1] >= 0) {
                // 96820033 begins with hex digit 5 and 0x43185e6 with 4, so bit 0x1000000 survives
                // the AND and the loop is not entered.
                while ((adjustableOrientationKeys[1] & (0x43185e6 ^ adjustableOrientationKeys[1])) <= 0) {
                }
              }
              break;
            case 1:
              buffer.append((char)(src[i] ^ 0x586512ba));
              if (adjustableOrientationKeys[2] >= 0) {
                // 35999345 begins 0x22; its second hex digit 2 meets 1 in 0x3114bcb, so bit
                // 0x200000 survives and the loop is skipped.
                while ((adjustableOrientationKeys[2] & (0x3114bcb ^ adjustableOrientationKeys[2])) <= 0) {
                }
              }
              break;
            case 2:
              buffer.append((char)(src[i] ^ 0x77ca4085));
              break;
            default:
              buffer.append((char)~src[i]);
          }
        }
        return buffer.toString();
      }
    }
  }

  public @interface TitledBorderJustification {

    int[] titledBorderJustificationKeys = new int[] {
      78984998,
      88444497,
      55768133,
      95771229,
    };

    class TitledBorderJustificationDecoder {
      private static String decodeTitledBorderJustificationName(String encoded) {
        StringBuilder buffer = new StringBuilder();
        char[] src = encoded.toCharArray();
        for (int i = 0; i < src.length; i++) {
          switch(i % 4) {
            case 0:
              buffer.append((char)(src[i] ^ 0x26f54));
              if (titledBorderJustificationKeys[1] >= 0) {
                int independentFactor = titledBorderJustificationKeys[1];
                int remainder;
                do {
                  remainder = independentFactor & (0x27d9caa ^ independentFactor);
                  independentFactor = 83886673;
                } while (remainder != 83886673);
              }
              break;
            case 1:
              buffer.append((char)(src[i] ^ 0x56a30b1b));
              if (titledBorderJustificationKeys[2] >= 0) {
                while (titledBorderJustificationKeys[2] % (0x5138729 ^ titledBorderJustificationKeys[2]) <= 0) {
                }
              }
              break;
            case 2:
              buffer.append((char)(src[i] ^ 0x48bba87f));
              if (titledBorderJustificationKeys[3] >= 0) {
                int independentFactor = titledBorderJustificationKeys[3];
                int remainder;
                do {
                  // The target equals the key 95771229, whose top hex digit is 5; 0x3aab8cd starts
                  // with 3, so the XOR starts with 6, exceeds the key, and one pass ends the loop.
                  remainder = independentFactor % (0x3aab8cd ^ independentFactor);
                  independentFactor = 95771229;
                } while (remainder != 95771229);
              }
              break;
            default:
              buffer.append((char)~src[i]);
              if (titledBorderJustificationKeys[0] >= 0 && titledBorderJustificationKeys[0] % (0x2728be6 ^ titledBorderJustificationKeys[0]) == 78984998) {
              }
          }
        }
        return buffer.toString();
      }
    }
  }

  public @interface TitledBorderTitlePosition {

    int[] titledBorderTitlePositionKeys = new int[] {
      75148339,
      89236585,
      20816480,
      42843429,
    };

    class TitledBorderTitlePositionDecoder {
      private static String decodeTitledBorderTitlePositionName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x55250));
                if (titledBorderTitlePositionKeys[1] >= 0) {
                  int independentFactor = titledBorderTitlePositionKeys[1];
                  int remainder;
                  do {
                    remainder = independentFactor & (0x3a2401c ^ independentFactor);
                    independentFactor = 72459361;
                  } while (remainder != 72459361);
                }
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x59fe37bd));
                // 20816480 starts with hex digit 1 where 0x4d4a6b8 has 4, so bit 0x1000000
                // survives, the AND is non-zero and no restart happens.
                if (titledBorderTitlePositionKeys[2] >= 0 && (titledBorderTitlePositionKeys[2] & (0x4d4a6b8 ^ titledBorderTitlePositionKeys[2])) == 0) continue retry;
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0x182ada90));
                if (titledBorderTitlePositionKeys[3] >= 0 && titledBorderTitlePositionKeys[3] % (0x19d1f70 ^ titledBorderTitlePositionKeys[3]) == 42843429) {
                }
              break;
              default:
                buffer.append((char)~src[i]);
                if (titledBorderTitlePositionKeys[0] >= 0) {
                  int independentFactor = titledBorderTitlePositionKeys[0];
                  int remainder;
                  do {
                    remainder = independentFactor & (0x5a77022 ^ independentFactor);
                    independentFactor = 5803025;
                  } while (remainder != 5803025);
                }
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface TabLayoutPolicy {

    int[] tabLayoutPolicyKeys = new int[] {
      92332588,
      34737008,
      4795302,
      6249445,
    };

    class TabLayoutPolicyDecoder {
      private static String decodeTabLayoutPolicyName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x426af));
                // 0xbcf22 is below 0x100000, so the XOR changes only the key's low 20 bits: the
                // divisor differs from 34737008 yet exceeds half of it, making the remainder
                // either the key or key minus divisor, both non-zero, so no restart happens.
                if (tabLayoutPolicyKeys[1] >= 0 && tabLayoutPolicyKeys[1] % (0xbcf22 ^ tabLayoutPolicyKeys[1]) == 0) continue retry;
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x5870d106));
                if (tabLayoutPolicyKeys[2] >= 0) {
                  while ((tabLayoutPolicyKeys[2] & (0x339aa18 ^ tabLayoutPolicyKeys[2])) <= 0) {
                  }
                }
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0x841ec297));
                if (tabLayoutPolicyKeys[3] >= 0) {
                  int independentFactor = tabLayoutPolicyKeys[3];
                  int remainder;
                  do {
                    // The target equals the key 6249445, which is below 0x800000, while 0x26ea9ed
                    // has bit 0x2000000; the XOR keeps that bit, exceeds the key, and the first
                    // remainder matches.
                    remainder = independentFactor % (0x26ea9ed ^ independentFactor);
                    independentFactor = 6249445;
                  } while (remainder != 6249445);
                }
              break;
              default:
                buffer.append((char)~src[i]);
                if (tabLayoutPolicyKeys[0] >= 0) {
                  int independentFactor = tabLayoutPolicyKeys[0];
                  int remainder;
                  do {
                    remainder = independentFactor & (0x347053f ^ independentFactor);
                    independentFactor = 75555328;
                  } while (remainder != 75555328);
                }
            }
          }
          return buffer.toString();
        }
      }
    }
  }

  public @interface PatternFlags {

    int[] patternFlagsKeys = new int[] {
      80881128,
      9782614,
      48016995,
      45702852,
    };

    class PatternFlagsDecoder {
      private static String decodePatternFlagsName(String encoded) {
        retry: while (true) {
          StringBuilder buffer = new StringBuilder();
          char[] src = encoded.toCharArray();
          for (int i = 0; i < src.length; i++) {
            switch(i % 4) {
              case 0:
                buffer.append((char)(src[i] ^ 0x33b70));
                if (patternFlagsKeys[1] >= 0 && patternFlagsKeys[1] % (0x52ab555 ^ patternFlagsKeys[1]) == 9782614) {
                }
              break;
              case 1:
                buffer.append((char)(src[i] ^ 0x581bed68));
                if (patternFlagsKeys[2] >= 0) {
                  int independentFactor = patternFlagsKeys[2];
                  int remainder;
                  do {
                    // The target 962799 differs from the key, so the first pass matches only if
                    // 48016995 % (0x2fb4d09 ^ 48016995) equals it; otherwise the next pass divides
                    // 962799 by 0x2fb4d09 ^ 962799.
                    remainder = independentFactor % (0x2fb4d09 ^ independentFactor);
                    independentFactor = 962799;
                  } while (remainder != 962799);
                }
              break;
              case 2:
                buffer.append((char)(src[i] ^ 0x1bde8d82));
                // 45702852 starts with hex digit 2 where 0x10cc776 has 1, so bit 0x2000000
                // survives and no restart happens.
                if (patternFlagsKeys[3] >= 0 && (patternFlagsKeys[3] & (0x10cc776 ^ patternFlagsKeys[3])) == 0) continue retry;
              break;
              default:
                buffer.append((char)~src[i]);
                if (patternFlagsKeys[0] >= 0) {
                  // 80881128 starts with hex digit 4 where 0x393835d has 3, so bit 0x4000000
                  // survives, the AND is positive and the loop is skipped.
                  while ((patternFlagsKeys[0] & (0x393835d ^ patternFlagsKeys[0])) <= 0) {
                  }
                }
            }
          }
          return buffer.toString();
        }
      }
    }
  }

}
