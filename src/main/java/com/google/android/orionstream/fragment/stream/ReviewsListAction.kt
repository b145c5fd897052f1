/*
 * Shows loaded reviews in the adapter, ignoring results once the fragment is detached. For CPC
 * users an ad placeholder item is inserted after every fourth review and the list is set with
 * setNewData, while other users get the data unchanged through setList.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.adapter.ReviewAdapter
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Review
import com.google.gson.Gson

class ReviewsListAction(private val fragment: MoviePlayWebFragment, private val adapter: ReviewAdapter) : (List<Review>) -> Unit {

    override fun invoke(data: List<Review>) {
        if (!fragment.isAdded) return
        if (UserRole.isCPCUser()) {
            val list = ArrayList<Review>()
            // e.g. 9 reviews get placeholders after the 4th and 8th, giving 11 items, and 8
            // reviews end with a placeholder.
            for (i in data.indices) {
                list.add(data[i])
                // An ad placeholder after every fourth review
                if ((i+1) % 4 == 0) {
                    // The placeholder is parsed from JSON with type and itemType -100 and a null
                    // cover, and a new one is built for each slot.
                    val item = Gson().fromJson("{\"type\":-100,\"itemType\":-100,\"cover\":null}", Review::class.java)
                    list.add(item)
                }
            }
            adapter.setNewData(list)
        }
        else {
            adapter.setList(data)
        }
    }
}
