/*
 * Collects ride sensor readings into one TelemetryData object and turns it into a payload. Once
 * setRideService supplies the service, fourteen subscribe methods each open a notification stream
 * for one characteristic, pass it through DeviceFrameParser.withTimeout(5) and a per-stream
 * mapper, and give the result to a value consumer and an error consumer. The consumers in this
 * package call back into the matching push or update method, which writes one field of the current
 * TelemetryData. A separate integer stream given to the constructor sets the wheel circumference
 * used when CSC speed is computed.
 */
package com.dorravio.rideone.device;

import android.location.Location;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.TelemetryData;
import com.dorravio.rideone.sensor.CadenceCalculator;
import com.dorravio.rideone.sensor.WheelSpeedCalculator;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.b.i_2;

public class TelemetryPresenter extends RideBleCommand {
  /**
   * Holds the simple class name "TelemetryPresenter"; the error consumers in this package use it
   * as their tag.
   */
  static final String tag = TelemetryPresenter.class.getSimpleName();
  /**
   * Single calculator that keeps its state across every CSC notification read by
   * subscribeCscCadence.
   */
  private CadenceCalculator intervalTimer = new CadenceCalculator();
  /**
   * Shared by two paths: readSpeed in subscribeCscSpeed uses it, and pushSampleCount updates its
   * wheel circumference from the constructor's integer stream.
   */
  private WheelSpeedCalculator integerAccumulator = new WheelSpeedCalculator();

  /**
   * Field initializers run after super(dm) and before this body, so integerAccumulator already
   * exists when the revolutions stream is subscribed and emits.
   */
  public TelemetryPresenter(DeviceRepository dm, i_2<Integer> revolutions) {
    super(dm);
    revolutions.a(TelemetryIntegerConsumer.of(this), NotifierErrorConsumer3.instance());
    // Until this runs, telemetry is null, so any push or update method that writes to it would
    // throw NullPointerException if called earlier.
    resetData();
  }

  /**
   * Every subscribe method follows this shape: the notification stream for one characteristic
   * passes through DeviceFrameParser.withTimeout(5) and a mapper, and the resulting subscription
   * goes into disposables.
   */
  public void subscribeLocation() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.LOCATION_AND_SPEED.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.locationMapper())
        .a(LocationConsumer.of(this), LocationErrorConsumer.instance()));
  }

  void updateLocation(Location location) throws Exception {
    // Locations from any other provider are dropped without being stored; a location with a null
    // provider makes equals throw NullPointerException inside the consumer.
    if (location.getProvider().equals("ride1")) {
      telemetry.setLocation(location);
    }
  }

  public void subscribeImuQuaternion() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.IMU_QUATERNION.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.quaternionMapper())
        .a(ImuQuaternionConsumer.of(this), ImuQuaternionErrorConsumer.instance()));
  }

  void pushQuaternion(double[] values) throws Exception {
    telemetry.setQuaternion(values);
  }

  public void subscribeImuEuler() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.IMU_EULER_ANGLE.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.orientationMapper())
        .a(ImuEulerConsumer.of(this), ImuEulerErrorConsumer.instance()));
  }

  void pushEuler(double[] values) throws Exception {
    telemetry.setEuler(values);
  }

  public void subscribeImuAccel() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.IMU_ACCEL.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.magnetMapper())
        .a(ImuAccelConsumer.of(this), ImuAccelErrorConsumer.instance()));
  }

  void pushAcceleration(double[] values) throws Exception {
    telemetry.setAcceleration(values);
  }

  public void subscribeImuGyro() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.IMU_GYRO.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.gyroMapper())
        .a(ImuGyroConsumer.of(this), ErrorReporter.getInstance()));
  }

  void pushGyro(double[] values) throws Exception {
    telemetry.setGyro(values);
  }

  public void subscribeImuCompass() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.IMU_COMPASS.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.magnetMapper())
        .a(ArrayUpdateConsumer.create(this), ErrorLogger.getInstance()));
  }

  void pushMagneto(double[] values) throws Exception {
    telemetry.setMagneto(values);
  }

  public void subscribeTemperature() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.TEMPERATURE.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.temperatureMapper())
        .a(TemperatureUpdateConsumer.create(this), ErrorRecorder.getInstance()));
  }

  void pushTemperature(Double value) throws Exception {
    telemetry.setTemperature(value);
  }

  public void subscribePressure() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.PRESSURE.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.altitudeMapper())
        .a(PressureUpdateConsumer.create(this), ErrorAlerter.getInstance()));
  }

  void pushPressure(Double value) throws Exception {
    telemetry.setPressure(value);
  }

  public void subscribeHumidity() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.HUMIDITY.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.speedMapper())
        .a(HumidityUpdateConsumer.create(this), ErrorNotifier.getInstance()));
  }

  void pushHumidity(Double value) throws Exception {
    telemetry.setHumidity(value);
  }

  public void subscribeLuminance() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.LUMINANCE_MEASUREMENT.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.cadenceMapper())
        .a(LuminanceUpdateConsumer.create(this), LuminanceErrorConsumer.instance()));
  }

  void pushLuminance(Double value) throws Exception {
    telemetry.setLuminance(value);
  }

  public void subscribeCyclingPower() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.CYCLING_POWER_MEASUREMENT.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.powerMapper())
        .a(CyclingPowerConsumer.of(this), CyclingPowerErrorConsumer.instance()));
  }

  void pushPower(Double value) throws Exception {
    telemetry.setPower(value);
  }

  public void subscribeCscCadence() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.CSC_MEASUREMENT.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.readCadence(intervalTimer))
        .a(CscCadenceConsumer.of(this), CscErrorConsumer.instance()));
  }

  void pushCscCadence(Double value) throws Exception {
    telemetry.setCSCCadence(value);
  }

  /**
   * CSC_MEASUREMENT is also subscribed by subscribeCscCadence, so each CSC notification feeds two
   * separate subscriptions, each with its own calculator.
   */
  public void subscribeCscSpeed() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.CSC_MEASUREMENT.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.readSpeed(integerAccumulator))
        .a(CscSpeedConsumer.of(this), CscSpeedErrorConsumer.instance()));
  }

  void pushCscSpeed(Double value) throws Exception {
    telemetry.setCSCSpeed(value);
  }

  /**
   * Touches only integerAccumulator, not telemetry, so it works even if the integer stream emits
   * before resetData runs in the constructor.
   */
  void pushSampleCount(Integer sampleCount) throws Exception {
    integerAccumulator.setWheelCircumference(sampleCount);
  }

  /**
   * Replaced, not cleared, by resetData; push methods write into whichever instance is current at
   * that moment.
   */
  private TelemetryData telemetry;
  /**
   * After a reset, readings stored before the reset are not carried into the new TelemetryData.
   */
  public void resetData() {
    telemetry = new TelemetryData();
  }

  @Override
  public void setRideService(RideOneService rideService) {
    // super must run first so that rideService is set before the subscribe methods below read it;
    // calling this again opens a second set of subscriptions alongside the first.
    super.setRideService(rideService);
    subscribeLocation();
    subscribeHumidity();
    subscribePressure();
    subscribeTemperature();
    subscribeLuminance();
    subscribeCyclingPower();
    subscribeCscCadence();
    subscribeCscSpeed();
    subscribeHeartRateMeasurement();
    subscribeImuQuaternion();
    subscribeImuEuler();
    subscribeImuAccel();
    subscribeImuGyro();
    subscribeImuCompass();
  }

  /**
   * Builds a payload from three Jackson nodes: an empty metadata object, a data array holding the
   * current TelemetryData, and an empty third object.
   */
  public h.a.a.b_2 buildPayload() {
    // set Timestamp
    telemetry.timestamp = System.currentTimeMillis() / 1000;

    // A new ObjectMapper is created on every call, so no mapper state is kept between payloads.
    ObjectMapper mapper = new ObjectMapper();
    ObjectNode metadataJson = mapper.createObjectNode();
    ArrayNode dataJson = mapper.createArrayNode();
    ObjectNode jsonpJson = mapper.createObjectNode();

    // valueToTree converts the current telemetry object, including the timestamp just set, into a
    // JSON tree that becomes the array's only element.
    dataJson.add(mapper.valueToTree(telemetry));

    return new h.a.a.b_2(metadataJson, dataJson, jsonpJson);
  }

  public void subscribeHeartRateMeasurement() {
    disposables.a(rideService.subscribeNotifications(BleUuids.CharacteristicUuid.HEART_RATE_MEASUREMENT.getUuid())
            .a(DeviceFrameParser.withTimeout(5))
        .a(DeviceFrameParser.heartRateMapper())
        .a(HeartRateConsumer.of(this), HeartRateErrorConsumer.instance()));
  }

  void pushHeartrate(Double value) throws Exception {
    telemetry.setHeartrate(value);
  }
}
