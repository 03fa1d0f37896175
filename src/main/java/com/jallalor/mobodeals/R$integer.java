package com.jallalor.mobodeals;

/**
 * A key to an integer resource; 2131230720 is not the version number itself.
 */
public final class R$integer {
    public static final int google_play_services_version = 2131230720;
}
