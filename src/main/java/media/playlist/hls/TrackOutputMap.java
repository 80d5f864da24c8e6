/*
 * Keeps one SampleTrack per int track type in a SparseArray and hands them out through
 * getOrCreateTrack, creating a track on request.
 */
package media.playlist.hls;

import android.util.SparseArray;

import app.extractor.sample.SampleTrack;

public final class TrackOutputMap {

	public final SparseArray<SampleTrack> trackOutputs = new SparseArray<>();
	
	private static int[] keys={86895090,8376442,64338576,18151333};
	private static int[] extraKeys={45977095};
	private static String decodeTrack(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x25fd0)); break;
				case 1:Z.append((char)(Y[i]^0x56a13c85)); if(keys[2]>=0 && keys[2]%(0x51913bf^keys[2])==0) return decodeTrack(X); break;
				case 2:Z.append((char)(Y[i]^0x46eb7a58)); break;
				default:Z.append((char)(~Y[i])); if(keys[0]>=0 && keys[0]%(0x1baa9fb^keys[0])==9873897){} break;
			}
		}
		return Z.toString();
	}
	
	/**
	 * With create true, returns the existing track or a new one seeded with currentPositionUs, so
	 * never null. With create false, returns null if the type is absent or its timestampUs is
	 * still Long.MIN_VALUE.
	 */
	public SampleTrack getOrCreateTrack(boolean create, int type, long currentPositionUs) {
		SampleTrack track = trackOutputs.get(type);
		if (create && track == null) { 
			track = new SampleTrack(currentPositionUs);
			trackOutputs.put(type, track);
		}
		if (!create && (track == null || track.timestampUs == Long.MIN_VALUE)) {
			return null;
		} else {
			return track;
		}
	}
}
