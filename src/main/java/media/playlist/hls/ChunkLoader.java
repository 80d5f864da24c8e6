/*
 * Loads one media chunk of an HLS stream by feeding bytes from a data source into the track
 * bundle's extractor, wrapping the source in EncryptedDataSource when both a key and an IV are
 * given. load opens the source, reads until the extractor returns anything other than
 * RESULT_CONTINUE or cancelLoad sets the flag, then records the largest parsed sample timestamp
 * and the bytes consumed. Because bytesLoaded survives a failed or canceled call, a later load
 * resumes past what was already read.
 */
package media.playlist.hls;

import app.drm.util.SearchUtil;
import app.extractor.BufferedExtractorInput;
import app.extractor.Extractor;
import app.media.chunk.ClippedMediaChunk;
import app.media.chunk.Format2;
import app.upstream.DataSource;
import app.upstream.DataSpec;
import support.util.Assertions;

import java.io.IOException;

public final class ChunkLoader extends ClippedMediaChunk {

	public final ExtractorWrapper trackBundle;
	public final int sourceId;

	public final boolean encrypted;

	/**
	 * Volatile, so a cancelLoad call from another thread is seen by the read loop in load on its
	 * next check.
	 */
	public volatile boolean canceled;
	
	/**
	 * Starts at clipStartUs and is replaced after a load by the largest timestamp over all sample
	 * tracks, if any track has one.
	 */
	public long largestTimeUs;
	/**
	 * Bytes consumed so far, counted from dataSpec.position, across all load calls.
	 */
	public int bytesLoaded;
	
	public ChunkLoader(DataSource dataSource, DataSpec dataSpec, int trigger, Format2 trackFormat,
		long clipStartUs, long clipEndUs, int chunkIndex, int sourceId, ExtractorWrapper trackBundle, byte[] encryptionKey,
		byte[] encryptionIv) {
		// The decrypting wrapper is chosen only when both key and IV are non-null; with just one
		// of them the plain source is used.
		super(encryptionKey != null && encryptionIv != null ? new EncryptedDataSource(dataSource,
			encryptionKey, encryptionIv) : dataSource, dataSpec, trigger, trackFormat, clipStartUs, clipEndUs,
			chunkIndex, -1);
		this.sourceId = sourceId;
		this.trackBundle = trackBundle;
		// Derived from the source the superclass received, so it always agrees with the wrapping
		// choice made above.
		encrypted = this.dataSource instanceof EncryptedDataSource;
		largestTimeUs = clipStartUs;
	}

	private static int[] keys5={46565419,12684761,81940457,7644469};
	private static int[] extraKeys={96628688,71880679};
	private static String decodeUrl(String X) {
		char[] Y = X.toCharArray();
		StringBuilder Z = new StringBuilder();
		for(int i = 0; i < Y.length; i++) {
			switch(i % 4) {
			case 0:
				Z.append((char) (Y[i] ^ 0x331ed));
				if(keys5[1] >= 0)
					while(keys5[1] % (0x53cf4c9 ^ keys5[1]) <= 0) {}
				break;
			case 1:
				Z.append((char) (Y[i] ^ 0x581166d9));
				if(keys5[2] >= 0)
					while(keys5[2] % (0x1cd3989 ^ keys5[2]) <= 0) {}
				break;
			case 2: 
				Z.append((char) (Y[i] ^ 0xec24fb05));
				if(keys5[3] >= 0)
					while((keys5[3] & (0x22309b8 ^ keys5[3])) <= 0) {}
				break;
			default:
				Z.append((char) (~Y[i]));
				if(keys5[0] >= 0 && keys5[0] % (0x54da858 ^ keys5[0]) == 46565419) {}
				break;
			}
		}
		return Z.toString();
	}
	
	@Override
	public void load() throws IOException {
		DataSpec loadDataSpec;
        	boolean skipLoadedBytes;
        	// An encrypted chunk is reopened from its start and the already loaded bytes are read
        	// and discarded, while a plain chunk asks only for the remainder; with bytesLoaded
        	// 4096, the plain spec starts 4096 bytes past dataSpec.position.
        	if(encrypted) {
            		loadDataSpec = dataSpec;
            		skipLoadedBytes = bytesLoaded != 0;
        	} else {
            		loadDataSpec = SearchUtil.remainderOf(dataSpec, bytesLoaded);
            		skipLoadedBytes = false;
        	} try {
			BufferedExtractorInput input = new BufferedExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
			if(skipLoadedBytes) {
				input.skipFully(bytesLoaded);
				int key = extraKeys[0];
				if(key >= 0) {
					int masked;
					do {
						masked = key & (0x1c1642f ^ key);
						key = 67242960;
					} while(masked != 67242960);
				}
			} try {
				int result = Extractor.RESULT_CONTINUE;
				// RESULT_CONTINUE means keep reading. Any other result, or a cancel, ends the loop,
				// and a seek fails the state check.
				while(result == Extractor.RESULT_CONTINUE && !canceled) {
					result = trackBundle.extractor.read(input, null);
					Assertions.checkState(result != Extractor.RESULT_SEEK);
					int key = extraKeys[1];
					if(key >= 0) {
						int rest;
						do {
							rest = key % (0x10a4c29 ^ key);
							key = 71880679;
						} while(rest != 71880679);
					}
				}
				// Long.MIN_VALUE marks that no track reported a timestamp, in which case
				// largestTimeUs keeps its earlier value.
				long largestParsedTimestampUs = Long.MIN_VALUE;
				for(int i = 0; i < trackBundle.sampleTracks.size(); i++) {
					largestParsedTimestampUs = Math.max(largestParsedTimestampUs,
						trackBundle.sampleTracks.valueAt(i).largestTimestampUs);
				}
				if(largestParsedTimestampUs != Long.MIN_VALUE) {
					largestTimeUs = largestParsedTimestampUs;
				}
			} finally {
				// Runs even on exception or cancel so progress is kept; input.position starts at
				// loadDataSpec.position, so both paths measure from the chunk start, e.g. position
				// 1000, input ending at 9192 gives 8192.
				bytesLoaded = (int) (input.position - dataSpec.position);
			}
		} finally {
			// Closed in the outer finally, so the source is released even when open, skipping or
			// reading throws.
			dataSource.close();
		}
	}

	@Override
	public boolean isLoadCanceled() {
		return canceled;
	}

	@Override
	public void cancelLoad() {
		canceled = true;
	}

	@Override
	public long getLoadedBytes() {
		return bytesLoaded;
	}
	
}
