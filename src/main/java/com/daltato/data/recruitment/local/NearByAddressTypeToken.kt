/*
 * Captures NearByAddressEntity as a Gson TypeToken so its full type can be handed to JSON parsing.
 */
package com.daltato.data.recruitment.local

import com.google.gson.reflect.TypeToken
import com.daltato.model.recruitment.NearByAddressEntity

internal class NearByAddressTypeToken : TypeToken<NearByAddressEntity>()
