/*
 * Runnable that reports a downstream format change for one chunk to the SampleSource's event
 * listener, passing the listener's source id, the new format, the chunk index and the chunk start
 * time.
 */
package media.playlist.hls;

import app.media.chunk.Format2;

public class ChunkTask implements Runnable {

	public final SampleSource loader;
	public final Format2 format;
	public final int chunkIndex;
	public final long startTimeUs;

	public ChunkTask(SampleSource loader, Format2 format, int chunkIndex,
		long startTimeUs) {
		this.loader = loader;
		this.format = format;
		this.chunkIndex = chunkIndex;
		this.startTimeUs = startTimeUs;
	}
	
	private static int[] keys={81636873,30560021,6469868,91852435};
	private static String decodeText(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x2d479)); if(keys[1]>=0) while((keys[1]&(0x35aae7^keys[1]))<=0){} break;
				case 1:Z.append((char)(Y[i]^0x56cb7c45)); if(keys[2]>=0 && keys[2]%(0x17df31f^keys[2])==0) return decodeText(X);  break;
				case 2:Z.append((char)(Y[i]^0xe0e1cb43)); if(keys[3]>=0 && keys[3]%(0x3f798a9^keys[3])==91852435){}  break;
				default:Z.append((char)(~Y[i])); if(keys[0]>=0 && (keys[0]&(0x3b45d1e^keys[0]))==0) return decodeText(X); break;
			}
	
		}
		return Z.toString();
	}
	
	@Override
	public void run() {
		// startTimeUs is turned into milliseconds by integer division, so 2500700 µs is reported
		// as 2500.
		loader.eventListener.onDownstreamFormatChanged(loader.eventSourceId, format, chunkIndex,
            startTimeUs / 1000L);
	}

}
