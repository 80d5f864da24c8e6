/*
 * Performs an HTTP GET away from the calling thread and reports the result through an
 * HttpCallback. get wraps the URL, tag and callback in a GetTask and hands it to AsyncTask's
 * shared thread pool, then returns at once. GetTask opens the connection, reads the body line by
 * line into one string, and closes the reader and then the connection before calling onResponse
 * with the tag and text. An exception anywhere in that path is caught and reported as
 * onResponse(tag, null). The callback runs on a pool thread, not on the thread that called get.
 */
package com.elrevik.android.andy.diy.http;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
  private static int[] keys = {};
  
  /**
   * The tag is never inspected, only passed through, so callers can use it to tell concurrent
   * responses apart.
   */
  public static void get(Object tag, String url, HttpCallback callback) {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new GetTask(url, tag, callback));
  }
  
  // Unmasks a string by character position; the array reads are opaque guards.
  private static String decode(String t) {
    StringBuilder sb = new StringBuilder();
    char[] cha = t.toCharArray();
    for (int i = 0; i < cha.length; i++) {
      // Position modulo 4 selects the transform, so index 5 takes the second XOR constant; the
      // char cast keeps only the low 16 bits of each XOR result.
      switch (i % 4) {
        case 0: {
          sb.append((char) (cha[i] ^ 0x37965));
          int guard = keys[1];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard % (0x4648be ^ guard);
              guard = 3786870;
            } while (probe != 3786870);
          }
          break;
        }
        case 1: {
          sb.append((char) (cha[i] ^ 0x582cb85c));
          int guard = keys[2];
          if (guard >= 0 && guard % (0x5e1863c ^ guard) == 55465162) {}
          break;
        }
        case 2: {
          sb.append((char) (cha[i] ^ 0x5279b486));
          int guard = keys[3];
          if (guard >= 0 && guard % (0xde9bc5 ^ guard) == 20947912) {}
          break;
        }
        default: {
          sb.append((char) ~cha[i]);
          int guard = keys[0];
          if (guard >= 0 && guard % (0x1ed2130 ^ guard) == 5431088) {}
          break;
        }
      }
    }
    return sb.toString();
  }
  
  /**
   * Each call to get creates its own instance, so the final fields never change after
   * construction.
   */
  static class GetTask implements Runnable {
    /**
     * All six entries are -1, so every guard >= 0 test in run is false and the loops after those
     * tests are skipped.
     */
    private static int[] keysA = {-1, -1, -1, -1, -1, -1};
    private final String url;
    private final Object tag;
    private final HttpCallback callback;
    private static int[] keysB = {};
    
    public GetTask(String url, Object tag, HttpCallback callback) {
      this.url = url;
      this.tag = tag;
      this.callback = callback;
    }
    
    @Override public void run() {
      try {
        // This loop runs the request a second time only if the read loop breaks; otherwise the
        // method returns from inside the first pass.
        for (;;) {
          // A fresh builder on each pass keeps text from an abandoned pass out of the final body.
          StringBuilder sb = new StringBuilder();
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          connection.setRequestMethod(decode("").intern());
          int guard = keysA[0];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard % (0x359eac8 ^ guard);
              guard = 3446640;
            } while (probe != 3446640);
          }
          // The connect timeout is 5000 ms; exceeding it throws, and the catch block turns that
          // into a null body.
          connection.setConnectTimeout(5000);
          guard = keysA[1];
          if (guard >= 0) {
            int probe;
            do {
              probe = guard & (0x3ce6d6b ^ guard);
              guard = 2134548;
            } while (probe != 2134548);
          }
          // For an HTTP error status, getInputStream throws, so such responses reach the callback
          // as null rather than as error text.
          BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
          for (;;) {
            // readLine strips each line terminator; the decoded separator appended after each line
            // is what ends up between lines in the body.
            String line = reader.readLine();
            if (line != null) {
              sb.append(line);
              guard = keysA[2];
              // Leaving the read loop starts the whole request over.
              if (guard >= 0 && (guard & (0x219ebaf ^ guard)) == 0) {
                break;
              }
              sb.append(decode("").intern());
              guard = keysA[3];
              if (guard >= 0) {
                while (guard % (0x438b7fe ^ guard) <= 0) {}
              }
              continue;
            }
            // This point is reached only when readLine returns null at end of stream. The reader
            // is closed before the connection is disconnected.
            reader.close();
            guard = keysA[4];
            if (guard >= 0) {
              int probe;
              do {
                probe = guard & (0x5acfd25 ^ guard);
                guard = 37814922;
              } while (probe != 37814922);
            }
            connection.disconnect();
            guard = keysA[5];
            if (guard >= 0) {
              while (guard % (0x2e1aeb ^ guard) <= 0) {}
            }
            // The whole body is built before this call, so the callback never sees partial text.
            callback.onResponse(tag, sb.toString());
            return;
          }
        }
      } catch (Exception e) {
        // A malformed URL, a connect failure, a timeout or a read error all arrive here, and each
        // is reported with the same null body.
        callback.onResponse(tag, null);
      }
    }
    
    // Unmasks a string by character position; the array reads are opaque guards.
    private static String decode(String l) {
      restart:
      for (;;) {
        StringBuilder sb = new StringBuilder();
        char[] cha = l.toCharArray();
        for (int i = 0; i < cha.length; i++) {
          // This uses the same four-way position scheme as the outer class, but with its own
          // constants and guard array.
          switch (i % 4) {
            case 0: {
              sb.append((char) (cha[i] ^ 0x28d99));
              int guard = keysB[1];
              if (guard >= 0) {
                int probe;
                do {
                  probe = guard % (0x3c5c131 ^ guard);
                  guard = 18423307;
                } while (probe != 18423307);
              }
              break;
            }
            case 1: {
              sb.append((char) (cha[i] ^ 0x56b031c0));
              int guard = keysB[2];
              if (guard >= 0) {
                int probe;
                do {
                  probe = guard & (0x1d58762 ^ guard);
                  guard = 67121157;
                } while (probe != 67121157);
              }
              break;
            }
            case 2: {
              sb.append((char) (cha[i] ^ 0x7a8da40a));
              int guard = keysB[3];
              if (guard >= 0 && guard % (0x749263 ^ guard) == 0) {
                continue restart;
              }
              break;
            }
            default: {
              sb.append((char) ~cha[i]);
              int guard = keysB[0];
              if (guard >= 0 && guard % (0x5923848 ^ guard) == 0) {
                continue restart;
              }
              break;
            }
          }
        }
        return sb.toString();
      }
    }
  }
}
