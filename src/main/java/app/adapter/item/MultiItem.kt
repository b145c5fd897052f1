/*
 * Gives list items an integer type so one list can hold several kinds of item.
 */
package app.adapter.item

interface MultiItem {
    val itemType: Int
}
