/*
 * Detects signs of root access on an Android device by looking for su and busybox binaries at
 * fixed system paths, and converts byte arrays to and from uppercase hex. Both root checks record
 * each path's result in a shared static map, send that map as an analytics event, and leave it
 * readable through getMap until the next check replaces it. The hard check also tries to launch
 * any binary whose file is not found.
 */
package it.allanex.rootchecker.logic;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public final class PlatformUtils {
    /**
     * Replaced by each root check and null until one has run.
     */
    private static HashMap<String, String> flurryMap;

    public static HashMap<String, String> getMap() {
        return flurryMap;
    }

    /**
     * True if any of the three paths exists. Any exception, including one from the analytics call,
     * also yields true.
     */
    public static boolean checkLightRooted(Context context) {
        boolean rooted = true;

        try {
            String binSuPath = "/system/bin/su";
            String xbinSuPath = "/system/xbin/su";
            String busyboxPath = "/system/bin/busybox";

            boolean binSuResult = checkfile(binSuPath);
            boolean xbinSuResult = checkfile(xbinSuPath);
            boolean busyboxResult = checkfile(busyboxPath);

            rooted = binSuResult || xbinSuResult || busyboxResult;

            // [START - ANALYTICS]
            flurryMap = new HashMap<String, String>(3);
            flurryMap.put(binSuPath, String.valueOf(binSuResult));
            flurryMap.put(xbinSuPath, String.valueOf(xbinSuResult));
            flurryMap.put(busyboxPath, String.valueOf(busyboxResult));

            FlurryAgent.logEvent("Light_rooting_check", flurryMap);
            // [END - ANALYTICS]
        } catch (Exception ex) {
            // A failed check counts as rooted, not as clean.
            rooted = true;
        }

        return rooted;
    }

    public static boolean checkHardRooted(Context context) {
        boolean rooted = false;

        try {
            String binSuPath = "/system/bin/su";
            String xbinSuPath = "/system/xbin/su";
            String busyboxPath = "/system/bin/busybox";

            // The command is launched only when the file check fails, because || short-circuits.
            boolean binSuResult = checkfile(binSuPath) || runCommand(binSuPath);
            boolean xbinSuResult = checkfile(xbinSuPath) || runCommand(xbinSuPath);
            boolean busyboxResult = checkfile(busyboxPath) || runCommand(busyboxPath);

            rooted = binSuResult || xbinSuResult || busyboxResult;

            // [START - ANALYTICS]
            flurryMap = new HashMap<String, String>(3);
            flurryMap.put(binSuPath, String.valueOf(binSuResult));
            flurryMap.put(xbinSuPath, String.valueOf(xbinSuResult));
            flurryMap.put(busyboxPath, String.valueOf(busyboxResult));

            FlurryAgent.logEvent("Hard_rooting_check", flurryMap);
            // [END - ANALYTICS]
        } catch (Exception ex) {
            rooted = true;
        }

        return rooted;
    }

    /**
     * Verifica se il file indicato esiste
     */
    private static boolean checkfile(String filePath) {
        boolean result = false;

        try {
            File fileForCheck = new File(filePath);

            // A missing file, or an exception during the check, gives false.
            if (fileForCheck.exists()) {
                result = true;
            }

        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Esegue il comando indicato; true se il processo viene avviato
     */
    private static boolean runCommand(String command) {
        return executeCommand(new String[]{command});
    }

    private static boolean executeCommand(String[] command) {
        ArrayList<String> fullResponse = new ArrayList<String>();
        Process localProcess = null;

        try {
            // If the process cannot be started, for example when the binary is absent or not
            // executable, the method returns false.
            localProcess = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return false;
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
        String line = "";
        try {
            // Reads output until end of stream. The result is true once the process has started,
            // even if reading fails or the output is empty.
            while ((line = in.readLine()) != null) {
                fullResponse.add(line);
            }
        } catch (Exception ex) {

        }

        return true;
    }

    /**
     * Converte uno Byte Array in String
     */
    public static String byteArrayToHexString(byte[] b) {
        StringBuffer sb = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // Masking turns a signed byte such as -1 into 255. Byte 10 becomes "0a" after the
            // padding zero, then "0A" after upper-casing.
            int v = b[i] & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Converte una String in un Byte Array
     */
    public static byte[] hexStringToByteArray(String s) {
        // An odd-length input drops its last character, and a non-hex pair throws
        // NumberFormatException.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int index = i * 2;
            int v = Integer.parseInt(s.substring(index, index + 2), 16);
            // The pair "FF" parses to 255 and casts to byte -1.
            b[i] = (byte) (v & 0xff);
        }
        return b;
    }
}
