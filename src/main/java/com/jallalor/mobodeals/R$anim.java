package com.jallalor.mobodeals;

/**
 * Animation keys for loading through the platform; the constant is a key, not an animation.
 */
public final class R$anim {
    public static final int dialog_enter_anim = 2130968576;
    public static final int dialog_exit_anim = 2130968577;
}
