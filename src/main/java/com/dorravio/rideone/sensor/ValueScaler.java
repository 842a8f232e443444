/*
 * Divides fixed-point sensor integers back to real values, and defines enums that map protocol
 * codes to device types, notification events, message types, message groups and device modes. Each
 * coded enum keeps its code as an int and also as a byte cut to the low eight bits. Each lookup
 * method scans values() in declaration order and returns the enum's UNKNOWN entry when nothing
 * matches. NotificationEvent is keyed by a MessageType plus a code, and MessageType by a
 * MessageGroup plus a code, so the same number can name different entries in different groups.
 */
package com.dorravio.rideone.sensor;

public class ValueScaler {

    /**
     * Divides by ten million, so 473500000 becomes 47.35. scaleLongitude below works the same way.
     */
    public static double scaleLatitude(double in) {
        return in / 10000000;
    }

    public static double scaleLongitude(double in) {
        return in / 10000000;
    }

    /**
     * This scaler and the other centi scalers each divide by 100, so 2550 becomes 25.5.
     */
    public static double scaleCentiDistance(double in) {
        return in / 100;
    }

    public static double scaleCentiSpeed(double in) {
        return in / 100;
    }

    /**
     * Divides by 10, so 235 becomes 23.5.
     */
    public static double scaleDeci(double in) {
        return in / 10;
    }

    public static double scaleCentiPower(double in) {
        return in / 100;
    }

    public static double scaleCentiCadence(double in) {
        return in / 100;
    }

    public static double scaleCentiAltitude(double in) {
        return in / 100;
    }

    public static double unscaledFirst(double in) {
        return in;
    }

    public static double unscaledSecond(double in) {
        return in;
    }

    public static double unscaledThird(double in) {
        return in;
    }

    public enum AntDeviceType {
        HEART_RATE(0x78),
        BICYCLE_POWER(0x0B),
        BICYCLE_SPEED(0x7B),
        BICYCLE_CADENCE(0x7A),
        BICYCLE_SPEED_AND_CADENCE(0x79),
        BICYCLE_LIGHTS(0x23),
        UNKNOWN(0xFF);

        public final int code;
        public final byte codeByte;

        AntDeviceType(int code) {
            this.code = code;
            // The mask keeps the low eight bits before the cast, so UNKNOWN's 0xFF is stored as
            // the byte -1.
            this.codeByte = (byte) (code & 0xFF);
        }

        /**
         * Compares against the int code, so any code that is not listed, including 0xFF itself,
         * yields UNKNOWN.
         */
        public static AntDeviceType fromCode(int code) {
            for (AntDeviceType type: values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum NotificationEvent {
        /**
         * UNKNOWN uses the UNKNOWN message type and code 0xFF; fromGroupAndCode also falls back to
         * it when no entry matches.
         */
        UNKNOWN(MessageType.UNKNOWN, 0xFF),

        // notification device
        MODE_CHANGE(MessageType.NOTIFICATION_DEVICE, 0x00),
        CALIBRATION_STEP_COMPLETE(MessageType.NOTIFICATION_DEVICE, 0x03),

        // notification ANT+
        ANT_PLUS_DISCOVERY(MessageType.NOTIFICATION_ANT_PLUS, 0x00),
        ANT_PLUS_REGISTERED(MessageType.NOTIFICATION_ANT_PLUS, 0x01),
        ANT_PLUS_UNREGISTERED(MessageType.NOTIFICATION_ANT_PLUS, 0x02),
        ANT_PLUS_CONNECTED(MessageType.NOTIFICATION_ANT_PLUS, 0x03),
        ANT_PLUS_DISCONNECTED(MessageType.NOTIFICATION_ANT_PLUS, 0x04),
        ANT_PLUS_BATTERY(MessageType.NOTIFICATION_ANT_PLUS, 0x05),

        // notification Wi-Fi
        WIFI_AP_CONNECTED(MessageType.NOTIFICATION_WIFI, 0x00),
        WIFI_LOG_UPLOAD_PROGRESS(MessageType.NOTIFICATION_WIFI, 0x01),
        WIFI_DFU_STEP_FAIL(MessageType.NOTIFICATION_WIFI, 0x02),
        WIFI_DFU_STEP_SUCCESS(MessageType.NOTIFICATION_WIFI, 0x03);

        public final MessageType group;
        public final int code;
        public final byte codeByte;

        NotificationEvent(MessageType type, int code) {
            this.group = type;
            this.code = code;
            this.codeByte = (byte) (code & 0xFF);
        }

        /**
         * Both the group and the code must match. Code 0x00 is MODE_CHANGE under
         * NOTIFICATION_DEVICE, but ANT_PLUS_DISCOVERY under NOTIFICATION_ANT_PLUS.
         */
        public static NotificationEvent fromGroupAndCode(MessageType group, int code) {
            for (NotificationEvent key : values()) {
                if (group == key.group && key.code == code) {
                    return key;
                }
            }
            return UNKNOWN;
        }
    }

    public enum MessageType {
        UNKNOWN(MessageGroup.NONE, 0xFF),
        NOTIFICATION_DEVICE(MessageGroup.NOTIFICATION, 0x00),
        NOTIFICATION_ANT_PLUS(MessageGroup.NOTIFICATION, 0x03),
        NOTIFICATION_WIFI(MessageGroup.NOTIFICATION, 0x04),
        READ_BUZZER(MessageGroup.READ, 0x00),
        READ_ACTIVITY_TYPE(MessageGroup.READ, 0x04),
        MODE(MessageGroup.READ, 0x00),
        READ_ANT_PLUS_REGISTERED(MessageGroup.READ, 0x40),
        WIFI_CONNECTED(MessageGroup.NOTIFICATION, 0x80),
        WIFI_REGISTERED(MessageGroup.NOTIFICATION, 0x81),
        WIFI_SCANNED(MessageGroup.NOTIFICATION, 0x82),
        WRITE_BUZZER(MessageGroup.SINGLE_WRITE, 0x04),
        WRITE_FACTORY_RESET(MessageGroup.SINGLE_WRITE, 0x05),
        WRITE_CALIBRATION_STEP(MessageGroup.SINGLE_WRITE, 0x06),
        WRITE_ACTIVITY_TYPE(MessageGroup.SINGLE_WRITE, 0x07),
        ANT_PLUS_REGISTER(MessageGroup.SINGLE_WRITE, 0x40),
        ANT_PLUS_UNREGISTER(MessageGroup.SINGLE_WRITE, 0x41),
        ANT_PLUS_DISCONNECT_ALL(MessageGroup.SINGLE_WRITE, 0x42),
        DFU_FW_UPDATE(MessageGroup.LONG_WRITE, 0x00),
        WIFI_CONNECT(MessageGroup.LONG_WRITE, 0x80),
        WIFI_REGISTER(MessageGroup.LONG_WRITE, 0x81),
        WIFI_DELETE(MessageGroup.LONG_WRITE, 0x82),
        OAUTH_REGISTER(MessageGroup.LONG_WRITE, 0x83),
        LOG_UPLOAD(MessageGroup.LONG_WRITE, 0x84);

        public final MessageGroup group;
        public final int code;
        public final byte codeByte;

        MessageType(MessageGroup group, int code) {
            this.group = group;
            this.code = code;
            this.codeByte = (byte) (code & 0xFF);
        }

        /**
         * Both the group and the code must match. Code 0x80 is WIFI_CONNECTED under NOTIFICATION,
         * but WIFI_CONNECT under LONG_WRITE.
         */
        public static MessageType fromGroupAndCode(MessageGroup group, int code) {
            for (MessageType key : values()) {
                if (group == key.group && key.code == code) {
                    return key;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Groups carry no code of their own; they only tell apart MessageType entries that share a
     * code.
     */
    public enum MessageGroup {
        NONE,
        NOTIFICATION,
        READ,
        SINGLE_WRITE,
        LONG_WRITE
    }

    /**
     * Unlike the other coded enums, DeviceMode has no lookup method, and its fallback entry
     * MODE_UNKNOWN uses 0xFF.
     */
    public enum DeviceMode {
        MODE_UNKNOWN(0xFF),
        MODE_STANDBY(0x00),
        MODE_CALIBRATION(0x01),
        MODE_LOGGING(0x02),
        MODE_LOG_UPLOAD(0x03),
        MODE_SENSOR_LOOKUP(0x04),
        MODE_ANTI_THEFT(0x05),
        MODE_FLIGHT(0x06),
        MODE_FW_UPDATE(0x07);

        public final int code;
        public final byte codeByte;

        DeviceMode(int code) {
            this.code = code;
            this.codeByte = (byte) (code & 0xFF);
        }
    }
}
