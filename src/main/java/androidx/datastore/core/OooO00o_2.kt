/*
 * An IOException with a fixed read-proto message, wrapping an optional cause.
 */
package androidx.datastore.core

import com.google.protobuf.o00O00O_2
import java.io.IOException

class OooO00o_2(cause: o00O00O_2?) : IOException("Cannot read proto.", cause)
