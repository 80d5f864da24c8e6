package app.config;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Small network and text helpers shared by the channel loader, the EPG client and the menus. */
public class NetHelper {

    /** Words by which a source URL tells that it serves catch-up (time-shifted) playback. */
    private static final String[] CATCH_UP_KEYWORDS = {"catchup", "timeshift"};

    public static boolean containsKeyword(String url) {
        if (url == null) return false;
        String lower = url.toLowerCase(Locale.ROOT);
        for (String keyword : CATCH_UP_KEYWORDS) {
            if (lower.contains(keyword)) return true;
        }
        return false;
    }

    /** Inflates zlib-compressed bytes. */
    public static byte[] decompress(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                out.write(buffer, 0, inflater.inflate(buffer));
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** The date of today plus the given days, as the EPG server takes it. */
    public static String dateOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    /** Resolves a relative URL against a base URL. */
    public static String buildUrl(String base, String relative) {
        try {
            return new URL(new URL(base), relative).toString();
        } catch (Exception e) {
            return base + relative;
        }
    }

    /** The box's first IPv4 address on a network that is up, or "" when it has none. */
    public static String localIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Seconds in a time of day written "H:mm" or "H:mm:ss"; 0 when it can't be read. */
    public static long parseTimeSeconds(String time) {
        try {
            String[] parts = time.trim().split(":");
            long seconds = Long.parseLong(parts[0].trim()) * 3600 + Long.parseLong(parts[1].trim()) * 60;
            return parts.length > 2 ? seconds + Long.parseLong(parts[2].trim()) : seconds;
        } catch (Exception e) {
            return 0;
        }
    }
}
