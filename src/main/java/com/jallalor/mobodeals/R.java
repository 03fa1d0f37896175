package com.jallalor.mobodeals;

public final class R {
}
