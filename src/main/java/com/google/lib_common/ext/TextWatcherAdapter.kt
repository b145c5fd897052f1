package com.google.lib_common.ext

/**
 * The search screen's text watcher (hands each new text to the search action) under its other
 * name: TextChangedCallback.
 */
typealias TextWatcherAdapter = TextChangedCallback
