/*
 * Carries one telemetry sample made of a timestamp, a user id, and optional environment, location,
 * performance and vehicle sections. newData builds an instance from an MQTT payload with Jackson
 * and takes the user id from the topic. The @JsonIgnore setters build an instance up field by
 * field instead, each creating its section on first use. getLocation turns the location section
 * into an Android Location.
 */
package com.dorravio.rideone.data.model;

import android.location.Location;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Locale;

public class TelemetryData {

    /**
     * タイムスタンプ
     */
    public long timestamp;

    /**
     * ユーザID
     */
    @JsonIgnore
    public int userId;

    /**
     * Sections stay null until payload mapping or a setter fills them, and getLocation returns
     * null while loc is null.
     */
    public TelemetryEnv env;

    public TelemetryLocation loc;

    public TelemetryPerf perf;

    public TelemetryVehicle vehicle;

    /**
     * MQTTメッセージのトピックとペイロードから、テレメトリデータを作成する。
     * <p/>
     * ユーザIDはトピック文字列を "." で区切った4番目の要素から取得する。
     *
     * @param topicJson "topic" を持つJSON
     * @param payload   JsonNodeのMQTTペイロード
     * @return generated telemetry data
     * @throws JsonProcessingException ペイロードのJSONパースに失敗した場合
     */
    public static TelemetryData newData(JsonNode topicJson, JsonNode payload)
            throws JsonProcessingException {
        String topic;
        // A NullNode, or a node without a topic key, is rejected before any parsing, because the
        // user id comes only from the topic.
        if (topicJson.isNull() || topicJson.has("topic") == false) {
            throw new IllegalArgumentException("No topic info, so not sure which user's data it is");
        }
        topic = topicJson.get("topic").textValue();

        // ペイロードのJSONをTelemetryDataにマッピング
        ObjectMapper mapper = new ObjectMapper();
        // A fresh ObjectMapper is created on each call; with default settings, a payload key that
        // matches no field here makes the mapping throw. userId is @JsonIgnore, so it is never
        // read from the payload.
        TelemetryData data = mapper.treeToValue(payload, TelemetryData.class);

        // トピックからユーザIDを取得
        String[] arr = topic.split("\\.");
        // For topic a.b.c.42.d, splitting on dots puts "42" at index 3, so userId becomes 42; a
        // topic with fewer than four parts, or a non-numeric fourth part, throws.
        data.userId = Integer.valueOf(arr[3]);
        return data;
    }


    @JsonIgnore
    public Location getLocation() {
        if (this.loc == null) {
            return null;
        }
        // Speed is copied even when coordinates are absent. Coordinates are set only when lnglat
        // holds exactly three values, in longitude, latitude, altitude order; otherwise they stay
        // at the Location defaults.
        Location result = new Location("ride1");
        result.setSpeed((float) this.loc.speed);

        if (this.loc.lnglat != null && this.loc.lnglat.size() == 3) {
            result.setLongitude(this.loc.lnglat.get(0));
            result.setLatitude(this.loc.lnglat.get(1));
            result.setAltitude(this.loc.lnglat.get(2));
        }
        return result;
    }

    @JsonIgnore
    public void setLocation(Location location) {
        // location must be non-null. add(index, value) inserts rather than replaces, so on an
        // empty list the three values land at indices 0, 1 and 2.
        if (this.loc == null) {
            this.loc = new TelemetryLocation();
        }
        this.loc.speed = location.getSpeed();
        this.loc.lnglat.add(0, location.getLongitude());
        this.loc.lnglat.add(1, location.getLatitude());
        this.loc.lnglat.add(2, location.getAltitude());

        this.loc.heading = location.getBearing();

        // 精度は常に0を設定する
        this.loc.v_accuracy = 0.d;
        this.loc.h_accuracy = 0.d;
    }

    @JsonIgnore
    public void setHumidity(double humidity) {
        // Each environment setter creates env on first use and writes one field, leaving the other
        // three at their last value or 0.
        if (this.env == null) {
            this.env = new TelemetryEnv();
        }
        this.env.humidity = humidity;
    }

    @JsonIgnore
    public void setPressure(double pressure) {
        if (this.env == null) {
            this.env = new TelemetryEnv();
        }
        this.env.pressure = pressure;
    }

    @JsonIgnore
    public void setTemperature(double temperature) {
        if (this.env == null) {
            this.env = new TelemetryEnv();
        }
        this.env.temperature = temperature;
    }

    @JsonIgnore
    public void setLuminance(double luminance) {
        if (this.env == null) {
            this.env = new TelemetryEnv();
        }
        this.env.luminance = luminance;
    }

    @JsonIgnore
    public void setAcceleration(double[] acc) {
        // Vehicle setters append the given array to their list instead of replacing it, so
        // repeated calls collect samples in call order.
        if (this.vehicle == null) {
            this.vehicle = new TelemetryVehicle();
        }
        this.vehicle.acc.add(acc);
    }

    @JsonIgnore
    public void setGyro(double[] gyro) {
        if (this.vehicle == null) {
            this.vehicle = new TelemetryVehicle();
        }
        this.vehicle.gyro.add(gyro);
    }

    @JsonIgnore
    public void setMagneto(double[] mag) {
        if (this.vehicle == null) {
            this.vehicle = new TelemetryVehicle();
        }
        this.vehicle.magneto.add(mag);
    }

    @JsonIgnore
    public void setEuler(double[] euler) {
        if (this.vehicle == null) {
            this.vehicle = new TelemetryVehicle();
        }
        this.vehicle.eulerAngle.add(euler);
    }

    @JsonIgnore
    public void setQuaternion(double[] quaternion) {
        if (this.vehicle == null) {
            this.vehicle = new TelemetryVehicle();
        }
        this.vehicle.quaternion.add(quaternion);
    }

    @JsonIgnore
    public void setCSCSpeed(double speed) {
        // Performance setters create perf on first use and overwrite one field each.
        if (this.perf == null) {
            this.perf = new TelemetryPerf();
        }
        this.perf.speed = speed;
    }

    @JsonIgnore
    public void setCSCCadence(double cadence) {
        if (this.perf == null) {
            this.perf = new TelemetryPerf();
        }
        this.perf.cadence = cadence;
    }

    @JsonIgnore
    public void setHeartrate(double heartrate) {
        if (this.perf == null) {
            this.perf = new TelemetryPerf();
        }
        this.perf.heartrate = heartrate;
    }

    @JsonIgnore
    public void setPower(double power) {
        if (this.perf == null) {
            this.perf = new TelemetryPerf();
        }
        this.perf.power = power;
    }


    @Override
    public String toString() {
        // loc is formatted with %s, so it prints as null when absent.
        return String.format(Locale.getDefault(),
                "timestamp:%d \nuserId:%d \nlocation:%s",
                timestamp, userId, this.loc);
    }


}
