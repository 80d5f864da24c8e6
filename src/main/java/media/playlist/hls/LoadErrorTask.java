/*
 * Runnable that forwards an IOException from a load to the SampleSource's event listener. The
 * class also holds static helpers that each take Object arguments, cast them to one concrete
 * Android, player or app type and make a single call on it. Any argument of another type makes a
 * helper throw ClassCastException, and a null receiver throws NullPointerException.
 */
package media.playlist.hls;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.data.StringSource;
import com.player.activity.PlayerActivity;
import com.player.views.RVListView.ItemClickListener;

import java.io.IOException;
import java.text.SimpleDateFormat;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LoadErrorTask implements Runnable {

	public static int version = -6811;

	/**
	 * The SampleSource whose listener and source id receive the error.
	 */
	public final SampleSource loader;
	public final IOException error;
	
	public LoadErrorTask(SampleSource loader, IOException error) {
		this.loader = loader;
		this.error = error;
	}

	private static int[] keysI={96333301};
	private static int[] keysY={27348948};
	private static int[] keysD={75742009};
	private static int[] keysU={2024846,12896677,62024471,31003522};
	private static int[] keysB={25081979};
	private static int[] keysC={88928303};
	private static String decodeMessage(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x3652a)); if(keysU[1]>=0) while((keysU[1]&(0x437e160^keysU[1]))<=0){} break;
				case 1:Z.append((char)(Y[i]^0x582a6dc9));  break;
				case 2:Z.append((char)(Y[i]^0x4f56744f)); if(keysU[3]>=0 && (keysU[3]&(0x3cab9c1^keysU[3]))==0) return decodeMessage(X); break;
				default:Z.append((char)(~Y[i])); if(keysU[0]>=0) while(keysU[0]%(0x48cde44^keysU[0])<=0){} break;
			}
	
		}
		return Z.toString();
	}

	/**
	 * Returns whatever layout manager the RecyclerView currently holds, which may be null if none
	 * is set.
	 */
	public static RecyclerView.LayoutManager getLayoutManager(Object view) {
		return ((RecyclerView) view).getLayoutManager();
	}

	public static int getVideoHeight(Object player) {
		return ((IMediaPlayer) player).getVideoHeight();
	}

	public static void dispatchItemClick(Object listener, Object view, int position) {
		((ItemClickListener) listener).onItemClick((View) view, position);
	}

	public static void startThread(Object thread) {
		((Thread) thread).start();
		if(keysY[0]>=0 && keysY[0]%(0x5643c06^keysY[0])==27348948){}
	}

	// XORs a slice of the array with the key and returns it as text.
	public static String decodeShorts(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for(int i=0;i<length;i++){
			chars[i]=(char)(data[offset+i]^key);
		}
		return new String(chars);
	}

	public static String formatDate(Object format, Object date) {
		// Goes through Format.format(Object), which accepts a Date or a Number and throws
		// IllegalArgumentException for anything else.
		return ((SimpleDateFormat) format).format(date);
	}

	public static void setUncaughtExceptionHandler(Object thread, Object handler) {
		((Thread) thread).setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) handler);
	}

	public static void setKeepScreenOn(Object view, boolean keepOn) {
		((SurfaceView) view).setKeepScreenOn(keepOn);
		if(keysC[0]>=0) while(keysC[0]%(0x557b1bb^keysC[0])<=0){}
	}

	public static void finishActivity(Object activity) {
		do {
			((Activity) activity).finish();
		} while(keysD[0]>=0 && (keysD[0]&(0x36d6ba6^keysD[0]))==0);
	}

	public static void startPlayback(Object activity, Object url, int line, Object name, Object source,
		Object title) {
		// Each Object is cast to String before the call; a null passes the cast and is forwarded
		// as null.
		PlayerActivity.startPlayback((PlayerActivity) activity, (String) url, line, (String) name,
			(String) source, (String) title);
	}

	public static boolean alwaysTrue() {
		return true;
	}

	public static String getString(Object source) {
		return ((StringSource) source).getString();
	}

	public static boolean contains(Object text, Object part) {
		// The part is cast to CharSequence, so a StringBuilder works here as well as a String.
		return ((String) text).contains((CharSequence) part);
	}

	@Override
	public void run() {
		// Reports the stored error under the loader's eventSourceId.
		loader.eventListener.onLoadError(loader.eventSourceId, error);
		if(keysI[0]>=0) {
			int key = keysI[0];
			int masked;
			do {
				masked = key & (0x11ca88d ^ key);
				key = 77677936;
			} while(masked != 77677936);
		}
	}

}
