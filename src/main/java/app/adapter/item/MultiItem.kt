package app.adapter.item

/**
 * A list item whose getItemType value picks how it is shown.
 */
interface MultiItem {
    fun getItemType(): Int
}
