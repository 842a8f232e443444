/*
 * Describes the state of one ANT+ device link: device number, type and transmission type, paired
 * and connected flags, and battery voltage and status. The constructor seeds both battery fields
 * with -1 through the setters, while every other field keeps Java's default of 0 or false.
 * VOID_INFO is built by that same constructor and stands for the case with no connection data.
 * toString prints all seven values.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.k;

public class AntPlusInfo extends ae implements k {

    public int deviceNumber; // 接続しているANT+デバイスのデバイスID
    public int deviceType;   // 接続しているANT+デバイスのデバイスタイプ
    public int transType;    // 接続しているANT+デバイスのトランスタイプ
    public boolean paired;   // ペアリング済みか
    public boolean connected;// 接続中か
    public int batteryVoltage;// バッテリー電圧
    public int batteryStatus;// バッテリーステータス

    /**
     * Runs for every instance, VOID_INFO included, so a fresh object reports -1 for battery
     * voltage and status until real values are set. VOID_INFO is one shared mutable instance, so a
     * change made to it is seen by every holder.
     */
    public AntPlusInfo() {
        realmSet$batteryVoltage(-1);
        realmSet$batteryStatus(-1);
    }

    @Override
    public int realmGet$batteryStatus() {
        return batteryStatus;
    }

    @Override
    public int realmGet$batteryVoltage() {
        return batteryVoltage;
    }

    @Override
    public boolean realmGet$connected() {
        return connected;
    }

    @Override
    public int realmGet$deviceNumber() {
        return deviceNumber;
    }

    @Override
    public int realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public boolean realmGet$paired() {
        return paired;
    }

    @Override
    public int realmGet$transType() {
        return transType;
    }

    /**
     * Setters assign without range checks, so any int, including -1, is stored as given.
     */
    @Override
    public void realmSet$batteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    @Override
    public void realmSet$batteryVoltage(int batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    @Override
    public void realmSet$connected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void realmSet$deviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @Override
    public void realmSet$deviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void realmSet$paired(boolean paired) {
        this.paired = paired;
    }

    @Override
    public void realmSet$transType(int transType) {
        this.transType = transType;
    }

    @Override
    public String toString() {
        // Uses %b for the two flags and %d for the five int fields.
        return String.format("\ndeviceNumber:%d \ndeviceType:%d \ntransType:%d \n"
                + "paired:%b \nconnected:%b \nbatteryVoltage:%d \nbatteryStatus:%d \n",
                realmGet$deviceNumber(), realmGet$deviceType(), realmGet$transType(),
                realmGet$paired(), realmGet$connected(), realmGet$batteryVoltage(),
                realmGet$batteryStatus());
    }

    /**
     * 接続情報を持たないときに使う空のデバイス情報
     */
    public static AntPlusInfo VOID_INFO = new AntPlusInfo();
}
