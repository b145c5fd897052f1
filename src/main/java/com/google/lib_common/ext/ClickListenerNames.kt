package com.google.lib_common.ext

/*
 * The screens name the toolkit's click listeners by several names; each name is one of
 * the toolkit's classes:
 * - the throttled click listener (drops a click that comes sooner than the view's interval after
 *   the last one): ThrottledClickListener;
 * - the single click listener (one click at a time, re-enabled 350 ms after the last): SingleClickListener.
 */
typealias DebouncedClickListener = ThrottledClickListener
typealias DebounceClickListener = ThrottledClickListener
typealias ViewClickListener = ThrottledClickListener
typealias ClickActionListener = ThrottledClickListener
typealias SimpleClickListener = SingleClickListener
