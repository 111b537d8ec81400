/*
 * Combines a free-text problem description, with a live character counter, and a three-column grid
 * of attached images. imageSources always holds an add-tile entry of type IMAGE_PICK_TYPE_OF_ADD
 * alongside any picked images. Adapter clicks are routed by that type either to addImageClick or
 * to itemImageDeleteClick. getPickImages returns the picked paths without the tile, and reset
 * empties the text and leaves only the tile.
 */
package com.fenberen.smart.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.fenberen.smart.base.adpater.FeedBackImageAdapter
import com.fenberen.smart.base.bean.SubmitImage
import com.fenberen.smart.databinding.WdigetProbleDescriptionBinding

class ProblemDescriptionWidget(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    var imageSources = mutableListOf<SubmitImage>()
    set(value) {
        field = value
        imageAdapter?.setImages(value)
        imageAdapter?.notifyDataSetChanged()
    }
    var binding: WdigetProbleDescriptionBinding? = null
    var imageAdapter: FeedBackImageAdapter? = null
    var addImageClick:(() -> Unit)? = null
    var itemImageDeleteClick: ((SubmitImage) -> Unit)? = null

    init {
        binding = WdigetProbleDescriptionBinding.inflate(LayoutInflater.from(context),this)
        imageAdapter = FeedBackImageAdapter(context)
        imageSources.add(SubmitImage().apply { type = IMAGE_PICK_TYPE_OF_ADD })
        imageAdapter?.setImages(imageSources)
        binding?.rcvImages?.adapter = imageAdapter
        binding?.rcvImages?.layoutManager = GridLayoutManager(context,3)
        imageAdapter?.setClickListener { position ->
            handleImageClick(position)
        }
        binding?.etDescriptionBody?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 1000, so 12 typed characters give 12/1000; the
                // limit is only displayed here.
                binding?.tvTextSize?.text = "${s?.length.toString()}/1000"
            }

        })
    }

    private fun handleImageClick(position: Int) {
        // The adapter position is used directly as an index into imageSources, so the adapter's
        // items must be in the same order as this list.
        if (imageSources[position].type == IMAGE_PICK_TYPE_OF_ADD) {
            addImageClick?.invoke()
        }else {
            itemImageDeleteClick?.invoke(imageSources[position])
        }
    }

    fun getProblemText():String{
        return binding?.etDescriptionBody?.text.toString()
    }
    private fun setProblemText(text:String) {
         binding?.etDescriptionBody?.setText(text)
    }
    fun getPickImages():ArrayList<String> {
        val result = arrayListOf<String>()
        imageSources.forEach {
            if (it.type != IMAGE_PICK_TYPE_OF_ADD) {
                result.add(it.path)
            }
        }
        return result
    }

    private fun clearImages() {
        // Clears the same list object in place, then adds the tile back so the grid still offers
        // adding images.
        imageSources.clear()
        imageSources.add(SubmitImage().apply { type = IMAGE_PICK_TYPE_OF_ADD })
        imageAdapter?.setImages(imageSources)
        imageAdapter?.notifyDataSetChanged()
    }
    fun reset() {
        setProblemText("")
        clearImages()
    }
    companion object {
        const val IMAGE_PICK_TYPE_OF_ADD = 0
    }
}
