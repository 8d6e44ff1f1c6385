/*
 * Gson TypeToken that captures the nullable List<TipsNewBean?> type, so a JSON array can be read
 * into tip beans.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.TipsNewBean

class TipsListTypeToken internal constructor() : TypeToken<List<TipsNewBean?>?>()
