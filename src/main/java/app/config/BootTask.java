/*
 * Runs a boot step as a Runnable. Its run method hands the stored Context to
 * BootReceiver.handleBoot and then reads a value from delayValues to evaluate an integer check on
 * it. Both references are final and are set only in the constructor, so every run of one instance
 * repeats the same call with the same arguments.
 */
package app.config;

import android.content.Context;

import com.player.utils.BootReceiver;

public final class BootTask implements Runnable
{
    /**
     * Read only by decryptString: character positions 0, 1 and 2 of each group of four read
     * entries 1, 2 and 3, and position 3 reads entry 0.
     */
    private static int[] codeValues = {57071220, 45175219, 317318, 56115060};
    /**
     * Single value that run reads after handleBoot has returned.
     */
    private static int[] delayValues = {98892054};

    // String decoder with fixed-outcome checks; not called in this class.
    private static String decryptString(String encryptedValue) {
        // The label lets a branch throw away the partial result and rebuild the string from its
        // first character.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each character is transformed by its position: positions 0, 1 and 2 of each group of
            // four are XORed with their own constants, and position 3 is complemented. The cast to
            // char keeps only the low 16 bits, so the upper bits of each constant have no effect.
            // For example, index 5 gives 5 % 4 = 1 and takes the second XOR.
            char[] toCharArray = encryptedValue.toCharArray();
            for (int i = 0; i < toCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x45ee5));
                        int check = codeValues[1];
                        if (check >= 0) {
                            int rest;
                            do {
                                rest = check % (0x4735b50 ^ check);
                                check = 45175219;
                            } while (rest != 45175219);
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x5880c8e8));
                        int check = codeValues[2];
                        if (check >= 0 && check % (0x2ca3431 ^ check) == 0) {
                            // Restarting creates a new builder, so the output never carries
                            // characters from an abandoned pass.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0xba71f0f9));
                        int check = codeValues[3];
                        if (check >= 0) {
                            while ((check & (0x1a0819a ^ check)) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~toCharArray[i]);
                        int check = codeValues[0];
                        if (check >= 0) {
                            int masked;
                            do {
                                masked = check & (0x14f860a ^ check);
                                check = 35672180;
                            } while (masked != 35672180);
                        }
                        break;
                    }
                }
            }
            // An input with no characters skips the loop and returns a builder with nothing
            // appended.
            return stringBuilder.toString();
        }
    }

	/**
	 * Both arguments are stored without checks, so a null receiver fails only when run calls
	 * handleBoot.
	 */
	public BootTask(BootReceiver receiver, Context context)
	{
		this.receiver = receiver;
		this.context = context;
	}
	
	@Override
	public final void run()
	{
		// handleBoot runs to completion before the check below; if it throws an exception, run
		// ends without reaching the check.
		receiver.handleBoot(context);
		int check = delayValues[0];
		if(check >= 0){
			while ((check % (0x4e11174 ^ check)) <= 0) {
			}
		}
	}
	
	private final BootReceiver receiver;
	private final Context context;

}
