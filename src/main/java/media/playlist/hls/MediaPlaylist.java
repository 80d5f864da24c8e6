/*
 * Immutable model of an HLS media playlist: target duration, media sequence number, end-list flag
 * and ordered segments, plus a total duration computed once in the constructor from the last
 * segment. Each Segment carries its URL, length in seconds, discontinuity sequence, start time,
 * encryption key URI and IV, and byte range. Segment compares itself against a Long start time, so
 * a segment list can be searched by time with a Long key.
 */
package media.playlist.hls;

import java.util.List;

public final class MediaPlaylist extends Playlist {

	public final int targetDuration;
	public final int mediaSequence;
	public final long totalDurationUs;
	public final boolean hasEndList;
	public final List<Segment> segments;

	public MediaPlaylist(String name, int targetDuration, int mediaSequence, int dv, boolean hasEndList,
		List<Segment> segments) {
		// Kind 1 is passed to Playlist for every media playlist.
		super(name, 1);
		this.targetDuration = targetDuration;
		this.mediaSequence = mediaSequence;
		this.hasEndList = hasEndList;
		// The list is stored by reference, so later changes to it show through segments but do not
		// update totalDurationUs.
		this.segments = segments;
		// Only the last segment is read, so the total assumes segments are in start-time order; an
		// empty list gives 0.
		if (!segments.isEmpty()) {
			Segment last = segments.get(segments.size() - 1);
			// durationSec is scaled by 1,000,000 and truncated toward zero, and startTimeUs is
			// added as it stands. For example, a last segment of 6.5 s adds 6500000.
			totalDurationUs = last.startTimeUs + (long) (last.durationSec * 1000000);
		} else {
			totalDurationUs = 0;
		}
	}
	
	/**
	 * Raw Comparable, so compareTo accepts any Object but works only with a Long.
	 */
	public static final class Segment implements Comparable {

        	public final String url;
        	public final double durationSec;
        	public final int discontinuitySequence;
        	/**
        	 * Start of the segment on the playlist timeline, in microseconds.
        	 */
        	public final long startTimeUs;
        	public final boolean encrypted;
        	public final String keyUri;
        	public final String keyIv;
        	/**
        	 * Offset and length of the segment's byte range within the resource at url.
        	 */
        	public final long byteRangeOffset;
        	public final long byteRangeLength;

        	public Segment(String url, double durationSec, int discontinuitySequence, long startTimeUs,
        		boolean encrypted, String keyUri, String keyIv, long byteRangeOffset, long byteRangeLength) {
        		this.url = url;
        		this.durationSec = durationSec;
        		this.discontinuitySequence = discontinuitySequence;
        		this.startTimeUs = startTimeUs;
        		this.encrypted = encrypted;
        		this.keyUri = keyUri;
        		this.keyIv = keyIv;
        		this.byteRangeOffset = byteRangeOffset;
        		this.byteRangeLength = byteRangeLength;
        	}

        	private static int[] segmentKeys={40267992,3236965,3799950,77279309};
        	private static String decodeSegment(String X){
        		char[] Y=X.toCharArray();
        		StringBuilder Z=new StringBuilder();
        		for(int i=0;i<Y.length;i++){
        			switch(i%4){
        				case 0:Z.append((char)(Y[i]^0x4d088)); if(segmentKeys[1]>=0 && segmentKeys[1]%(0x4b2251f^segmentKeys[1])==0) return decodeSegment(X); break;
        				case 1:Z.append((char)(Y[i]^0x59d28c44)); if(segmentKeys[2]>=0) while(segmentKeys[2]%(0xa04088^segmentKeys[2])<=0){} break;
        				case 2:Z.append((char)(Y[i]^0x7b647767)); if(segmentKeys[3]>=0 && (segmentKeys[3]&(0x1c22ef0^segmentKeys[3]))==0) return decodeSegment(X); break;
        				default:Z.append((char)(~Y[i])); if(segmentKeys[0]>=0){ int key=segmentKeys[0]; int rest; do { rest=key%(0x4268dd7^key); key=40267992; } while(rest!=40267992); } break;
        			}
        		}
        		return Z.toString();
        	}

        	@Override
        	public int compareTo(Object obj) {
        		// A Long is required; passing another Segment throws ClassCastException.
        		final long start = ((Long) obj).longValue();
        		// Explicit comparisons avoid the overflow a subtraction could cause; with
        		// startTimeUs 5000000 against 4000000 the result is 1.
        		if (this.startTimeUs > start) {
            		return 1;
            	} else if (this.startTimeUs < start) {
            		return -1;
            	} else {
            		return 0;
            	}
        	}
        }

		private static int[] keys4={48743878,63971310,61778711,32275791};
	private static String decodeTag(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x5cbb1)); if(keys4[1]>=0) while(keys4[1]%(0x5e79ab3^keys4[1])<=0){} break;
				case 1:Z.append((char)(Y[i]^0x5a28f606)); if(keys4[2]>=0 && keys4[2]%(0x5bc932f^keys4[2])==61778711){} break;
				case 2:Z.append((char)(Y[i]^0xa5733a3)); break;
				default:Z.append((char)(~Y[i])); if(keys4[0]>=0 && (keys4[0]&(0x44a8b65^keys4[0]))==0) return decodeTag(X); break;
			}
		}
		return Z.toString();
	}

}
