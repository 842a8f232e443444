/*
 * Decodes Bluetooth sensor payloads for location and speed, cycling speed and cadence, heart rate,
 * power, pressure, temperature, humidity and luminance into display strings and a Location.
 * setRideService registers one readValue subscription per characteristic. Most of them use a small
 * mapper class that hands the payload bytes back to the matching parse method here. Those methods
 * return the value shown, and some also write speedDisplay or altitudeDisplay directly. Unit flags
 * come from streams subscribed in the constructor and are read only when a value is formatted.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.location.Location;

import io.b.i_2;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.sensor.CadenceCalculator;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueFormatter;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.sensor.WheelSpeedCalculator;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

public class RideSensorViewModel extends RideBleCommand {
    /**
     * Also used by ErrorPrinter and ErrorDisplayer, so their messages appear under this class's
     * tag.
     */
    static final String TAG = RideSensorViewModel.class.getSimpleName();

    private CadenceCalculator cadenceCalculator = new CadenceCalculator();
    /**
     * Shared state: parseLocation sets an external speed, parseCsc updates it from wheel data and
     * feedWheelRevolution sets the circumference, so speedDisplay shows whichever source updated
     * it last.
     */
    private WheelSpeedCalculator speedCalculator = new WheelSpeedCalculator();

    public android.a.j<String> humidityDisplay = new android.a.j<>("-");
    public android.a.j<String> luminanceDisplay = new android.a.j<>("-");

    /**
     * metricUnits drives the speed and height formatting, and metricPower is passed when
     * formatting temperature and pressure; both stay true until their streams deliver a value.
     */
    public android.a.j<Boolean> metricUnits = new android.a.j<>(true);
    public android.a.j<Boolean> metricPower = new android.a.j<>(true);
    public android.a.j<Boolean> gpsEnabled = new android.a.j<>(true);

    public android.a.j<Location> location = new android.a.j<>();
    public android.a.j<String> speedDisplay = new android.a.j<>("-");
    public android.a.j<String> pressureDisplay = new android.a.j<>("-");
    public android.a.j<String> temperatureDisplay = new android.a.j<>("-");
    public android.a.j<String> cyclingPowerDisplay = new android.a.j<>("-");
    public android.a.j<String> cscDisplay = new android.a.j<>("-");
    public android.a.j<String> heartRateDisplay = new android.a.j<>("-");
    public android.a.j<String> altitudeDisplay = new android.a.j<>("-");

    android.support.v4.b.m context;
    DeviceRepository repository;

    public RideSensorViewModel(android.support.v4.b.m context, DeviceRepository repository, i_2<Boolean> iMetricUnits,
                               i_2<Boolean> iMetricPower, i_2<Boolean> iGpsEnabled, i_2<Integer> iWheelRevol) {
        super(repository);
        this.context = context;
        this.repository = repository;
        // Each stream gets a value callback and an error callback, and the returned subscriptions
        // are not added to disposables.
        iMetricUnits.a(MetricUnitsConsumer.create(this), ErrorPrinter.getInstance());
        iMetricPower.a(MetricPowerConsumer.create(this), ErrorDisplayer.getInstance());
        iGpsEnabled.a(BooleanConsumer.create(this), ErrorConsumer2.getInstance());
        iWheelRevol.a(IntegerConsumer.create(this), ErrorConsumerWithRetry.getInstance());
    }

    Location parseLocation(byte[] p) throws Exception {
        Integer f = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        // Flag bits: 0x1 speed, 0x2 total distance, 0x4 location, 0x8 elevation; a null flag word
        // clears all four.
        boolean instantSpeedPresent = f != null && (f & 0x1) != 0;
        boolean totalDistancePresent = f != null && (f & 0x2) != 0;
        boolean locationPresent = f != null && (f & 0x4) != 0;
        boolean elevationPresent = f != null && (f & 0x8) != 0;

        // Fields begin after the two flag bytes.
        int offset = 2;
        // Without the location bit nothing else is decoded, not even speed, and null is returned.
        if (locationPresent) {
            if (instantSpeedPresent) {
                Integer speed = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                if (speed != null) {
                    double spd = ValueScaler.scaleCentiDistance(speed);
                    speedCalculator.setExternalSpeed(spd);
                }
                // Runs even when the speed decode is null, in which case it shows the calculator's
                // previous speed.
                speedDisplay.a(ValueFormatter.formatSpeed(context.k(), speedCalculator.getSpeed(), metricUnits.b()));
                offset += 2;
            }
            if (totalDistancePresent) {
                // The three-byte total distance is skipped rather than decoded.
                offset += 3;
            }
            // With flags 0x0D, speed is read at 2, latitude at 4, longitude at 8 and elevation at
            // 12; adding the distance bit (0x0F) moves latitude to 7.
            Integer lat = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
            offset += 4;
            Integer lng = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
            offset += 4;
            Integer alt = null;
            // When the elevation bit is clear, altitudeDisplay keeps its previous text.
            if (elevationPresent) {
                // 257: 24-bit signed value
                alt = PayloadDecoder.decodeInteger(p, 257, offset);
                offset += 3;
                if (alt != null) {
                    double elevation = ValueScaler.scaleCentiSpeed(alt);
                    altitudeDisplay.a(ValueFormatter.formatHeight(context.k(), elevation, metricUnits.b()));
                } else {
                    altitudeDisplay.a("-");                    
                }
            }
            // A Location is built only when both coordinates decode; otherwise null is returned
            // even though the speed and altitude displays may already have changed.
            if (lat != null && lng != null) {
                Location loc = new Location("ride1");
                loc.setLatitude(ValueScaler.scaleLatitude(lat));
                loc.setLongitude(ValueScaler.scaleLongitude(lng));
                if (alt != null) {
                    loc.setAltitude(ValueScaler.scaleCentiSpeed(alt));
                }
                return loc;
            }
        }
        return null;
    }

    @Override
    public void setRideService(RideOneService rideService) {
        // The eight subscriptions are registered in turn: humidity, pressure, temperature,
        // luminance, location, cycling power, CSC and heart rate. Calling this again adds a second
        // set to disposables.
        super.setRideService(rideService);
        this.isEditable();
        this.findSelectedDevice();
        this.observeSelectedDevice();
        this.listSessions();
        this.subscribeLocation();
        this.observeSelectedSessions();
        this.subscribeCsc();
        this.subscribeHeartRate();
    }

    void setGpsEnabled(Boolean p) throws Exception {
        gpsEnabled.a(p);
    }

    /**
     * Sets the circumference that speedCalculator uses for the wheel data from parseCsc.
     */
    void feedWheelRevolution(Integer p) throws Exception {
        speedCalculator.setWheelCircumference(p);
    }

    String parseHeartRate(byte[] p) throws Exception {
        Integer f = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT8, 0);

        // Flag bit 0 selects a two-byte reading at offset 1, otherwise one byte is read there; a
        // null flag takes the one-byte path.
        boolean sensorContactStatusPresent = f != null && (f & 0x1) != 0;
        Integer val;
        if (sensorContactStatusPresent) {// UINT16 形式
            val = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        } else { // UINT8 形式
            val = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        }
        return val != null ? ValueFormatter.formatWholeReading(context.k(), val) : "-";
    }

    public void isEditable() {
        // Humidity starts as "-" until the first reading is mapped by ByteArrayFunction.
        disposables.a(readValue(BleUuids.CharacteristicUuid.HUMIDITY.getUuid(), humidityDisplay, ByteArrayFunction.create(this), "-"));
    }

    void setMetricPower(Boolean p) throws Exception {
        metricPower.a(p);
    }

    String parseCsc(byte[] p) throws Exception {
        Integer f = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        // With flags 0x03, wheel revolutions are read at 1 (4 bytes), wheel time at 5, crank
        // revolutions at 7 and crank time at 9; with crank only, crank data starts at 1.
        boolean wheelPresent = f != null && (f & 0x1) != 0;
        boolean crankPresent = f != null && (f & 0x2) != 0;

        int offset = 1;
        if (wheelPresent) {
            Integer wheelRevol = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT32, offset);
            offset += 4;
            Integer speedTime = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            if (wheelRevol != null && speedTime != null) {
                speedCalculator.update(speedTime, wheelRevol);
            }
            // speedDisplay is refreshed whenever the wheel bit is set, even if a field failed to
            // decode.
            speedDisplay.a(ValueFormatter.formatSpeed(context.k(), speedCalculator.getSpeed(), metricUnits.b()));
        }

        if (crankPresent) {
            Integer crankRevol = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            Integer crankTime = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            if (crankRevol != null && crankTime != null) {
                cadenceCalculator.update(crankTime, crankRevol);
            }            
        }

        // Cadence is returned even without the crank bit, so a wheel-only packet repeats the
        // previous rpm.
        return ValueFormatter.formatWholeValue(context.k(), cadenceCalculator.getRpm());
    }

    void setMetricUnits(Boolean p) throws Exception {
        metricUnits.a(p);
    }

    String parseCyclingPower(byte[] p) throws Exception {
        // The result of this read is discarded; power is taken from the two bytes after it as a
        // signed value.
        PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        // A null power decode gives "-".
        Integer power = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_SINT16, 2);
        return power == null ? "-" : ValueFormatter.formatWholeAmount(context.k(), power);
    }

    public void findSelectedDevice() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.PRESSURE.getUuid(), pressureDisplay, PressureFunction.create(this), "-"));
    }

    String parseTemperature(byte[] p) throws Exception {
        Integer temp = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
        String txt;
        if (temp != null) {
            // Scaled with scaleCentiPower and formatted using metricPower, not metricUnits.
            double t = ValueScaler.scaleCentiPower(temp);
            txt = ValueFormatter.formatTemperature(context.k(), t, this.metricPower.b());
        } else {
            txt = "-";
        }
        return txt;
    }

    public void observeSelectedDevice() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.TEMPERATURE.getUuid(), temperatureDisplay, TemperatureFunction.create(this), "-"));
    }

    public void listSessions() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.LUMINANCE_MEASUREMENT.getUuid(), luminanceDisplay, LuminanceFunction.getInstance(), "-"));
    }

    String parsePressure(byte[] p) throws Exception {
        Integer press = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
        String txt;
        if (press != null) {
            // Scaled with scaleDeci and formatted using metricPower; a null decode gives "-".
            double d = ValueScaler.scaleDeci(press);
            txt = ValueFormatter.formatPressure(context.k(), d, metricPower.b());
        } else {
            txt = "-";
        }
        return txt;
    }

    public void observeSelectedSessions() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.CYCLING_POWER_MEASUREMENT.getUuid(), cyclingPowerDisplay, CyclingPowerFunction.create(this), "-"));
    }

    public void subscribeCsc() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.CSC_MEASUREMENT.getUuid(), cscDisplay, CscFunction.create(this), "-"));
    }

    String parseHumidity(byte[] p) throws Exception {
        Integer humidity = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        String txt;
        if (humidity != null) {
            // The raw unsigned value goes to formatOneDecimal unscaled.
            txt = ValueFormatter.formatOneDecimal(context.k(), humidity);
        } else {
            txt = "-";
        }
        return txt;
    }

    public void subscribeHeartRate() {
        disposables.a(readValue(BleUuids.CharacteristicUuid.HEART_RATE_MEASUREMENT.getUuid(), heartRateDisplay, HeartRateFunction.create(this), "-"));
    }

    public void subscribeLocation() {
        // Unlike the text fields, the initial value is null, and null results from parseLocation
        // are routed the same way.
        disposables.a(readValue(BleUuids.CharacteristicUuid.LOCATION_AND_SPEED.getUuid(),location, LocationFunction.create(this), null));
    }
}
