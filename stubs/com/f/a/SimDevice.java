package com.f.a;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.dorravio.rideone.device.frame.DeviceFrameParser;

import rx.Observable;
import rx.subjects.PublishSubject;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The simulated sensor device behind the BLE client stand-in: the real device can't be had here.
 * Its identity and sensor values come from {@code device.properties} next to this class, or from
 * the file the system property {@code rideone.device.data} names. Characteristics are told apart
 * by their 16-bit short id (bits 32..47 of the UUID, the same place in the Bluetooth base and in
 * the vendor base). Sensor values are encoded the way the app decodes them; once a second while
 * connected the sensors advance and notify. Commands arrive on the generic write characteristics
 * as the app's own frames ({@code DeviceFrameParser}: opcode, 2-byte length, payload, CRC-16),
 * flagged reads as one request byte on the generic read characteristic; replies go out as frames
 * on that one (in 20-byte chunks), events as unframed notifications (group, event, data) on the
 * notification one. State lives in memory, so writes change what later reads return. The nRF
 * firmware update reaches the device by its address through {@link #nrfDfu}.
 */
public final class SimDevice {
    static final int NOTIFY = 0x1001, READ = 0x1002, SINGLE = 0x1003, LONG = 0x1004;
    /** The devices in range by address, the newest for each. */
    private static final Map<String, SimDevice> IN_RANGE = new ConcurrentHashMap<>();

    private final Properties data = new Properties();
    /** The device's own thread; it ends when idle, so a device left behind holds no thread. */
    private final ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "sim-device");
        t.setDaemon(true);
        return t;
    });
    private final Map<Integer, PublishSubject<byte[]>> streams = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> values = new ConcurrentHashMap<>();
    private final Map<Integer, ByteArrayOutputStream> pending = new HashMap<>();
    private final List<int[]> antPlus = new ArrayList<>();   // registered: number, type, trans, connected
    private final Map<String, String> wifi = new LinkedHashMap<>();   // registered ssid -> passphrase
    private int mode, buzzer, activityType, logs, tick;
    private String firmware, token, wifiConnected;
    private double wheelRevs, crankRevs, wheelTime, crankTime;
    private ScheduledFuture<?> ticker;

    SimDevice() {
        exec.setKeepAliveTime(5, TimeUnit.SECONDS);
        exec.allowCoreThreadTimeOut(true);
        String path = System.getProperty("rideone.device.data");
        try (InputStream in = path != null ? new FileInputStream(path) : SimDevice.class.getResourceAsStream("device.properties")) {
            if (in == null) throw new IllegalStateException("com/f/a/device.properties is not on the class path");
            data.load(new InputStreamReader(in, UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        reset();
        IN_RANGE.put(mac(), this);
    }

    /**
     * The nRF bootloader's side of a DFU to the device with that address: it takes the image and,
     * as the firmware revision it reports, the version the init packet names. False when no device
     * has that address or the image is empty.
     */
    public static boolean nrfDfu(String address, byte[] image, byte[] init) {
        SimDevice d = address == null ? null : IN_RANGE.get(address);
        if (d == null || image.length == 0) return false;
        synchronized (d) {
            // The image is never checked against the init packet, as a Nordic bootloader would
            // check it; the packet's bytes are only read back as the version text.
            d.firmware = new String(init, UTF_8).trim();
        }
        return true;
    }

    /** Factory state from the data file. */
    private synchronized void reset() {
        mode = 0;
        buzzer = (int) v("buzzer");
        activityType = (int) v("activityType");
        logs = (int) v("logs");
        firmware = data.getProperty("firmware", "");
        token = wifiConnected = null;
        antPlus.clear();
        for (String s : items("antPlusRegistered")) {
            double[] n = nums(s);
            antPlus.add(new int[]{(int) n[0], (int) n[1], (int) n[2], inRange((int) n[0]) ? 1 : 0});
        }
        wifi.clear();
        for (String s : items("wifiRegistered")) wifi.put(s.split(":", 2)[0], s.split(":", 2)[1]);
    }

    static int id(UUID uuid) {
        return (int) (uuid.getMostSignificantBits() >>> 32) & 0xFFFF;
    }

    boolean has(int id) {
        return (id >= NOTIFY && id <= LONG) || sensor(id) != null;
    }

    String name() {
        return data.getProperty("name");
    }

    String mac() {
        return data.getProperty("mac");
    }

    List<String> services() {
        return Arrays.asList(items("services"));
    }

    Observable<byte[]> stream(int id) {
        return streams.computeIfAbsent(id, k -> PublishSubject.create()).asObservable();
    }

    byte[] read(int id) {
        byte[] v = sensor(id);
        return v != null ? v : values.getOrDefault(id, new byte[0]);
    }

    /** Handles a write on the device thread, 50 ms after the write itself has returned. */
    void write(int id, byte[] value) {
        exec.schedule(() -> onWrite(id, value), 50, TimeUnit.MILLISECONDS);
    }

    /** Starts or stops the once-a-second sensor tick, as a connection opens or closes. */
    synchronized void connected(boolean on) {
        if (ticker != null) ticker.cancel(false);
        ticker = on ? exec.scheduleAtFixedRate(this::advance, 1, 1, TimeUnit.SECONDS) : null;
    }

    private synchronized void advance() {
        tick++;
        double w = v("speed") / 3.6 / (v("wheel") / 1000), c = v("cadence") / 60;
        // Event times are those of the last whole revolution, in seconds of ticking.
        if (w > 0) wheelTime = tick - ((wheelRevs += w) % 1) / w;
        if (c > 0) crankTime = tick - ((crankRevs += c) % 1) / c;
        for (int id : streams.keySet()) {
            byte[] v = sensor(id);
            if (v != null) notify(id, v);
        }
    }

    private void notify(int id, byte[] value) {
        values.put(id, value);
        streams.computeIfAbsent(id, k -> PublishSubject.create()).onNext(value);
    }

    /** A framed reply on the generic read characteristic, in chunks of at most 20 bytes. */
    private void reply(int opcode, byte[] payload) {
        byte[] f = frame(opcode, payload);
        for (int i = 0; i < f.length; i += 20) notify(READ, Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
    }

    private byte[] sensor(int id) {
        switch (id) {
            case 0x2A00: return data.getProperty("name", "").getBytes(UTF_8);
            case 0x2A29: return data.getProperty("manufacturer", "").getBytes(UTF_8);
            case 0x2A24: return data.getProperty("model", "").getBytes(UTF_8);
            case 0x2A25: return data.getProperty("serial", "").getBytes(UTF_8);
            case 0x2A27: return data.getProperty("hardware", "").getBytes(UTF_8);
            case 0x2A26: return firmware.getBytes(UTF_8);
            case 0x2A19: return le(v("battery"), 1);
            case 0x2A37: return cat(new byte[1], le(v("heartRate"), 1));
            case 0x2A63: return cat(new byte[2], le(v("power"), 2));
            case 0x2A6F: return le(v("humidity") * 100, 2);
            case 0x2A6D: return le(v("pressure") * 10, 4);
            case 0x2A6E: return le(v("temperature") * 100, 2);
            case 0x0001: return le(v("luminance") * 100, 2);
            case 0x2A5B: return cat(new byte[]{3}, le(Math.floor(wheelRevs), 4), le(wheelTime * 1024, 2),
                    le(Math.floor(crankRevs), 2), le(crankTime * 1024, 2));
            // Flags 13: speed (hundredths of m/s), then latitude and longitude (1e-7 degree), elevation (cm).
            case 0x2A67: return cat(le(13, 2), le(v("speed") / 0.036, 2), le(v("latitude") * 1e7, 4),
                    le(v("longitude") * 1e7, 4), le(v("altitude") * 100, 3));
            case 0x1101: return triple("accel");
            case 0x1102: return triple("gyro");
            case 0x1103: return triple("compass");
            case 0x1104: {
                double[] e = nums(pick("euler"));
                return floats(e[0], e[1], e[2]);
            }
            case 0x1105: {
                double[] e = nums(pick("euler"));
                double p = Math.toRadians(e[0]) / 2, r = Math.toRadians(e[1]) / 2, y = Math.toRadians(e[2]) / 2;
                double cp = Math.cos(p), sp = Math.sin(p), cr = Math.cos(r), sr = Math.sin(r), cy = Math.cos(y), sy = Math.sin(y);
                return floats(sr * cp * cy - cr * sp * sy, cr * sp * cy + sr * cp * sy,
                        cr * cp * sy - sr * sp * cy, cr * cp * cy + sr * sp * sy);
            }
            default: return null;
        }
    }

    private synchronized void onWrite(int id, byte[] v) {
        if (id == READ) {
            if (v.length > 0) onRead(v[0] & 0xFF);
            return;
        }
        ByteArrayOutputStream buf = pending.computeIfAbsent(id, k -> new ByteArrayOutputStream());
        buf.write(v, 0, v.length);
        byte[] f = buf.toByteArray();
        int n = f.length < 3 ? 0 : (f[1] & 0xFF) | (f[2] & 0xFF) << 8;
        if (f.length < n + 5) return;   // more chunks to come
        buf.reset();
        f = Arrays.copyOf(f, n + 5);
        if (DeviceFrameParser.crc16(f, 0xFFFF, true) == ((f[n + 3] & 0xFF) | (f[n + 4] & 0xFF) << 8)) command(id, f[0] & 0xFF, Arrays.copyOfRange(f, 3, n + 3));
    }

    private void onRead(int code) {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        switch (code) {
            case 0x00: p.write(mode); p.write(buzzer); break;   // mode and buzzer share the code
            case 0x04: p.write(activityType); p.write(activityType >> 8); break;
            case 0x40:
                p.write(antPlus.size());
                for (int[] a : antPlus) p.write(new byte[]{(byte) a[0], (byte) (a[0] >> 8), (byte) a[1], (byte) a[2], (byte) a[3]}, 0, 5);
                break;
            case 0x81:
                p.write(wifi.size());
                p.write(0);
                for (String s : wifi.keySet()) p.write(cstr(s), 0, cstr(s).length);
                break;
            case 0x82: {
                String[] scanned = items("wifiScanned");
                p.write(scanned.length);
                for (String s : scanned) {
                    p.write((int) nums(s.split(":")[1])[0]);
                    p.write(cstr(s.split(":")[0]), 0, cstr(s.split(":")[0]).length);
                }
                break;
            }
            default: return;   // unknown requests get no reply
        }
        reply(code, p.toByteArray());
    }

    private void command(int ch, int op, byte[] p) {
        switch (op) {
            case 0x00:
                if (ch == LONG) dfu(p);
                else if (p.length > 0) setMode(p[0] & 0xFF);
                break;
            case 0x04: if (p.length > 0) buzzer = p[0] & 0xFF; break;
            case 0x05: reset(); setMode(0); break;
            case 0x06: {   // a calibration step is answered by its completion code, status equal on success;
                // the last one (code 3) fails unless the device is upright again (gravity mostly on z)
                double[] g = nums(pick("accel"));
                byte[] done = {0, 3, (byte) (p.length > 0 ? p[0] + 1 : 0xFF), 0};
                done[3] = mode == 1 && (done[2] != 3 || Math.abs(g[2]) > 2 * Math.hypot(g[0], g[1])) ? done[2] : 0;
                exec.schedule(() -> notify(NOTIFY, done), 1, TimeUnit.SECONDS);
                break;
            }
            case 0x07: if (p.length >= 2) activityType = (p[0] & 0xFF) | (p[1] & 0xFF) << 8; break;
            case 0x40: case 0x41: if (p.length >= 4) antPlus(op == 0x40, (p[0] & 0xFF) | (p[1] & 0xFF) << 8, p[2] & 0xFF, p[3] & 0xFF); break;
            case 0x42:
                for (int[] a : antPlus) if (a[3] == 1) { a[3] = 0; notify(NOTIFY, ant(4, a)); }
                break;
            case 0x80:   // joins the first registered network in range
                wifiConnected = null;
                for (String s : items("wifiScanned")) if (wifi.containsKey(s.split(":")[0]) && wifiConnected == null) wifiConnected = s.split(":")[0];
                notify(NOTIFY, new byte[]{4, 0, (byte) (wifiConnected != null ? 1 : 0)});
                break;
            case 0x81: wifi.put(cstr(p, 0), cstr(p, cstr(p, 0).getBytes(UTF_8).length + 1)); break;
            case 0x82: wifi.remove(cstr(p, 0)); break;
            case 0x83: token = cstr(p, 0); break;
            case 0x84: upload(p); break;
            default: return;
        }
        if (ch == LONG) notify(LONG, frame(op, new byte[]{1}));
        if (op == 0x81 || op == 0x82) {   // the lists again once it has rescanned
            for (int code : new int[]{0x81, 0x82}) exec.schedule(() -> onWrite(READ, new byte[]{(byte) code}), 300, TimeUnit.MILLISECONDS);
        }
    }

    private void setMode(int m) {
        mode = m;
        notify(NOTIFY, new byte[]{0, 0, (byte) m});
        if (m != 4) return;
        // Sensor lookup: the ANT+ sensors in range that are not registered are discovered one a second.
        int delay = 1;
        for (String s : items("antPlusNearby")) {
            double[] n = nums(s);
            int[] a = {(int) n[0], (int) n[1], (int) n[2], 0};
            if (find(a[0]) == null) exec.schedule(() -> notify(NOTIFY, ant(0, a)), delay++, TimeUnit.SECONDS);
        }
    }

    private void antPlus(boolean register, int number, int type, int trans) {
        int[] a = find(number);
        if (register && a == null) {
            antPlus.add(a = new int[]{number, type, trans, inRange(number) ? 1 : 0});
            notify(NOTIFY, ant(1, a));   // the registered list reports whether it is connected
        } else if (!register && a != null) {
            antPlus.remove(a);
            notify(NOTIFY, ant(2, a));
        }
    }

    private boolean inRange(int number) {
        for (String s : items("antPlusNearby")) if ((int) nums(s)[0] == number) return true;
        return false;
    }

    private int[] find(int number) {
        for (int[] a : antPlus) if (a[0] == number) return a;
        return null;
    }

    private static byte[] ant(int event, int[] a) {
        return new byte[]{3, (byte) event, (byte) a[0], (byte) (a[0] >> 8), (byte) a[1], (byte) a[2]};
    }

    /** Log upload (port, host, path): progress 0..logs of logs, one a second; 255 when it can't start. */
    private void upload(byte[] p) {
        int total = token != null && wifiConnected != null && p.length > 2 ? logs : -1;
        for (int i = Math.min(total, 0); i <= total; i++) {
            int cur = total < 0 ? 255 : i;
            exec.schedule(() -> notify(NOTIFY, cat(new byte[]{4, 1}, le(cur, 2), le(total < 0 ? 255 : total, 2))), i + 1, TimeUnit.SECONDS);
        }
        if (total > 0) logs = 0;
    }

    /** ESP and PSoC update over Wi-Fi (port, host, path): steps 0..3 one a second; the revision is the nRF's. */
    private void dfu(byte[] p) {
        if (wifiConnected == null || p.length < 3) {
            notify(NOTIFY, new byte[]{4, 2, 0});
            return;
        }
        for (int i = 0; i < 4; i++) {
            byte step = (byte) i;
            exec.schedule(() -> notify(NOTIFY, new byte[]{4, 3, step}), i + 1, TimeUnit.SECONDS);
        }
    }

    // ---- data file ----

    private String[] items(String key) {
        String s = data.getProperty(key, "").trim();
        return s.isEmpty() ? new String[0] : s.split("\\s*,\\s*");
    }

    /** The item of a series that the current tick takes; zeros for a key the file lacks. */
    private String pick(String key) {
        String[] s = items(key);
        return s.length == 0 ? "0 0 0" : s[tick % s.length];
    }

    private double v(String key) {
        return nums(pick(key))[0];
    }

    private static double[] nums(String s) {
        return Arrays.stream(s.trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray();
    }

    private byte[] triple(String key) {
        double[] n = nums(pick(key));
        return cat(le(n[0], 2), le(n[1], 2), le(n[2], 2));
    }

    // ---- encoding ----

    /** The app's own frame: opcode, length, payload, CRC-16. */
    static byte[] frame(int opcode, byte[] payload) {
        return io.b.i_2.b(payload).a(DeviceFrameParser.encodeOpcode((byte) opcode)).blockingFirst();
    }

    /** The rounded value, little-endian in n bytes (two's complement). */
    private static byte[] le(double value, int n) {
        long v = Math.round(value);
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (v >> 8 * i);
        return b;
    }

    private static byte[] floats(double... f) {
        ByteBuffer b = ByteBuffer.allocate(4 * f.length).order(ByteOrder.LITTLE_ENDIAN);
        for (double x : f) b.putFloat((float) x);
        return b.array();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    private static byte[] cstr(String s) {
        return cat(s.getBytes(UTF_8), new byte[1]);
    }

    /** The NUL-terminated string at offset (to the end if there is no NUL). */
    private static String cstr(byte[] p, int offset) {
        int end = offset;
        while (end < p.length && p[end] != 0) end++;
        return offset >= p.length ? "" : new String(p, offset, end - offset, UTF_8);
    }
}
