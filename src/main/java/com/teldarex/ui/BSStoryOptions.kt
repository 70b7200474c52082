/*
 * A bottom sheet over RadioFormBinding whose four options each get their own listener object. Each
 * listener is given this fragment and, for the reason controls, the binding as well. story is
 * parsed lazily from the argument bundle with json, so json must be set before story is first
 * read.
 */
package com.teldarex.ui

import android.view.View
import android.widget.EditText
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.ui.binding.RadioFormBinding
import app.ui.callbacks.HiltBaseStoryFragment
import app.ui.callbacks.ReasonToggleClickListener
import app.ui.callbacks.ReportSendClickListener
import app.ui.callbacks.StoryOptionsArgs
import app.ui.callbacks.StoryOptionsClick
import app.ui.callbacks.StoryOptionsRadioListener
import app.ui.callbacks.StoryShareClick
import com.google.android.material.radiobutton.MaterialRadioButton
import com.teldarex.R
import ext.textOf
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.Story

/**
 * The bottom sheet of a story (argument "storyJson"): delete it when it is one's own, report it
 * with a reason (the "other" reason takes a text), or share it.
 */
class BSStoryOptions : HiltBaseStoryFragment<RadioFormBinding>(RadioFormBinding::inflate) {

    lateinit var json: JsonAdapters
    lateinit var prefs: SessionManager
    lateinit var localBroadcast: SessionBroadcaster

    /** The story the sheet was opened for. */
    val story: Story by lazy {
        // requireNotNull turns a null parse result into IllegalArgumentException. The value is
        // computed on first access and then kept, so json is not consulted again.
        requireNotNull(json.storyAdapter.fromJson(StoryOptionsArgs.fromBundle(requireArguments()).storyJson))
    }

    override fun bindViews(binding: RadioFormBinding) = with(binding) {
        val authorId = story.author?.id
        // optionOne shows only when the story's author id equals the signed-in user's id. A story
        // with no author or no author id hides it.
        optionOne.visibility = if (authorId != null && authorId == prefs.userId) View.VISIBLE else View.GONE
        optionOne.setOnClickListener(StoryOptionsClick(optionOne, this@BSStoryOptions))
        optionTwo.setOnClickListener(ReasonToggleClickListener(optionTwo, this@BSStoryOptions, this))
        val other = rgReason.findViewById<MaterialRadioButton>(R.id.rbOther)
        rgReason.setOnCheckedChangeListener(StoryOptionsRadioListener(this@BSStoryOptions, this, other))
        optionThree.setOnClickListener(ReportSendClickListener(optionThree, this@BSStoryOptions))
        optionFour.setOnClickListener(StoryShareClick(optionFour, this@BSStoryOptions))
    }

    inline fun <reified T> api(): T = ApiHolder.getApi(T::class.java)

    fun EditText.textString(): String = textOf(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
