/*
 * Declares a marker annotation with no elements, listed in generated docs and kept in class files.
 * It may be placed on annotation types, constructors, fields, methods and types. A nested Decoder
 * holds a private string decoder that reads the annotation's int constant gZG and can restart
 * itself from the first char.
 */
package com.google.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the marker in bytecode for tools, but run-time reflection does not see it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
public @interface Beta {

  // Annotation types cannot declare methods with bodies, so the decoder lives in a nested class.
  final class Decoder {

    // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on gZG restart decoding.
    private static String agj(String encodedText) {
      // A class nested in an annotation is implicitly public static; continue restart clears the
      // builder and decodes again from index 0.
      restart:
      while (true) {
        StringBuilder decodedText = new StringBuilder();
        char betaChars[] = encodedText.toCharArray();

        for (int i = 0; i < betaChars.length; i++) {
          switch (i % 4) {
            case 0:
              // The char cast keeps the low 16 bits, so the effective mask is 0xDA08.
              decodedText.append((char)(betaChars[i] ^ 0x4da08));
              int key2 = gZG[1];
              if (key2 >= 0 && key2 % (0x477a9bc ^ key2) == 0) {
                continue restart;
              }
              break;
            case 1:
              // Effective mask after the cast is 0x847A.
              decodedText.append((char)(betaChars[i] ^ 0x59d3847a));
              int key3 = gZG[2];
              if (key3 >= 0) {
                while (key3 % (0x772950 ^ key3) <= 0) {
                  continue;
                }
              }
              break;
            case 2:
              // Effective mask after the cast is 0x78CD.
              decodedText.append((char)(betaChars[i] ^ 0xa0b878cd));
              int key4 = gZG[3];
              if (key4 >= 0 && (key4 & (0x56e86f4 ^ key4)) == 0) {
                continue restart;
              }
              break;
            default:
              // NOT then char cast gives 0xFFFF minus the code, e.g. 0x0041 to 0xFFBE.
              decodedText.append((char)~betaChars[i]);
              int key1 = gZG[0];
              if (key1 >= 0 && key1 % (0xabc045 ^ key1) == 0) {
                continue restart;
              }
              break;
          }
        }
        return decodedText.toString();

      }
    }
  }

  // Fields of an annotation type are implicitly public static final, which is why the static
  // Decoder can read gZG by its simple name.
  int[] gZG = {71423157, 47548119, 16109600, 13421944};
}
