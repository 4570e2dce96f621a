/*
 * Gson type token that keeps the List<MergeOccEntity> element type for generic JSON parsing.
 */
package com.daltato.data.recruitment.local

import com.google.gson.reflect.TypeToken
import com.daltato.common.data.occ.entity.MergeOccEntity

class MergeOccTypeToken : TypeToken<List<MergeOccEntity>>()
