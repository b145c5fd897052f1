/*
 * Callback with one method that receives an Oooo000_2 value.
 */
package com.adcolony.sdk;

public interface Oooo0_2 {
    void OooO00o(Oooo000_2 value);
}
