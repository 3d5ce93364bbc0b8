/*
 * Adds a material ripple effect to a view through MaterialRippleLayout with fixed alpha, color,
 * hover and overlay settings.
 */
package com.landario.hejing.transport.picker;

import android.view.View;

import core.base.views.wave.MaterialRippleLayout;

public class RippleHelper {

    public static void applyRipple(View view){
        MaterialRippleLayout.on(view).rippleAlpha(0.2f).rippleColor(0x585858).rippleHover(true).rippleOverlay(true).create();
    }
}
