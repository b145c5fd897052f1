package kotlinx.serialization;

/** Element type of AdUtils.emptyItems (a renamed piece no library holds); only the empty array is used. */
public interface OooO0o_2 {
}
