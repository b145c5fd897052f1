package table

/**
 * A table of slots with the sorted start indices of its groups (see findSlotIndex in
 * com.google.android.orionstream.unit.ResultUtils).
 */
class SlotTable {
    var slots: Array<Any?> = emptyArray()
    var indices: IntArray = IntArray(0)
}
