/*
 * Drives the navigation header from two view models: the signed-in user from a SplashViewModel and
 * device state from a DeviceViewModel3. Every input owns one bit in dirtyFlags. The nine
 * observable slots, 0 to 8, set bits 1 through 256 through the a(int, Object, int) dispatch, the
 * two setters set 512 and 1024, and invalidateAll sets 2048. c() takes and clears the bits under
 * the lock, recomputes only the values whose masks match, then writes each value to its views
 * under the same mask. Clicks go through three cached listener objects that forward to view model
 * methods.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.device.DeviceViewModel3;
import com.dorravio.rideone.device.SplashViewModel;
import com.dorravio.rideone.sensor.ViewBinder;
import com.dorravio.rideone.view.AsyncToggleButton;

public class NavHeaderMainBinding extends android.a.o
{
    private static final android.a.o.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView avatarImage;
    
    private final LinearLayout container;

    private final Button loginButton;

    private final ImageView lightButton;

    private final ImageView shareButton;

    private final TextView usernameText;

    private final ImageView lockButton;

    public final ImageView signalIcon;

    private final Button unpairButton;

    private final ImageView pairButton;

    private final ImageView hornButton;

    private final AsyncToggleButton powerToggle;

    public final TextView deviceName;

    /**
     * Null until setUserViewModel. While it is null the owner is never read, so the user counts as
     * absent and the login button path is taken.
     */
    private SplashViewModel userViewModel;

    /**
     * While null, every device observable reads as null and both device click listeners end up
     * null.
     */
    private DeviceViewModel3 mainViewModel;

    /**
     * The three listener fields are created lazily in c() and reused on later passes, which only
     * swap the view model inside them.
     */
    private NavHeaderMainBinding.PrimaryClickListener primaryListener;
    private NavHeaderMainBinding.SecondaryClickListener secondaryListener;
    private NavHeaderMainBinding.ItemClickListener itemListener;
    /**
     * Pending work: 1 powerConnected, 2 connected (slot 1), 4 device, 8 speedConnected, 16
     * loading, 32 owner, 64 connected (slot 6), 128 heartRateConnected, 256 batteryIcon, 512 new
     * user view model, 1024 new main view model, 2048 full rebind. Every read and write holds the
     * lock on this.
     */
    private long dirtyFlags;

    public NavHeaderMainBinding(android.a.d_2 bindingComponent, View view)
    {
        // The 9 matches the observable slots 0 to 8 dispatched in a(int, Object, int).
        super(bindingComponent, view, 9);
        // All bits are set until invalidateAll below replaces them with 2048.
        dirtyFlags = -1L;
        // Thirteen entries, indices 0 to 12; index 12 is the one sViewsWithIds maps
        // R.id.device_name to.
        Object bindings[] = a(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        signalIcon = (ImageView)bindings[7];
        signalIcon.setTag(null);
        // deviceName keeps its tag and is never written by c(); it is exposed as a public field
        // for callers.
        deviceName = (TextView)bindings[12];
        avatarImage = (ImageView)bindings[1];
        avatarImage.setTag(null);
        container = (LinearLayout)bindings[0];
        container.setTag(null);
        shareButton = (ImageView)bindings[10];
        shareButton.setTag(null);
        lockButton = (ImageView)bindings[11];
        lockButton.setTag(null);
        usernameText = (TextView)bindings[2];
        usernameText.setTag(null);
        loginButton = (Button)bindings[3];
        loginButton.setTag(null);
        pairButton = (ImageView)bindings[4];
        pairButton.setTag(null);
        unpairButton = (Button)bindings[5];
        unpairButton.setTag(null);
        powerToggle = (AsyncToggleButton)bindings[6];
        powerToggle.setTag(null);
        lightButton = (ImageView)bindings[8];
        lightButton.setTag(null);
        hornButton = (ImageView)bindings[9];
        hornButton.setTag(null);
        a(view);
        invalidateAll();
    }

    public static NavHeaderMainBinding bind(View view, android.a.d_2 bindingComponent)
    {
        // A root view whose tag differs, including a null tag, throws a RuntimeException naming
        // the tag found.
        if("layout/nav_header_main_0".equals(view.getTag()))
        {
            return new NavHeaderMainBinding(bindingComponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    /**
     * Slot 0 holds mainViewModel.powerConnected (see c()). Only fieldId 0 is handled: it sets bit
     * 1 and returns true, while any other fieldId returns false and leaves the flags alone. The
     * eight handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeUserLoading(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Slot 1, mainViewModel.connected, bit 2.
     */
    private boolean onChangeConnected(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * Slot 2, mainViewModel.device, bit 4.
     */
    private boolean onChangeDevice(android.a.j<Device> observableDevice, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Slot 3, mainViewModel.speedConnected, bit 8.
     */
    private boolean onChangeLightOn(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Slot 4, mainViewModel.loading, bit 16.
     */
    private boolean onChangeHornOn(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 16L;
            }
            return true;
        }
    }

    /**
     * Slot 5, userViewModel.owner, bit 32.
     */
    private boolean onChangeUser(android.a.j<User> observableUser, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 32L;
            }
            return true;
        }
    }

    /**
     * Slot 6, a second watch on mainViewModel.connected, bit 64.
     */
    private boolean onChangeLocked(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 64L;
            }
            return true;
        }
    }

    /**
     * Slot 7, mainViewModel.heartRateConnected, bit 128.
     */
    private boolean onChangePaired(android.a.j<Boolean> observablebool, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 128L;
            }
            return true;
        }
    }

    /**
     * Slot 8, mainViewModel.batteryIcon, bit 256.
     */
    private boolean onChangeSignalLevel(android.a.j<Integer> observableInteger, int fieldId)
    {
        switch(fieldId)
        {
        default:
            return false;

        case 0: 
            synchronized(this)
            {
                dirtyFlags |= 256L;
            }
            return true;
        }
    }

    /**
     * Bit 512 makes the next pass re-read owner, rebuild the avatar, username and login views, and
     * rewire their click listener. No device-side mask contains 512, so device views are not
     * touched.
     */
    public void setUserViewModel(SplashViewModel splashviewmodel)
    {
        userViewModel = splashviewmodel;
        synchronized(this)
        {
            dirtyFlags |= 512L;
        }
        a(14);
        super.f();
    }

    /**
     * Bit 1024 is in every device-side mask, so the next pass re-reads all eight device
     * observables and rewires the pair, unpair and power toggle listeners. User views are not
     * touched.
     */
    public void setMainViewModel(DeviceViewModel3 deviceviewmodel3)
    {
        mainViewModel = deviceviewmodel3;
        synchronized(this)
        {
            dirtyFlags |= 1024L;
        }
        a(15);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object obj, int fieldId)
    {
        // Slot numbers match the first argument of the a(slot, observable) calls in c(); an
        // unknown slot returns false.
        switch(localFieldId)
        {
        default:
            return false;

        case 0: 
            return onChangeUserLoading((android.a.j)obj, fieldId);

        case 1: 
            return onChangeConnected((android.a.j)obj, fieldId);

        case 2: 
            return onChangeDevice((android.a.j)obj, fieldId);

        case 3: 
            return onChangeLightOn((android.a.j)obj, fieldId);

        case 4: 
            return onChangeHornOn((android.a.j)obj, fieldId);

        case 5: 
            return onChangeUser((android.a.j)obj, fieldId);

        case 6: 
            return onChangeLocked((android.a.j)obj, fieldId);

        case 7: 
            return onChangePaired((android.a.j)obj, fieldId);

        case 8: 
            return onChangeSignalLevel((android.a.j)obj, fieldId);
        }
    }

    @Override
    protected void c()
    {
        long dirtyFlags;
        // take the pending dirty bits and clear them
        synchronized(this)
        {
            // Reading and zeroing inside one lock means a bit set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works from the same view models.
        SplashViewModel userViewModel = this.userViewModel;
        NavHeaderMainBinding.PrimaryClickListener primaryClick = null;
        String iconUrl = null;
        String username = null;
        android.a.j<User> observableUser = null;
        NavHeaderMainBinding.ItemClickListener itemClick = null;
        boolean userNull = false;
        DeviceViewModel3 mainViewModel = this.mainViewModel;
        boolean userExists = false;
        // 0xa20 = 2048 | 512 | 32: a full rebind, a new user view model, or an owner change.
        if((dirtyFlags & 0xa20L) != 0L)
        {
            if(userViewModel != null)
                observableUser = userViewModel.owner;
            a(5, observableUser);
            User user;
            if(observableUser != null)
                user = observableUser.b();
            else
                user = null;
            if(user != null)
            {
                iconUrl = user.getIconUrl();
                username = user.getUsername();
            }
            // With no view model, no owner observable or no user, userNull is true and userExists
            // is false, so the login button shows and the username hides.
            userNull = user == null;
            userExists = user != null;
            // 0xa00 leaves out 32, so an owner change alone keeps itemClick null, and the apply
            // step under the same mask skips the listeners too.
            if((dirtyFlags & 0xa00L) != 0L && userViewModel != null)
            {
                NavHeaderMainBinding.ItemClickListener listener;
                if(itemListener == null)
                {
                    listener = new NavHeaderMainBinding.ItemClickListener();
                    itemListener = listener;
                } else
                {
                    listener = itemListener;
                }
                itemClick = listener.setViewModel(userViewModel);
            }
        }
        boolean shareEnabled;
        boolean hornEnabled;
        boolean lightEnabled;
        boolean powerSelected;
        boolean deviceExists;
        boolean powerEnabled;
        int signalLevel;
        boolean lockEnabled;
        boolean deviceNull;
        NavHeaderMainBinding.SecondaryClickListener secondaryClick;
        // 0xddf = 2048 | 1024 | 256 | 128 | 64 | 16 | 8 | 4 | 2 | 1, every device-side bit; the
        // user bits 32 and 512 are excluded.
        if((dirtyFlags & 0xddfL) != 0L)
        {
            // Each block below tests 0xc00 plus its own slot bit. For example, if only loading
            // changed the flags are 16, so only the 0xc10 block recomputes and only the power
            // toggle's enabled state is rewritten.
            if((dirtyFlags & 0xc01L) != 0L)
            {
                android.a.j<Boolean> userLoading;
                if(mainViewModel != null)
                    userLoading = mainViewModel.powerConnected;
                else
                    userLoading = null;
                a(0, userLoading);
                // The lock button's enabled state follows powerConnected.
                lockEnabled = android.a.f_2.a(userLoading != null ? userLoading.b() : null);
            } else
            {
                lockEnabled = false;
            }
            // Listeners are rebuilt only for a new main view model or a full rebind; observable
            // changes alone never rewire clicks.
            if((dirtyFlags & 0xc00L) != 0L && mainViewModel != null)
            {
                NavHeaderMainBinding.PrimaryClickListener primary;
                if(this.primaryListener == null)
                {
                    primary = new NavHeaderMainBinding.PrimaryClickListener();
                    this.primaryListener = primary;
                } else
                {
                    primary = this.primaryListener;
                }
                primaryClick = primary.setViewModel(mainViewModel);
                NavHeaderMainBinding.SecondaryClickListener secondary;
                if(secondaryListener == null)
                {
                    secondary = new NavHeaderMainBinding.SecondaryClickListener();
                    secondaryListener = secondary;
                } else
                {
                    secondary = secondaryListener;
                }
                secondaryClick = secondary.setViewModel(mainViewModel);
            } else
            {
                secondaryClick = null;
            }
            if((dirtyFlags & 0xc02L) != 0L)
            {
                android.a.j<Boolean> connected;
                if(mainViewModel != null)
                    connected = mainViewModel.connected;
                else
                    connected = null;
                a(1, connected);
                // The horn button's enabled state follows connected, read through slot 1.
                hornEnabled = android.a.f_2.a(connected != null ? connected.b() : null);
            } else
            {
                hornEnabled = false;
            }
            if((dirtyFlags & 0xc04L) != 0L)
            {
                android.a.j<Device> observableDevice;
                if(mainViewModel != null)
                    observableDevice = mainViewModel.device;
                else
                    observableDevice = null;
                a(2, observableDevice);
                Device device;
                if(observableDevice != null)
                    device = observableDevice.b();
                else
                    device = null;
                // deviceExists and deviceNull are always opposite, so pairButton and powerToggle
                // receive the opposite visibility flag from unpairButton.
                if(device != null)
                    deviceExists = true;
                else
                    deviceExists = false;
                deviceNull = device == null;
            } else
            {
                deviceNull = false;
                deviceExists = false;
            }
            if((dirtyFlags & 0xc08L) != 0L)
            {
                android.a.j<Boolean> lightOn;
                if(mainViewModel != null)
                    lightOn = mainViewModel.speedConnected;
                else
                    lightOn = null;
                a(3, lightOn);
                // The light button's enabled state follows speedConnected.
                lightEnabled = android.a.f_2.a(lightOn != null ? lightOn.b() : null);
            } else
            {
                lightEnabled = false;
            }
            if((dirtyFlags & 0xc10L) != 0L)
            {
                android.a.j<Boolean> hornOn;
                if(mainViewModel != null)
                    hornOn = mainViewModel.loading;
                else
                    hornOn = null;
                a(4, hornOn);
                // The power toggle is enabled only while not loading; a null value counts as
                // false, so it gives enabled.
                powerEnabled = android.a.f_2.a(Boolean.valueOf(!android.a.f_2.a(hornOn != null ? hornOn.b() : null)));
            } else
            {
                powerEnabled = false;
            }
            if((dirtyFlags & 0xc40L) != 0L)
            {
                // connected is read again under slot 6, this time for the power toggle's selected
                // state.
                android.a.j<Boolean> locked;
                if(mainViewModel != null)
                    locked = mainViewModel.connected;
                else
                    locked = null;
                a(6, locked);
                powerSelected = android.a.f_2.a(locked != null ? locked.b() : null);
            } else
            {
                powerSelected = false;
            }
            if((dirtyFlags & 0xc80L) != 0L)
            {
                android.a.j<Boolean> paired;
                if(mainViewModel != null)
                    paired = mainViewModel.heartRateConnected;
                else
                    paired = null;
                a(7, paired);
                // The share button's enabled state follows heartRateConnected.
                shareEnabled = android.a.f_2.a(paired != null ? paired.b() : null);
            } else
            {
                shareEnabled = false;
            }
            if((dirtyFlags & 0xd00L) != 0L)
            {
                android.a.j<Integer> observableSignal;
                if(mainViewModel != null)
                    observableSignal = mainViewModel.batteryIcon;
                else
                    observableSignal = null;
                a(8, observableSignal);
                // signalLevel takes batteryIcon's value and is handed to ViewBinder.setImage for
                // signalIcon.
                signalLevel = android.a.f_2.a(observableSignal != null ? observableSignal.b() : null);
            } else
            {
                signalLevel = 0;
            }
        } else
        {
            // These defaults never reach a view. Every apply mask below is a subset of 0xddf or
            // 0xa20, so with none of those bits set no apply step runs.
            lockEnabled = false;
            deviceNull = false;
            secondaryClick = null;
            shareEnabled = false;
            signalLevel = 0;
            powerEnabled = false;
            hornEnabled = false;
            deviceExists = false;
            powerSelected = false;
            lightEnabled = false;
            primaryClick = null;
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change keep their state.
        if((dirtyFlags & 0xd00L) != 0L)
            ViewBinder.setImage(signalIcon, signalLevel);
        if((dirtyFlags & 0xa20L) != 0L)
        {
            ViewBinder.loadAvatar(avatarImage, iconUrl);
            android.a.a.d_2.a(usernameText, username);
            usernameText.setVisibility(ViewBinder.toVisibility(userExists));
            // userExists and userNull are opposite, so the username and the login button get
            // opposite visibility flags.
            loginButton.setVisibility(ViewBinder.toVisibility(userNull));
        }
        if((dirtyFlags & 0xc80L) != 0L)
            shareButton.setEnabled(shareEnabled);
        if((dirtyFlags & 0xc01L) != 0L)
            lockButton.setEnabled(lockEnabled);
        if((dirtyFlags & 0xa00L) != 0L)
        {
            // One listener serves both the username and the login button, and each click calls
            // onSignInClick.
            usernameText.setOnClickListener(itemClick);
            loginButton.setOnClickListener(itemClick);
        }
        if((dirtyFlags & 0xc04L) != 0L)
        {
            pairButton.setVisibility(ViewBinder.toVisibility(deviceExists));
            unpairButton.setVisibility(ViewBinder.toVisibility(deviceNull));
            powerToggle.setVisibility(ViewBinder.toVisibility(deviceExists));
        }
        if((dirtyFlags & 0xc00L) != 0L)
        {
            // Pair and unpair share secondaryClick, which calls onClickDevice; the power toggle
            // gets primaryClick, which calls onConnectClick.
            pairButton.setOnClickListener(secondaryClick);
            unpairButton.setOnClickListener(secondaryClick);
            powerToggle.setOnClickListener(primaryClick);
        }
        if((dirtyFlags & 0xc40L) != 0L)
        {
            powerToggle.setSelected(powerSelected);
            // Applies the checked state to the toggle along with the selected state, both taken
            // from connected.
            android.a.a.a_2.a(powerToggle, powerSelected);
        }
        if((dirtyFlags & 0xc10L) != 0L)
            powerToggle.setEnabled(powerEnabled);
        if((dirtyFlags & 0xc08L) != 0L)
            lightButton.setEnabled(lightEnabled);
        if((dirtyFlags & 0xc02L) != 0L)
            hornButton.setEnabled(hornEnabled);
    }

    @Override
    public boolean d()
    {
        synchronized(this)
        {
            // True while any bit is pending, read under the same lock the writers use.
            boolean flag = dirtyFlags != 0L;
            return flag;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs: 2048 alone is enough because every mask in c() includes it.
            dirtyFlags = 2048L;
        }
        f();
    }

    static 
    {
        sIncludes = null;
        // Only device_name is registered by id; nothing else is put into this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 12);
    }

    /**
     * Forwards clicks to onConnectClick on the DeviceViewModel3 it holds; c() keeps one instance
     * and swaps its model.
     */
    public static class PrimaryClickListener
        implements android.view.View.OnClickListener
    {

        private DeviceViewModel3 value;

        @Override
        public void onClick(View view)
        {
            value.onConnectClick(view);
        }

        /**
         * Returns null for a null model, so the view is given a null listener; otherwise returns
         * this same instance.
         */
        public PrimaryClickListener setViewModel(DeviceViewModel3 deviceviewmodel3)
        {
            value = deviceviewmodel3;
            return deviceviewmodel3 == null ? null : this;
        }
    }

    /**
     * Forwards clicks to onClickDevice and is used for both the pair and unpair buttons.
     */
    public static class SecondaryClickListener
        implements android.view.View.OnClickListener
    {

        private DeviceViewModel3 value;

        @Override
        public void onClick(View view)
        {
            value.onClickDevice(view);
        }

        public SecondaryClickListener setViewModel(DeviceViewModel3 deviceviewmodel3)
        {
            value = deviceviewmodel3;
            return deviceviewmodel3 == null ? null : this;
        }
    }

    /**
     * Forwards clicks to onSignInClick on the SplashViewModel it holds.
     */
    public static class ItemClickListener
        implements android.view.View.OnClickListener
    {

        private SplashViewModel value;

        @Override
        public void onClick(View view)
        {
            value.onSignInClick(view);
        }

        public ItemClickListener setViewModel(SplashViewModel splashviewmodel)
        {
            value = splashviewmodel;
            return splashviewmodel == null ? null : this;
        }
    }
}
