/*
 * Sealed base type for media events, and @Keep exempts it from shrinking.
 */
package com.daltato.model.recruitment.complete

import androidx.annotation.Keep

@Keep
sealed class MediaEvent
