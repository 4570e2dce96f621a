package com.daltato.common.eventlivedata.api

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.scafold.MvvmBaseApplication

@Route(path = "/common/viewModel/sendEvTelNumberByFindWorkerId")
class IEventViewModelImpl : IEventViewModelService {

    override fun getEventViewModel(): EventViewModel {
        val app = MvvmBaseApplication.getAppContext()
        return ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(EventViewModel::class.java)
    }

    override fun init(context: Context?) {

    }
}
