/*
 * Declares a marker annotation for types and methods, kept in class files and listed in generated
 * docs. It has two boolean elements that both default to false. A nested Decoder holds a private
 * string decoder that transforms each char by index modulo 4, reads the constant lAS, and can
 * restart from the first char.
 */
package com.google.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only types and methods may carry it; CLASS retention keeps it out of run-time reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface GwtCompatible {


  // Both elements default to false, so a bare @GwtCompatible sets neither.
  boolean emulated() default false;

  boolean serializable() default false;

  // Annotation types cannot declare methods with bodies, so the decoder lives in a nested class.
  final class Decoder {

    // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on lAS restart decoding.
    private static String aNY(String encodedText) {
      // continue restart discards the partial builder and decodes again from index 0.
      restart:
      while (true) {
        StringBuilder decodedText = new StringBuilder();
        char gwtCompatibleChars[] = encodedText.toCharArray();

        for (int i = 0; i < gwtCompatibleChars.length; i++) {
          switch (i % 4) {
            case 0:
              // The char cast keeps only the low 16 bits, so the effective mask is 0x5BEF.
              decodedText.append((char)(gwtCompatibleChars[i] ^ 0x35bef));
              int key2 = lAS[1];
              if (key2 >= 0 && key2 % (0x49e9f73 ^ key2) == 0) {
                continue restart;
              }
              break;
            case 1:
              // Effective mask after the cast is 0x7680.
              decodedText.append((char)(gwtCompatibleChars[i] ^ 0x58297680));
              int key3 = lAS[2];
              if (key3 >= 0) {
                int check3;
                do {
                  check3 = key3 & (0x23ce96d ^ key3);
                  key3 = 79696386;
                } while (check3 != 79696386);
              }
              break;
            case 2:
              // Effective mask after the cast is 0x7EE4.
              decodedText.append((char)(gwtCompatibleChars[i] ^ 0x4f007ee4));
              int key4 = lAS[3];
              // When this test on lAS[3] holds, decoding starts over from the first char.
              if (key4 >= 0 && (key4 & (0x4fbf312 ^ key4)) == 0) {
                continue restart;
              }
              break;
            default:
              // NOT then char cast gives 0xFFFF minus the code.
              decodedText.append((char)~gwtCompatibleChars[i]);
              int key1 = lAS[0];
              if (key1 >= 0) {
                while ((key1 & (0x2bd3a29 ^ key1)) <= 0) {
                  continue;
                }
              }
              break;
          }
        }
        return decodedText.toString();

      }
    }
  }

  // An implicitly public static final constant of the annotation type, read by Decoder by its
  // simple name.
  int[] lAS = {67774997, 8747882, 80788294, 67559014};
}
