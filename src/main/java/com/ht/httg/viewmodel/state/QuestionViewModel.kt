/*
 * Holds a video and a list of text items for a question screen, both set by callers.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import com.ht.httg.model.bean.Text
import com.ht.httg.model.bean.Video
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class QuestionViewModel : BaseViewModel() {

    val video = ObservableField<Video>()

    val texts = ObservableField<List<Text>>()

}
