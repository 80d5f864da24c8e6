package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Reads data from a logical stream. */
public interface DataSource extends DataReader {
  /**
   * As an interface field this is implicitly public, static and final, so every implementation
   * shares this one array. Its elements can still be reassigned.
   */
  int[] decodeKeys = {42650512, 79466689, 51078909, 90477778};

        /** Decodes a string masked with a repeating four-part character key. */
        private static String decodeDataSourceString(String dataSourceString) {
            StringBuilder decodedString = new StringBuilder();
            // toCharArray throws NullPointerException on a null input before any output is built.
            char[] stringChars = dataSourceString.toCharArray();

            // The position modulo 4 picks the transform, so characters 0, 4, 8 and so on share one
            // rule. An empty input skips the loop and returns an empty string.
            for (int i = 0; i < stringChars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The XOR yields an int and the char cast keeps only its low 16 bits, so
                        // 0x43145 acts as 0x3145. XOR with the same mask undoes itself, so masking
                        // and unmasking use one step.
                        decodedString.append((char) (stringChars[i] ^ 0x43145));
                        int key = decodeKeys[1];
                        break;
                    }
                    case 1: {
                        // After the cast only the low 16 bits count: 0x5871d42a acts as 0xd42a.
                        decodedString.append((char) (stringChars[i] ^ 0x5871d42a));
                        int key = decodeKeys[2];
                        if (key >= 0) {
                            while ((key & (0x398ba53 ^ key)) <= 0) {}
                        }
                        break;
                    }
                    case 2: {
                        // 0x85a78ef6 acts as 0x8ef6 once the cast drops the high bits.
                        decodedString.append((char) (stringChars[i] ^ 0x85a78ef6));
                        int key = decodeKeys[3];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x29c4391 ^ key);
                                key = 90215490;
                            } while (masked != 90215490);
                        }
                        break;
                    }
                    default: {
                        // Complement flips all 16 bits, the same as XOR with 0xFFFF. Applying it
                        // twice restores the character.
                        decodedString.append((char) ~stringChars[i]);
                        int key = decodeKeys[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0xc512da ^ key);
                                key = 3863110;
                            } while (masked != 3863110);
                        }
                        break;
                    }
                }
            }

            return decodedString.toString();
        }
  /** Creates {@link DataSource} instances. */
  interface Factory {

        /**
         * This is a separate implicit constant, distinct from decodeKeys in the enclosing
         * interface.
         */
        int[] factoryKeys = {47835555, 87544953, 7858282, 89344028};

        /** Decodes a string masked with a repeating four-part character key. */
        private static String decodeFactoryString(String factoryString) {
            StringBuilder decodedString = new StringBuilder();
            char[] stringChars = factoryString.toCharArray();

            // This is the same four-step cycle with different masks. A string masked for the
            // DataSource decoder does not unmask here, because the low 16 bits differ, e.g. 0x6bd9
            // against 0x3145 at position 0.
            for (int i = 0; i < stringChars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        decodedString.append((char) (stringChars[i] ^ 0x36bd9));
                        int key = factoryKeys[1];
                        break;
                    }
                    case 1: {
                        decodedString.append((char) (stringChars[i] ^ 0x582b4b64));
                        int key = factoryKeys[2];
                        if (key >= 0) {
                            while ((key & (0x5be1cd8 ^ key)) <= 0) {}
                        }
                        break;
                    }
                    case 2: {
                        // 0x50d186e8 acts as 0x86e8 after the cast.
                        decodedString.append((char) (stringChars[i] ^ 0x50d186e8));
                        int key = factoryKeys[3];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x3a2d254 ^ key);
                                key = 72419336;
                            } while (masked != 72419336);
                        }
                        break;
                    }
                    default: {
                        decodedString.append((char) ~stringChars[i]);
                        int key = factoryKeys[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0xe79ea1 ^ key);
                                key = 35152130;
                            } while (masked != 35152130);
                        }
                        break;
                    }
                }
            }

            return decodedString.toString();
        }
    /** Creates a new {@link DataSource}. */
    DataSource createDataSource();
  }

  /**
   * Adds a {@link TransferListener} to listen to data transfers from this source.
   *
   * @param transferListener The listener to be added.
   */
  void addTransferListener(TransferListener transferListener);

  /**
   * Opens the source to read the specified data.
   *
   * @param dataSpec Defines the data to be read.
   * @return The number of bytes that can be read from the opened source.
   * @throws IOException If an error occurs opening the source.
   */
  long open(DataSpec dataSpec) throws IOException;

  /**
   * Returns the URI from which data is being read.
   *
   * @return The URI from which data is being read.
   */
  Uri getUri();

  /**
   * Returns the response headers of this source.
   *
   * @return response headers in the form of a map.
   */
  Map<String, List<String>> getResponseHeaders();

  /**
   * Closes the source.
   *
   * @throws IOException If an error occurs closing the source.
   */
  void close() throws IOException;

}
