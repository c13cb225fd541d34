package com.rentania.hrmilestone;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;

/** Starts the backend stand-in (stubs/server/server.py) once per JVM on a free local port and points the app at it. */
public final class Backend {
    private static File state;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (state != null) {
            return;
        }
        state = Files.createTempDirectory("hrm-backend").toFile();
        Process p = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--state", state.getPath())
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("LISTENING ")) {
        }
        if (line == null) {
            throw new IllegalStateException("backend stand-in did not start");
        }
        System.setProperty("HRM_BACKEND_URL", "http://127.0.0.1:" + line.substring(10).trim() + "/");
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                }
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
    }

    /** The last OTP the server sent to this mobile number, as its SMS gateway stand-in logged it. */
    public static String lastOtp(String mobile) throws Exception {
        String otp = null;
        for (String l : Files.readAllLines(new File(state, "otp.log").toPath())) {
            String[] f = l.trim().split(" ");
            if (f.length == 3 && f[1].endsWith(mobile)) {
                otp = f[2];
            }
        }
        return otp;
    }

    /** Lines of one of the server's logs (otp.log, push.log). */
    public static List<String> log(String name) throws Exception {
        File f = new File(state, name);
        return f.exists() ? Files.readAllLines(f.toPath()) : java.util.Collections.emptyList();
    }
}
