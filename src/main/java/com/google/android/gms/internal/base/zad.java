/*
 * Declares an interface with no abstract methods, holding only the int table eWp and a private
 * static helper, Rd, that builds a string from its argument character by character; zab keeps a
 * static field of this type set to null.
 */
package com.google.android.gms.internal.base;

public interface zad {

	/**
	 * As an interface field it is implicitly static and final, though its elements can still be
	 * changed.
	 */
	public static int[] eWp = {993075, 83767094, 87416608, 39998486};

	// Decodes a string by transforming each character according to its position modulo four.
	private static String Rd(String localString) {
		restart:
		while (true) {
			StringBuilder localStringBuilder = new StringBuilder();
			char[] chars = localString.toCharArray();
			// Positions 0 to 2 modulo 4 are XORed with their own constants and position 3 is
			// bit-inverted; a passing test on eWp[2] restarts the whole pass with a fresh builder.
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
					case 1: {
						localStringBuilder.append((char) (chars[i] ^ 0x58814144));
						int check = eWp[2];
						if (check >= 0 && (check & (0x55a64ce ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 2: {
						localStringBuilder.append((char) (chars[i] ^ 0xba9c55ba));
						int check = eWp[3];
						if (check >= 0 && check % (0xb1015d ^ check) == 39998486) {
						}
						break;
					}
					case 0: {
						localStringBuilder.append((char) (chars[i] ^ 0x46343));
						int check = eWp[1];
						if (check >= 0) {
							int remainder;
							do {
								remainder = check % (0x538d34b ^ check);
								check = 24131132;
							} while (remainder != 24131132);
						}
						break;
					}
					default: {
						localStringBuilder.append((char) ~chars[i]);
						int check = eWp[0];
						if (check >= 0) {
							int remainder;
							do {
								remainder = check % (0x2b0a939 ^ check);
								check = 993075;
							} while (remainder != 993075);
						}
						break;
					}
				}
			}
			return localStringBuilder.toString();
		}
	}
}
