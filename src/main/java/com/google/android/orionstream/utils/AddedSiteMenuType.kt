/*
 * Captures the generic type ArrayList<SiteMenu> so Gson can deserialize a list of SiteMenu.
 */
package com.google.android.orionstream.utils

import com.google.android.orionstream.bean.SiteMenu
import com.google.gson.reflect.TypeToken

class AddedSiteMenuType : TypeToken<ArrayList<SiteMenu>>() {}
