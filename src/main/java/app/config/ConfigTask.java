/*
 * Defers a channel refresh until the Runnable is executed. Its run method passes the Channel
 * captured at construction to ChannelSource.refresh and then reads one entry of delayValues. Both
 * references are final, so repeated runs refresh the same channel through the same source.
 */
package app.config;

import app.channel.Channel;

/**
 * Passes the stored Channel to channelSource.refresh when run.
 */
public final class ConfigTask implements Runnable
{
    private static int[] delayValues = {79992746};
    /**
     * Read only by decryptString: positions 0, 1, 2 and 3 of each group of four read entries 1, 2,
     * 3 and 0.
     */
    private static int[] codeValues = {92486290, 25522369, 6065642, 28598155};

    // String decoder with fixed-outcome checks; not called in this class.
    private static String decryptString(String encryptedValue) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] toCharArray = encryptedValue.toCharArray();
            // The switch on i % 4 cycles through four transforms: three XOR constants, then a
            // complement. Only the low 16 bits of each XOR result survive the char cast. For
            // example, index 6 gives 6 % 4 = 2 and uses the third constant.
            for (int i = 0; i < toCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x57c6c));
                        int check = codeValues[1];
                        if (check >= 0) {
                            while ((check & (0x88055a ^ check)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0x5a0cbbdd));
                        int check = codeValues[2];
                        // A restart drops everything built so far and starts again from index 0.
                        if (check >= 0 && check % (0xc4b5aa ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (toCharArray[i] ^ 0xa2860f09));
                        int check = codeValues[3];
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~toCharArray[i]);
                        int check = codeValues[0];
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }
    }

	/**
	 * The fields are set only here; a null channelSource fails only when run is called.
	 */
	public ConfigTask(ChannelSource channelSource, Channel channel)
	{
		this.channelSource = channelSource;
		this.channel = channel;
	}
	
	@Override
	public final void run()
	{
		// The Channel is passed unchanged, and refresh runs on whatever thread executes this task.
		channelSource
				.refresh(channel);
		int check = delayValues[0];
	}
	
	private final ChannelSource channelSource;
	private final Channel channel;
}
