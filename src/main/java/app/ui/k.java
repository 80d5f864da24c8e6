package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.elrevik.android.andy.diy.misc.ToastTask;
import com.player.activity.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class k {

    /** The app's small helpers: its folder name, a plain HTTP GET and a toast from any thread. */
    public static class i {

        /** The name of the app's own folder on each storage volume. */
        public static String folderName() {
            return "tvplayer";
        }

        /** Shows the text of the given object as a toast, posted to the main thread. */
        public static void toast(Object message) {
            new Handler(Looper.getMainLooper()).post(new ToastTask(MyApplication.appContext, String.valueOf(message)));
        }

        /** Fetches a URL with a GET and returns the body as UTF-8 text. */
        public static String httpGet(String url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        }
    }
}
