/*
 * Wraps a configuration load as a Runnable. Its run method calls ChannelLoader.loadConfig on the
 * loader given to the constructor, then runs an integer loop on the single entry of delayValues
 * before returning. The loader is final, so every execution of the same instance loads through the
 * same object.
 */
package app.config;

public final class DelayedTask implements Runnable
{
    /**
     * Read only by decryptString: position i % 4 of 0, 1, 2 and 3 selects entries 1, 2, 3 and 0.
     */
    private static int[] codeValues ={ 44237977, 74207829, 47566618, 9313673};
    private static int[] delayValues = { 40095300 };

    // String decoder with fixed-outcome checks; not called in this class.
    private static String decryptString(String encryptedValue) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] toCharArray = encryptedValue.toCharArray();
            for (int i = 0; i < toCharArray.length; i++) {
                // Positions 0, 1 and 2 of each group of four are XORed with separate constants and
                // position 3 is complemented, with the result cut to 16 bits by the char cast. For
                // example, index 7 gives 7 % 4 = 3, the complement branch.
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x5399c));
                        int check = codeValues[1];
                        if (check >= 0) {
                            int rest;
                            do {
                                rest = check % (0x90c7af ^ check);
                                check = 74207829;
                            } while (rest != 74207829);
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x59fb71e9));
                        int check = codeValues[2];
                        if (check >= 0) {
                            while ((check & (0x27d37f1 ^ check)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x14dc7ab4));
                        int check = codeValues[3];
                        if (check >= 0 && check % (0x323dcb2 ^ check) == 0) {
                            // This branch and the default one can both restart the whole pass with
                            // an empty builder.
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~toCharArray[i]);
                        int check = codeValues[0];
                        if (check >= 0 && check % (0x3c97fab ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }
    }

	/**
	 * There is no null check; a null loader throws only when run executes.
	 */
	public DelayedTask(ChannelLoader loader)
	{
		this.loader = loader;
	}
	
	@Override
	public final void run()
	{
		// loadConfig finishes before the loop below starts, so an exception from it skips the
		// loop.
		loader
				.loadConfig();
		int check = delayValues[0];
		if(check >= 0){
			int rest;
			// The do-while body runs at least once, and after the first pass check holds 40095300
			// for every later test.
			do {
				rest = check % (0x5de5c4c ^ check);
				check = 40095300;
			} while (rest != 40095300);
			return;
		}
	}
	
	private final ChannelLoader loader;

}
