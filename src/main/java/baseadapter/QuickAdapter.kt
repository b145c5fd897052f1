package baseadapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The BRVAH base adapter under the name the adapters use. */
typealias QuickAdapter<T, VH> = BaseQuickAdapter<T, VH>
