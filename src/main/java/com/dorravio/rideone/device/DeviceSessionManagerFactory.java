/*
 * Provider-style factory that creates a new DeviceSessionManager on every get or b call, taking
 * the activity and repository from the two providers it was built with; nothing is cached between
 * calls.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class DeviceSessionManagerFactory implements a.a.c_2 {
   private final javax.a.a_2<android.support.v4.b.n> activityProvider;
   private final javax.a.a_2<DeviceRepository> dataRepositoryProvider;

   /**
    * The asserts reject a null provider only when Java assertions are enabled; otherwise a null
    * provider fails later, inside get.
    */
   public DeviceSessionManagerFactory(javax.a.a_2<android.support.v4.b.n> activityProvider, javax.a.a_2<DeviceRepository> dataRepositoryProvider) {
      assert activityProvider != null;
      this.activityProvider = activityProvider;
      assert dataRepositoryProvider != null;
      this.dataRepositoryProvider = dataRepositoryProvider;
   }

   public DeviceSessionManager get() {
      return new DeviceSessionManager(this.activityProvider.b(), this.dataRepositoryProvider.b());
   }

   @Override
   public Object b() {
      return this.get();
   }

   public static a.a.c_2<DeviceSessionManager> create(javax.a.a_2<android.support.v4.b.n> activityProvider, javax.a.a_2<DeviceRepository> dataRepositoryProvider) {
      return new com.dorravio.rideone.device.DeviceSessionManagerFactory(activityProvider, dataRepositoryProvider);
   }
}
