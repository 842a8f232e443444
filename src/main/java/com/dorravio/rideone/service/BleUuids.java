package com.dorravio.rideone.service;

import java.util.UUID;

/**
 * A collection of all BLE UUIDs used to talk to the RideOne device.
 *
 *
 *
 * A characteristic or service is identified by a 16-byte UUID (16 x 2 hex values). When there is
 * a shorter UUID assigned by the bluetooth SIG, the two bytes from the SIG are placed in the
 * bytes {2, 3} of the bluetooth base UUID.
 *
 * For instance, the Heart Rate Measurement characteristic has a uuid of 0x2A37 as assigned by the
 * bluetooth SIG, so it is put in the characteristic UUID to create
 *
 *          00002A37-0000-1000-8000-00805F9B34FB
 *
 * Otherwise the vendor-specific base is used, with the two bytes of the id placed the same way,
 * e.g.
 *
 *         C0EE****-8456-11E5-85A1-C78C32CA294A
 */
@SuppressWarnings("unused")
public class BleUuids {

    /**
     * Puts a 4-hex short id into the Bluetooth base UUID, e.g. "2A37" gives
     * 00002A37-0000-1000-8000-00805F9B34FB.
     */
    private static String standardUuid(String shortId) {
        return "0000" + shortId + "-0000-1000-8000-00805F9B34FB";
    }

    /**
     * Same layout with the vendor base, e.g. "1000" gives C0EE1000-8456-11E5-85A1-C78C32CA294A.
     */
    private static String vendorUuid(String shortId) {
        return "C0EE" + shortId + "-8456-11E5-85A1-C78C32CA294A";
    }

    public enum CharacteristicUuid {
        DEVICE_NAME(standardUuid("2A00")),
        DEVICE_APPEARANCE(standardUuid("2A01")),
        PERIPHERAL_PREFERRED_CONNECTION(standardUuid("2A04")),
        CYCLING_POWER_MEASUREMENT(standardUuid("2A63")),
        CSC_MEASUREMENT(standardUuid("2A5B")),
        CSC_FEATURE(standardUuid("2A5C")),
        SC_CONTROL_POINT(standardUuid("2A55")),
        HEART_RATE_MEASUREMENT(standardUuid("2A37")),
        HUMIDITY(standardUuid("2A6F")),
        PRESSURE(standardUuid("2A6D")),
        TEMPERATURE(standardUuid("2A6E")),
        LUMINANCE_MEASUREMENT(vendorUuid("0001")),
        MANUFACTURER_NAME_STRING(standardUuid("2A29")),
        MODEL_NUMBER_STRING(standardUuid("2A24")),
        SERIAL_NUMBER_STRING(standardUuid("2A25")),
        HARDWARE_REVISION_STRING(standardUuid("2A27")),
        FIRMWARE_REVISION_STRING(standardUuid("2A26")),
        BATTERY_LEVEL(standardUuid("2A19")),
        /**
         * The lowercase "a" is harmless since the constructor upper-cases the string before
         * parsing.
         */
        LN_FEATURE(standardUuid("2A6a")),
        LOCATION_AND_SPEED(standardUuid("2A67")),
        POSITION_QUALITY(standardUuid("2A69")),
        RIDE1_NOTIFICATION(vendorUuid("1001")),
        RIDE1_GENERIC_READ(vendorUuid("1002")),
        RIDE1_GENERIC_SINGLE_WRITE(vendorUuid("1003")),
        RIDE1_GENERIC_LONG_WRITE(vendorUuid("1004")),

        IMU_ACCEL(vendorUuid("1101")),
        IMU_GYRO(vendorUuid("1102")),
        IMU_COMPASS(vendorUuid("1103")),
        IMU_EULER_ANGLE(vendorUuid("1104")),
        IMU_QUATERNION(vendorUuid("1105")),

        ;
        private final UUID uuid;

        CharacteristicUuid(String uuid) {
            // Upper-casing gives one form for every id before parsing; a malformed id fails during
            // enum initialization.
            this.uuid = UUID.fromString(uuid.toUpperCase());
        }

        public UUID getUuid() {
            return this.uuid;
        }
    }

    public enum ServiceUuid {
        GENERIC_ACCESS_SERVICE(standardUuid("1800")),
        CYCLING_SPEED_AND_CADENCE_SERVICE(standardUuid("1816")),
        HEART_RATE_SERVICE(standardUuid("180D")),
        ENVIRONMENTAL_SENSING_SERVICE(standardUuid("181A")),
        DEVICE_INFORMATION_SERVICE(standardUuid("180A")),
        BATTERY_SERVICE(standardUuid("180F")),
        LOCATION_AND_NAVIGATION_SERVICE(standardUuid("1819")),
        /**
         * The scan filters on this service UUID, so only devices advertising it are reported.
         */
        RIDE1_IF_SERVICE(vendorUuid("1000")),
        RIDE1_IMU_SERVICE(vendorUuid("1100")),
        ;
        private final UUID uuid;

        ServiceUuid(String uuid) {
            this.uuid = UUID.fromString(uuid.toUpperCase());
        }

        public UUID getUuid() {
            return this.uuid;
        }
    }
}
