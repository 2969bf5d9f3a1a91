package com.unity3d.scar.adapter.common;

/**
 * Stand-in for the ad SDK's error base: the kind, the message and the args it was made with.
 */
public abstract class h_2 {
    public final b_2 errorType;
    public final String message;
    public final Object[] args;

    public h_2(b_2 errorType, String message, Object... args) {
        this.errorType = errorType;
        this.message = message;
        this.args = args;
    }

    public abstract String getDomain();
}
