package o000Ooo0

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** BRVAH load-more module under its renamed name. */
open class OooO_2(baseQuickAdapter: BaseQuickAdapter<*, *>) : BaseLoadMoreModule(baseQuickAdapter)
