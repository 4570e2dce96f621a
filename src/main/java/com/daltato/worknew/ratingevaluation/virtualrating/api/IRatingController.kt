/*
 * Marker interface that lets a rating controller be registered and looked up as an ARouter
 * provider.
 */
package com.daltato.worknew.ratingevaluation.virtualrating.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IRatingController : IProvider
