/*
 * An activity that keeps a flag telling whether a second display is attached and reports every
 * recomputation to an optional listener; displayManager must be assigned before the check can see
 * any display.
 */
package com.seltedex.seltedex;

import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;

import unnamed.ActivityDelegate;
import unnamed.BaseActivity;
import unnamed.ExternalDisplayListener;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_DISPLAY_ID = Display.DEFAULT_DISPLAY;
    
    // Managers
    public DisplayManager displayManager;
    
    // State
    public boolean hasExternalDisplay;
    public ExternalDisplayListener listener;
    
    // Delegate
    public final ActivityDelegate activityDelegate = new ActivityDelegate(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.displayManager = getSystemService(DisplayManager.class);
        // Every display that comes, goes or changes recomputes the flag.
        this.displayManager.registerDisplayListener(new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                updateExternalDisplayState();
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                updateExternalDisplayState();
            }

            @Override
            public void onDisplayChanged(int displayId) {
                updateExternalDisplayState();
            }
        }, null);
        updateExternalDisplayState();
    }

    // Records whether any display other than the default one is attached and notifies the listener.
    public final void updateExternalDisplayState() {
        // Without a DisplayManager the check sees an empty array, so hasExternalDisplay becomes
        // false.
        Display[] displays = displayManager != null ? displayManager.getDisplays() : null;
        if (displays == null) displays = new Display[0];
        
        boolean hasExternal = false;
        for (Display display : displays) {
            if (display.getDisplayId() != DEFAULT_DISPLAY_ID) {
                hasExternal = true;
                break;
            }
        }
        
        this.hasExternalDisplay = hasExternal;
        // The listener is told on every call, even when the value did not change.
        if (this.listener != null) {
            this.listener.onExternalDisplayChanged(hasExternal);
        }
    }
}
