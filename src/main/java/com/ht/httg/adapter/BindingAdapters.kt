/*
 * Gives layout XML static data-binding adapters that push values and listeners into standard views
 * and the app's custom widgets, plus plain functions that hand on to those adapters under other
 * names. Most adapters ignore a null value, so the widget keeps what it already shows. The
 * drawable and background adapters read -1 as "no resource", and the background ones read 0 that
 * way too. Images go through GlideImageLoader, and the loader is picked by whether the string
 * starts with "http". The object holds no state; every effect lands on the view passed in.
 */
package com.ht.httg.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextWatcher
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.widget.AppTitleBarLayout
import com.ht.httg.widget.ChooseInfoLayout
import com.ht.httg.widget.DemandContentLabelView
import com.ht.httg.widget.DemandContentView
import com.ht.httg.widget.EditInfoLayout
import com.ht.httg.widget.IndexCallback
import com.ht.httg.widget.SingleChooseItemLayout
import com.ht.httg.widget.SingleSelectLayout
import com.ht.httg.widget.WriteInfoLayout
import com.ht.httg.widget.text.InputChangeListener
import com.ht.httg.widget.text.SimpleTextWatcher
import me.hgj.jetpackmvvm.ext.c.a

/**
 * Describe :綁定列表
 */

object BindingAdapters {
    /* 是否選擇*/
    @JvmStatic
    @BindingAdapter("select")
    fun setSelected(view: View, isSelect: Boolean) {
        // The selected flag drives any state-list drawable or colour on the view, so a true value
        // switches it to its selected look.
        view.isSelected = isSelect
    }

    @JvmStatic
    @BindingAdapter("selectIndex")
    fun setSelectIndex(view: SingleSelectLayout, index: Int) {
        // The layout turns the index into a selected child; which index counts as "none" is up to
        // SingleSelectLayout.
        view.setChildIndexSelected(index)
    }

    @JvmStatic
    @BindingAdapter("setChooseChangeListener")
    fun setChooseChangeListener(view: SingleChooseItemLayout, listener: IndexCallback?) {
        view.setChooseChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setChooseIndex")
    fun setChooseIndex(view: SingleChooseItemLayout, value: String?) {
        // A null value leaves the current choice as it is rather than clearing it.
        value?.let { view.setChooseItem(it) }
    }

    @JvmStatic
    @BindingAdapter("setChooseStartText")
    fun setChooseStartText(view: SingleChooseItemLayout, value: String?) {
        value?.let { view.setStartString(it) }
    }

    /* 設置可以編輯*/
    @JvmStatic
    @BindingAdapter("setEnabled")
    fun setWriteEdit(view: WriteInfoLayout, isSelect: Boolean) {
        view.setEdit(isSelect)
    }

    @JvmStatic
    @BindingAdapter("showPwd")
    fun setShowPwd(view: EditText, isSelect: Boolean) {
        if (isSelect) {
            // True shows the password as plain text. Either branch keeps TYPE_CLASS_TEXT, so only
            // the variation flag changes.
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Setting inputType can move the cursor, so it is placed again at the length of what a.a
        // gives for this view.
        view.setSelection(a.a(view).length)
    }

    @JvmStatic
    @BindingAdapter("writeCanEdit")
    fun setWriteCanEdit(view: WriteInfoLayout, isSelect: Boolean) {
        view.setEditFocusable(isSelect)
    }

    @JvmStatic
    @BindingAdapter("writeHaveNext")
    fun setWriteHaveNext(view: WriteInfoLayout, isSelect: Boolean) {
        view.setHaveNext(isSelect)
    }

    @JvmStatic
    @BindingAdapter("writeLeftText")
    fun setWriteLeftText(view: WriteInfoLayout, value: String?) {
        // Null leaves the existing left label in place. The same applies to the hint and
        // right-hand text below.
        value?.let { view.setLeftString(it) }
    }

    @JvmStatic
    @BindingAdapter("writeRightHint")
    fun setWriteRightHint(view: WriteInfoLayout, value: String?) {
        value?.let { view.setRightHint(it) }
    }

    @JvmStatic
    @BindingAdapter("writeText")
    fun setWriteText(view: WriteInfoLayout, value: String?) {
        value?.let { view.setRightString(it) }
    }

    @JvmStatic
    @BindingAdapter("afterTextChangedListener")
    fun bindAfterTextChanged(textView: EditText, listener: SimpleTextWatcher) {
        // addTextChangedListener adds a watcher and never replaces one, so each rebinding with a
        // new listener instance leaves the earlier watchers attached as well.
        textView.addTextChangedListener(listener)
    }

    @JvmStatic
    @BindingAdapter("afterWriteTextChangedListener")
    fun bindAfterWriteTextChanged(textView: WriteInfoLayout, listener: SimpleTextWatcher) {
        textView.addTextWatcher(listener)
    }

    @JvmStatic
    @BindingAdapter("backgroundImg")
    fun backgroundImg(view: View, resId: Int) {
        // Both -1 and 0 mean "no image", and the view keeps whatever background it already had.
        if (resId == -1 || resId == 0) {
            return
        }
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("backgroundImgWithSize")
    fun backgroundImgWithSize(view: View, resId: Int) {
        if (resId == -1 || resId == 0) {
            return
        }
        val d = view.context.resources.getDrawable(resId)
        // The height follows the drawable's aspect ratio. A 400×200 drawable gives scale 0.5, so a
        // difference of 1000 between the screen width and 18dp sets the height to 500.
        val scale: Float = (d.intrinsicHeight + 0.0f) / d.intrinsicWidth
        // The view must already have layout params; the height is written into them and then
        // assigned back so the change is applied.
        val params = view.layoutParams
        // The width used is the screen width less 18dp, turned into pixels by SizeUtils, and the
        // height follows from it through scale.
        params.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18f)) * scale).toInt()
        view.layoutParams = params
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("barTitle")
    fun barTitle(view: AppTitleBarLayout, text: String) {
        view.setTitle(text)
    }

    @JvmStatic
    @BindingAdapter("checkChange")
    fun checkChange(checkBox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        // Unlike the text watchers, this replaces any earlier checked-change listener on the box.
        checkBox.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("chooseText")
    fun chooseText(view: ChooseInfoLayout, value: String?) {
        value?.let { view.setRightString(it) }
    }


    @JvmStatic
    @BindingAdapter("demandLabelLeft")
    fun setDemandLabelLeft(view: DemandContentLabelView, value: String?) {
        value?.let { view.setContentText(it) }
    }

    @JvmStatic
    @BindingAdapter("demandLabelList")
    fun setDemandLabelList(view: DemandContentLabelView, list: List<String>) {
        // toMutableList always builds a new list, so the view gets its own mutable copy and the
        // bound list is not changed through it.
        view.setLabelList(list.toMutableList())
    }


    @JvmStatic
    @BindingAdapter("demandLeft")
    fun setDemandLeft(view: DemandContentView, value: String?) {
        value?.let { view.setContentText(it) }
    }

    @JvmStatic
    @BindingAdapter("demandRight")
    fun setDemandRight(view: DemandContentView, value: String?) {
        value?.let { view.setContent(it) }
    }


    /**
     * This shares the "demandRight" attribute with the String version above. Data binding chooses
     * between them by the bound expression's type, so a Spanned keeps its styling spans.
     */
    @JvmStatic
    @BindingAdapter("demandRight")
    fun setDemandRight(view: DemandContentView, text: Spanned) {
        view.setContent(text)
    }

    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("drawableEndImg")
    fun setDrawableEndImg(view: TextView, drawableId: Int) {
        // -1 leaves all four compound drawables untouched, unlike drawableStartImg, which clears
        // them.
        if (drawableId == -1) {
            return
        }

        // Context.getDrawable throws Resources.NotFoundException for an id that is not a drawable,
        // so only real ids or -1 should be bound.
        val drawable = view.context.getDrawable(drawableId)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        // compoundDrawables comes back as left, top, right, bottom. Only the right slot (index 2)
        // is replaced and the other three are passed back as they were.
        val current = view.compoundDrawables
        view.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    }

    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("drawableStartImg")
    fun setDrawableStartImg(view: TextView, drawableId: Int) {
        if (drawableId == -1) {
            // -1 removes every compound drawable on the view, not just the start one.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        var drawable = view.context.getDrawable(drawableId)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        val current = view.compoundDrawables
        // Only index 0, the left slot, gets the new drawable, and top, right and bottom are kept.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    }

    @JvmStatic
    @BindingAdapter("editorActionListener")
    fun editorActionListener(view: EditText, listener: TextView.OnEditorActionListener) {
        view.setOnEditorActionListener(listener)
    }

    @JvmStatic
    @BindingAdapter("enable")
    fun setEnable(view: View, isSelect: Boolean) {
        view.isEnabled = isSelect
    }



    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, url: String?) {
        url?.let {
            // A null url skips the load, so the view keeps its current image.
            GlideImageLoader.loadSizedImage(view.context, it, view)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrlOrFile")
    fun setImageUrlOrFile(view: ImageView, url: String?) {
        // Null and empty strings are skipped before any load starts.
        if (url == null || url.isEmpty()) {
            return
        }
        // The prefix test covers both http and https. Any other string, for example
        // "/sdcard/a.jpg", goes to loadContentImage.
        if (url.startsWith("http")) {
            GlideImageLoader.loadSizedImage(view.context, url, view)
        } else {
            GlideImageLoader.loadContentImage(view.context, url, view)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrlWithNormal")
    fun setImageUrlWithNormal(view: ImageView, url: String?) {
        url?.let {
            // R.drawable.default_img is passed as the placeholder shown while this load runs.
            GlideImageLoader.loadWithPlaceholderSized(
                view.context, it,
                view, R.drawable.default_img
            )
        }
    }

    @JvmStatic
    @BindingAdapter("inputChangeListener")
    fun setInputChangeListener(view: EditInfoLayout, listener: InputChangeListener?) {
        listener?.let {
            view.setInputChangeListener(it)
        }
    }

    @JvmStatic
    @BindingAdapter("leftOnClick")
    fun leftOnClick(view: AppTitleBarLayout, listener: View.OnClickListener) {
        view.setLeftImgOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("marginBottomValue")
    fun setMarginBottomValue(view: View, bottomMargin: Int) {
        val params = view.layoutParams
        // Only views inside a ConstraintLayout are changed; with other parents the call does
        // nothing. The value is in pixels, so 24 sets a 24px margin.
        if (params is ConstraintLayout.LayoutParams) {
            params.bottomMargin = bottomMargin
            // requestLayout is needed because changing the params object in place does not by
            // itself trigger a new layout pass.
            view.requestLayout()
        }
    }

    @JvmStatic
    @BindingAdapter("normalImageDrawable")
    fun setNormalImageDrawable(view: ImageView, drawable: Drawable?) {
        drawable?.let { view.setImageDrawable(it) }

    }

    @JvmStatic
    @BindingAdapter("pwdInputType")
    fun setPwdInputType(view: EditText, isSelect: Boolean) {
        // True gives a hidden text password. False gives a plain number pad with no masking.
        if (isSelect) {
            view.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        } else {
            view.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }


    @JvmStatic
    @BindingAdapter("rightOnClick")
    fun rightOnClick(view: AppTitleBarLayout, listener: View.OnClickListener) {
        view.setRightImgOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("rightVisibility")
    fun setRightVisibility(view: AppTitleBarLayout, visibility: Int) {
        // The value is handed on as given and is meant to be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        view.setRightVisibility(visibility)
    }

    /* Names the bindings call; each hands on to the adapter above that does the work. */
    @JvmStatic
    fun addTextWatcher(view: EditText, watcher: SimpleTextWatcher) = bindAfterTextChanged(view, watcher)

    /**
     * Unlike addTextWatcher, this accepts any TextWatcher on any TextView and calls the view
     * directly.
     */
    @JvmStatic
    fun bindTextWatcher(view: TextView, watcher: TextWatcher) = view.addTextChangedListener(watcher)

    @JvmStatic
    fun setWriteTextWatcher(view: WriteInfoLayout, watcher: SimpleTextWatcher) = bindAfterWriteTextChanged(view, watcher)

    @JvmStatic
    fun bindChooseListener(view: SingleChooseItemLayout, listener: IndexCallback?) = setChooseChangeListener(view, listener)

    @JvmStatic
    fun setChooseListener(view: SingleChooseItemLayout, listener: IndexCallback?) = setChooseChangeListener(view, listener)

    @JvmStatic
    fun bindChooseValue(view: SingleChooseItemLayout, value: String?) = setChooseIndex(view, value)

    @JvmStatic
    fun setChooseEndText(view: SingleChooseItemLayout, value: String?) {
        // The value sets the end-button text. No other function here sets it.
        value?.let { view.setEndBtnString(it) }
    }

    @JvmStatic
    fun bindEditInfoListener(view: EditInfoLayout, listener: InputChangeListener?) = setInputChangeListener(view, listener)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = setImageUrl(view, url)

    @JvmStatic
    fun setBackgroundImg(view: View, resId: Int) = backgroundImg(view, resId)

    @JvmStatic
    fun setBarTitle(view: AppTitleBarLayout, text: String?) {
        // barTitle needs a non-null String, so a null title is dropped here.
        text?.let { barTitle(view, it) }
    }

    @JvmStatic
    fun setLeftOnClick(view: AppTitleBarLayout, listener: View.OnClickListener) = leftOnClick(view, listener)

    @JvmStatic
    fun setTitleBarBackClick(view: AppTitleBarLayout, listener: View.OnClickListener) = leftOnClick(view, listener)

    @JvmStatic
    fun setRightOnClick(view: AppTitleBarLayout, listener: View.OnClickListener) = rightOnClick(view, listener)

    @JvmStatic
    fun setBooleanState(view: View, isSelect: Boolean) = setSelected(view, isSelect)

    @JvmStatic
    fun setCheckChange(checkBox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) = checkChange(checkBox, listener)

    @JvmStatic
    fun setChooseText(view: ChooseInfoLayout, value: String?) = chooseText(view, value)

    /* DemandContentView: the value goes to the right-hand text, the label to the left-hand one. */
    @JvmStatic
    fun setContentText(view: DemandContentView, value: String?) = setDemandRight(view, value)

    @JvmStatic
    fun setContentSpanned(view: DemandContentView, text: Spanned?) {
        // A null Spanned is skipped, so the earlier content stays.
        text?.let { setDemandRight(view, it) }
    }

    @JvmStatic
    fun setContentValue(view: DemandContentView, value: String?) = setDemandLeft(view, value)

    @JvmStatic
    fun setLabelText(view: DemandContentLabelView, value: String?) = setDemandLabelLeft(view, value)

    @JvmStatic
    fun setLabelList(view: DemandContentLabelView, list: List<String>?) {
        // A null list is skipped; otherwise the view receives a fresh mutable copy through
        // setDemandLabelList.
        list?.let { setDemandLabelList(view, it) }
    }

    @JvmStatic
    fun setEditorActionListener(view: EditText, listener: TextView.OnEditorActionListener) = editorActionListener(view, listener)

    @JvmStatic
    fun setWriteEnabled(view: WriteInfoLayout, isSelect: Boolean) = setWriteEdit(view, isSelect)

    /* The arrow is the row's right-hand text (subtitleView). */
    @JvmStatic
    fun setWriteShowArrow(view: WriteInfoLayout, show: Boolean) {
        // If the layout has no binding yet, the safe calls make this do nothing.
        view.mBinding?.subtitleView?.visibility = if (show) View.VISIBLE else View.GONE
    }

}
