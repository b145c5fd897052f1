/*
 * Loads reviews into the adapter only while the fragment is attached, otherwise the result is
 * dropped. For CPC users, ad placeholders are mixed into the list.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.adapter.ReviewAdapter
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Review

class ReviewListUpdater(private val fragment: TvPlayFragment, private val adapter: ReviewAdapter) :
    (List<Review>) -> Unit {
    override fun invoke(like: List<Review>) {
        if (fragment.isAdded) {
            if (UserRole.isCPCUser()) {
                val values = mutableListOf<Review>()
                // An ad placeholder follows every fourth review
                for (i in like.indices) {
                    values.add(like[i])
                    // The placeholder goes after the 4th, 8th and later reviews. Nine reviews
                    // become 11 items, and fewer than four get none.
                    if ((i + 1) % 4 == 0) {
                        // Each placeholder is a new Review built from the literal with type and
                        // itemType -100 and a null cover, the same -100 value the span lookups
                        // treat as an ad.
                        values.add(
                            com.google.gson.OooOOO0_2()
                                .OooO0O0(Review::class.java, "{\"type\":-100,\"itemType\":-100,\"cover\":null}") as Review
                        )
                    }
                }
                adapter.setList(values)
            } else {
                adapter.setList(like)
            }
        }
    }
}
