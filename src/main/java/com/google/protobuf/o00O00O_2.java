package com.google.protobuf;

import java.io.IOException;

/**
 * Renamed piece that no library has: a proto message could not be parsed.
 */
public class o00O00O_2 extends IOException {
    public o00O00O_2(String message) {
        super(message);
    }
}
