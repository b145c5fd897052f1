package loadmore

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** BRVAH's load-more module under the name the adapters use. */
typealias LoadMoreModule = BaseLoadMoreModule
