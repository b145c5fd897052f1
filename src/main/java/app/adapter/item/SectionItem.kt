/*
 * Adds flags that mark an item as a section header or footer row.
 */
package app.adapter.item

interface SectionItem : MultiItem {
    val isHeader: Boolean
    val isFooter: Boolean
}
