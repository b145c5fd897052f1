/*
 * Base for list sections that derives a view type from two predicates: a header maps to -99, a
 * footer to TYPE_FOOTER and anything else to TYPE_NORMAL.
 */
package com.google.android.orionstream.bean;

import app.adapter.item.SectionItem;

public abstract class MyStreamSection implements SectionItem {
    public abstract boolean isHeader();

    public static final int TYPE_HEADER = 100;
    public static final int TYPE_NORMAL = 101;
    public static final int TYPE_FOOTER = 102;

    public boolean isFooter() {
        return false;
    }

    @Override
    public int getItemType() {
        // Header is tested first, so a section that answers true to both isHeader and isFooter is
        // typed as a header.
        if (isHeader()) {
            return -99;
        } else if (isFooter()) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }
}
