// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    /** The stand-in's "no fill" error (code 204). */
    static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() { return 204; }
            @Override public String getMessage() { return "No Fill"; }
        };
    }
}
