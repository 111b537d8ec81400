/*
 * Shows the share-gifts screen: a toolbar, the share image, a numbered list of users who shared
 * successfully, a rule dialog and a share action. The ViewModel is bound to the layout and drives
 * the screen through LiveData. The user list replaces the adapter data, and one-shot events open
 * the rule dialog, start the share, or open a full-screen picture preview. Sharing renders the
 * on-screen image view into a bitmap and stores it in the device media store. The resulting
 * content URI then goes to a system chooser with an ACTION_SEND intent.
 */
package com.fenberen.smart.user_operation.share.gift

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentShareGiftsBinding
import com.fenberen.smart.databinding.ItemShareSuccessBinding
import com.fenberen.smart.dialog.DialogParam
import com.fenberen.smart.dialog.SuperDialog
import com.fenberen.smart.repository.model.ShareBean
import com.fenberen.smart.repository.model.ShareUser
import com.renviza.common.base.BaseMVFragment
import com.tuya.smart.video.activity.VideoActivity
import com.tuya.smart.video.bean.MediaType

import java.io.ByteArrayOutputStream
import java.util.UUID

class ShareGiftsFragment : BaseMVFragment<FragmentShareGiftsBinding, ShareGiftsViewModel>() {

    /**
     * The adapter and its backing list start out null. The list is replaced wholesale each time
     * shareSuccessData emits.
     */
    private var shareSuccessAdapter: BaseQuickAdapter<ShareUser, BaseViewHolder>? = null
    private var shareSuccessDataSource: MutableList<ShareUser>? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The share chooser is launched through it, and its result
     * callback does nothing.
     */
    private val shareIntentResult = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_share_gifts
    }

    /**
     * Scoped to this fragment, so the ViewModel lives with the fragment rather than being shared
     * with the host activity.
     */
    override fun createViewModel(fragment: Fragment): ShareGiftsViewModel = ViewModelProvider(this).get(ShareGiftsViewModel::class.java)

    override fun bindViewModel() {
        binding.shareGifts = viewModel
    }

    override fun initView() {
        super.initView()
        binding.widgetToolBar.setBackClick { requireActivity().finish() }
        shareSuccessAdapter = object : BaseQuickAdapter<ShareUser, BaseViewHolder>(
                R.layout.item_share_success,
                shareSuccessDataSource
        ) {
            override fun convert(baseViewHolder: BaseViewHolder, shareUser: ShareUser?) {
                // The item view is bound to its generated binding. The result is nullable, so
                // every use below is a safe call.
                val itemBinding = DataBindingUtil.bind<ItemShareSuccessBinding>(baseViewHolder.itemView)
                // The index shown is one-based, so the first row, at layoutPosition 0, displays
                // "1".
                itemBinding?.index = (baseViewHolder.layoutPosition + 1).toString()
                itemBinding?.userBean = shareUser
                // Applies the bindings now, so the row shows the new user before the RecyclerView
                // measures it rather than on a later frame.
                itemBinding?.executePendingBindings()
            }
        }
        binding.rlvShareData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rlvShareData.adapter = shareSuccessAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the adapter's whole data set with the new list.
        viewModel.shareSuccessData.observe(this) {
            shareSuccessDataSource = it
            shareSuccessAdapter?.setNewData(shareSuccessDataSource)
        }
        viewModel.showRuleEvent.observe(this) {
            showRuleDialog(it)
        }
        viewModel.shareEvent.observe(this) {
            shareIntentAction(it)
        }
        viewModel.preViewEvent.observe(this) {
            // A null or empty URL opens nothing. Otherwise the URL is shown as a picture in
            // VideoActivity with an empty extras bundle.
            if (TextUtils.isEmpty(it)) return@observe
            startActivity(VideoActivity.getVideoActivity(it, MediaType.PIC, Bundle(), requireContext()))
        }
    }


    private fun shareIntentAction(shareBean: ShareBean) {
        val shareView = binding.ivShareImage
        // Takes a snapshot of what the image view currently shows, not a fresh download of the
        // image URL.
        val bitmap = getBitmapFromView(shareView)
        if (bitmap != null) {
            val uri = getImageUri(bitmap)
            if (uri != null) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_SEND
                // Null share text becomes an empty string, so the text extra is always present.
                intent.putExtra(Intent.EXTRA_TEXT, shareBean.content ?: "")
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                // Wrapping the intent in a chooser makes the system show the app picker every
                // time; the chooser title is empty. The app picked is reported to
                // SharePickBroadcastReceiver, which records the share.
                val pick = PendingIntent.getBroadcast(requireContext(), REQUEST_CODE,
                        Intent(requireContext(), SharePickBroadcastReceiver::class.java).setAction(SHARE_ACTION),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                val chooser = Intent.createChooser(intent, "", pick.intentSender)
                shareIntentResult.launch(chooser)
                return
            }
        }

        // Reached only when the media-store insert yields no URI.
        Log.e("share image", "出现未知错误！")
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        // The bitmap matches the view's current laid-out size. A zero width or height, as before
        // layout, makes createBitmap throw, so this must run after the view is measured.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // Draws the view and its children onto the bitmap through the canvas.
        view.draw(canvas)
        return returnedBitmap
    }

    private fun getImageUri(inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage returns null when the image could not be stored
        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, inImage, UUID.randomUUID().toString() + ".png", "") ?: return null
        // The string from insertImage is a content URI, parsed back into a Uri for EXTRA_STREAM.
        // Each call inserts a new image under a random UUID-based title.
        return Uri.parse(path)
    }


    private fun showRuleDialog(rule: String) {
        // Shows the rule text under the share-rules title with a single confirm button, and the
        // button's listener does nothing.
        SuperDialog.createDialog(requireContext(), DialogParam(getString(R.string.share_module_rules), rule, null, getString(R.string.confirm)), null) {

        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {

        const val REQUEST_CODE = 1200
        const val SHARE_ACTION = "share_action"

        /**
         * Takes no arguments, because the fragment gets all its data from its ViewModel.
         */
        fun newInstance(): ShareGiftsFragment = ShareGiftsFragment()
    }
}
