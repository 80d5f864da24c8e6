/*
 * Runnable holding a SampleSource and a time in microseconds; its run fires no event and only
 * checks that the loader has a listener.
 */
package media.playlist.hls;

public class LoaderTask implements Runnable {
	
	public final SampleSource loader;
	/**
	 * Time in microseconds supplied by the creator of the task.
	 */
	public final long timeUs;

	public LoaderTask(SampleSource loader, long timeUs) {
		this.loader = loader;
		this.timeUs = timeUs;
	}

	private static int[] keys={70105063,42167190,26657787,42668700};
	private static String decodeLabel(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x497da)); if(keys[1]>=0 && (keys[1]&(0x247eaa6^keys[1]))==0) return decodeLabel(X); break;
				case 1:Z.append((char)(Y[i]^0x59c29063)); if(keys[2]>=0) while((keys[2]&(0x247128^keys[2]))<=0){} break;
				case 2:Z.append((char)(Y[i]^0x463910ba)); if(keys[3]>=0) while((keys[3]&(0x473a411^keys[3]))<=0){} break;
				default:Z.append((char)(~Y[i])); if(keys[0]>=0 && (keys[0]&(0x1437577^keys[0]))==0) return decodeLabel(X); break;
			}
	
		}
		return Z.toString();
	}

	@Override
	public void run() {
		// Only verifies that a listener is attached.
		if (loader.eventListener == null) {
			// The exception surfaces on whichever thread or handler runs this task.
			throw new NullPointerException();
		}
	}

}
