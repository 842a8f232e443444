/*
 * Interface whose methods, apart from `disconnect` and `release`, each return an `i_2` of a result
 * type. The read and write methods are addressed by UUID, and the flagged and descriptor variants
 * also take a flags byte.
 */
package com.dorravio.rideone.service;

import com.dorravio.rideone.data.model.Device;

import io.b.i_2;

import java.util.UUID;

public interface RideOneService
{
  i_2<com.f.a.aa> scanDevices();

  i_2<com.f.a.x.b_2> connectDevice(Device device);

  i_2<h.a.a.b_2> getDevice(String deviceUuid);

  i_2<byte[]> readCharacteristic(UUID uuid);

  i_2<byte[]> readCharacteristicFlagged(UUID uuid, byte flags);

  /**
   * Both writers take their arguments in the same order: UUID, then the flags byte, then the
   * payload.
   */
  i_2<byte[]> writeCharacteristicFlagged(UUID uuid, byte flags, byte[] bytes);

  i_2<byte[]> readDescriptor(UUID uuid);

  i_2<byte[]> writeDescriptor(UUID uuid, byte flags, byte[] bytes);

  void disconnect();

  i_2<com.f.a.x.b_2> observeConnectionState();

  i_2<byte[]> subscribeNotifications(UUID uuid);

  void release();
}
