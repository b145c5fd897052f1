package app.adapter.click

import com.chad.library.adapter.base.BaseQuickAdapter

/** The BRVAH base adapter under its renamed name (load-more modules take it). */
typealias OooOOO0_2<T, VH> = BaseQuickAdapter<T, VH>
