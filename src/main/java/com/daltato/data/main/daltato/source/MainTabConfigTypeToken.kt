/*
 * Captures MainTabConfigEntity as a Gson type for generic JSON parsing.
 */
package com.daltato.data.main.daltato.source

import com.google.gson.reflect.TypeToken
import com.daltato.model.config.MainTabConfigEntity

class MainTabConfigTypeToken : TypeToken<MainTabConfigEntity>()
