/*
 * Adds the ride service to the fragment base's lifecycle. Each onStart starts RideOneServiceImpl
 * and binds to it. The connection callback unwraps the local binder and passes the service to the
 * subclass through setService, and onStop unbinds only if the bind call reported success.
 */
package com.dorravio.rideone.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorravio.rideone.service.RideOneService;
import com.dorravio.rideone.service.RideOneServiceImpl;

public abstract class BaseServiceActivity extends BaseFragmentActivity implements ServiceConnection, ViewBindable, ComponentInjectable {
    private boolean isBound = false;

    protected abstract void setService(RideOneService rideService);

    /**
     * The binder is cast to RideOneServiceImpl.LocalBinder, matching the service class bound in
     * onStart.
     */
    @Override
    public void onServiceConnected(ComponentName className,
                                   IBinder service) {
        // We've bound a service, cast the
        // IBinder and get Service instance.
        setService(((RideOneServiceImpl.LocalBinder)service).getService());
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start the ride service and bind to it.
        Intent intent = new Intent(this, RideOneServiceImpl.class);
        // Starting the service as well as binding it keeps it running after onStop unbinds,
        // instead of tying its life to this binding alone.
        startService(intent);
        isBound = bindService(intent, this, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbind reference to service when stops.
        if (isBound) {
            unbindService(this);
            isBound = false;
        }
    }
}
