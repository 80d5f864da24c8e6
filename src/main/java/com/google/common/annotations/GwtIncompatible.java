/*
 * Declares a marker annotation for types, methods, constructors and fields, kept in class files
 * and listed in generated docs. It has one optional String element. A nested Decoder holds a
 * private string decoder that transforms chars by index modulo 4, reads the constant eac, and
 * restarts from the first char when some checks hold.
 */
package com.google.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Wider targets than its companion annotation: constructors and fields as well as types and
 * methods.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface GwtIncompatible {

  // An optional element; leaving it out uses the declared default.
  String value() default "";

  // Annotation types cannot declare methods with bodies, so the decoder lives in a nested class.
  final class Decoder {

    // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on eac restart decoding.
    private static String Kh(String encodedText) {
      // continue restart drops the partial result and decodes again from index 0.
      restart:
      while (true) {
        StringBuilder decodedText = new StringBuilder();
        char gwtIncompatibleChars[] = encodedText.toCharArray();

        for (int i = 0; i < gwtIncompatibleChars.length; i++) {
          switch (i % 4) {
            case 0:
              // The char cast keeps the low 16 bits, so the effective mask is 0x079D.
              decodedText.append((char)(gwtIncompatibleChars[i] ^ 0x3079d));
              int key2 = eac[1];
              if (key2 >= 0 && (key2 & (0x56a4ef3 ^ key2)) == 0) {
                continue restart;
              }
              break;
            case 1:
              // Effective mask after the cast is 0xF487.
              decodedText.append((char)(gwtIncompatibleChars[i] ^ 0x56daf487));
              int key3 = eac[2];
              if (key3 >= 0) {
                while (key3 % (0x282478a ^ key3) <= 0) {
                  continue;
                }
              }
              break;
            case 2:
              // Effective mask after the cast is 0x76AE.
              decodedText.append((char)(gwtIncompatibleChars[i] ^ 0x15e176ae));
              int key4 = eac[3];
              if (key4 >= 0) {
                int check4;
                do {
                  check4 = key4 % (0x514b544 ^ key4);
                  key4 = 36580912;
                } while (check4 != 36580912);
              }
              break;
            default:
              // NOT then char cast gives 0xFFFF minus the code, e.g. 0x0041 to 0xFFBE.
              decodedText.append((char)~gwtIncompatibleChars[i]);
              int key1 = eac[0];
              // When this test on eac[0] holds, decoding starts over from the first char.
              if (key1 >= 0 && key1 % (0x4119eb8 ^ key1) == 0) {
                continue restart;
              }
              break;
          }
        }
        return decodedText.toString();

      }
    }
  }

  // An implicitly public static final constant of the annotation type; its elements are still
  // writable.
  int[] eac = {64437336, 34218002, 59685509, 36580912};
}
