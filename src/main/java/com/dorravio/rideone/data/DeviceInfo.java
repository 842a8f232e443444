/*
 * Mutable holder for a device's name, model, active flag, battery level, distance and duration,
 * filled through setters. FirmwareDownloader reads only the model, using it as the first part of
 * each firmware download path.
 */
package com.dorravio.rideone.data;

public class DeviceInfo {
    private String name;
    private String model;
    private boolean active;
    private int batteryLevel;
    private double distance;
    private int duration;

    public String getName() {
        return name;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }


    /**
     * No range check is made: any int, including a negative one, is stored as given.
     */
    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getModel() {
        return model;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getDuration() {
        return duration;
    }
}
