/*
 * Shows one feedback conversation and reacts to its view model. initParam passes the chat id to
 * the view model and requests the list. initView wires the adapter to chatDataSource. The
 * repository observer rebuilds that shared list as header, messages and bottom row on every
 * emission. handleEvent turns string messages from the view model into UI actions: scrolling, an
 * unsolved-confirmation dialog, and an image picker whose chosen paths go back to sendPhoto.
 */
package com.fenberen.smart.feedback.reply

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenberen.smart.R
import com.fenberen.smart.base.bean.SubmitImage
import com.fenberen.smart.databinding.FragmentReplyFeedbackBinding
import com.fenberen.smart.image.UploadImageUtils
import com.fenberen.smart.personal.vm.ViewInfo
import com.fenberen.smart.repository.convert.ChatModelConvert
import com.fenberen.smart.repository.model.FeedBackChatItem
import com.fenberen.smart.repository.model.FeedBackItem
import com.lxj.xpopup.XPopup
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.video.activity.VideoActivity
import com.tuya.smart.video.bean.MediaType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplyFeedbackFragment :
  BaseMVFragment<FragmentReplyFeedbackBinding, ReplyFeedbackViewModel>() {

  private var chatAdapter: ChatAdapter? = null
  var chatInfo: FeedBackItem? = null
  /**
   * The same list instance is handed to ChatAdapter, so clearing or adding here changes what the
   * adapter holds.
   */
  var chatDataSource: ArrayList<ChatModelConvert> = ArrayList()
  /**
   * Seeded with one type-0 entry before the picker opens, then replaced by the list the picker
   * returns.
   */
  private var currentImage = ArrayList<SubmitImage>()

  companion object {
    const val KEY_CHAT_ID = "chat_id"
  }

  override fun createViewModel(fragment: Fragment): ReplyFeedbackViewModel {
    return ViewModelProvider(this).get(ReplyFeedbackViewModel::class.java)
  }

  override fun bindViewModel() {
    binding.replyViewModel = viewModel
  }

  override fun initLayoutId(savedInstanceState: Bundle?): Int {
    return R.layout.fragment_reply_feedback
  }

  override fun initParam() {
    super.initParam()
    // Falls back to an empty id when the argument is absent.
    viewModel.chaId = arguments?.getString(KEY_CHAT_ID) ?: ""
    viewModel.requestChatList()
  }

  override fun initView() {
    super.initView()
    binding.widgetToolBar.setBackClick {
      requireActivity().finish()
    }
    // The field outlives the view, so it is cleared first to avoid a duplicate header when the
    // view is recreated.
    chatDataSource.clear()
    chatInfo = viewModel.getCurrentChatTopInfo()
    addTopItem()
    chatAdapter = ChatAdapter(chatDataSource).also { it.viewModel = viewModel }
    binding.replayRlvChat.layoutManager = LinearLayoutManager(requireContext())
    binding.replayRlvChat.adapter = chatAdapter
    scrollToEnd()
  }

  private fun scrollToEnd() {
    // No scroll happens while chatExecuteStates holds 1.
    if (viewModel.chatExecuteStates.get() != 1) {
      // The 500 ms wait runs off the main thread and the scroll runs on Main. With a header, three
      // messages and a bottom row (size 5), it targets position 4, the bottom row.
      viewModel.viewModelScope.launch(Dispatchers.IO) {
        delay(500L)
        launch(Dispatchers.Main) {
          binding.replayRlvChat.smoothScrollToPosition(chatDataSource.size - 1)
        }
      }
    }
  }

  private fun addTopItem() {
    ChatModelConvert(null).also {
      // This marks the shared chatInfo object itself on every call; a null chatInfo still adds a
      // header row with a null bean.
      chatInfo?.redStates = 1
      it.feedBackTopBean = chatInfo
      chatDataSource.add(it)
    }
  }

  override fun initViewObservable() {
    super.initViewObservable()
    // The avatar is read once, when the observers are registered.
    val headIcon = TuyaHomeSdk.getUserInstance().user?.headPic
    viewModel.repository.currentChatDataSource.observe(this) { list ->
      chatDataSource.clear()
      addTopItem()
      list?.forEach { chatItem ->
        if (chatItem.type == 0) {
          chatItem.userIcon = headIcon
        }
        ChatModelConvert(chatItem).also {
          chatDataSource.add(it)
        }
      }
      // Trailing bottom item (item type 6)
      chatDataSource.add(ChatModelConvert(FeedBackChatItem("", null, null, 6, null, null, 0)))
      // The list passed in is the one the adapter already holds, now refreshed.
      chatAdapter?.setNewData(chatDataSource)
    }
    viewModel.preViewImageEvent.observe(this) { item ->
      val data = ArrayList<ViewInfo>()
      item.imgUrl?.forEach {
        ViewInfo().apply { url = it }.also { data.add(it) }
      }
      // Only the first URL is opened, as a picture; a null imgUrl passes null.
      startActivity(
        VideoActivity.getVideoActivity(
          item.imgUrl?.get(0),
          MediaType.PIC,
          Bundle(),
          requireContext()
        )
      )
    }
    viewModel.appCommonRepository.openVideoURI.observe(this) {
      // ACTION_VIEW lets the system choose an app for the URI.
      val intent = Intent(Intent.ACTION_VIEW).also { intent ->
        intent.data = Uri.parse(it)
      }
      startActivity(intent)
    }
  }

  override fun handleEvent(message: UIMessage) {
    super.handleEvent(message)
    when (message.msg) {
      "scroll_to_end" -> {
        scrollToEnd()
      }
      "msg_un_solved_click" -> {
        // Neither a back press nor an outside tap closes the dialog. The first lambda only
        // returns; the second calls onUnSolvedCommit.
        XPopup.Builder(requireContext())
          .dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .isDestroyOnDismiss(true)
          .autoDismiss(true)
          .asConfirm(
            getString(R.string.feedback_module_sure_unsolved),
            getString(R.string.feedback_module_unsolved),
            getString(R.string.ty_activator_continue), {
              return@asConfirm
            },
            {
              viewModel.onUnSolvedCommit()
            },
            R.layout._xpopup_input_center_with_title,
          )
          .show()
      }
      "msg_send_image" -> {
        currentImage.clear()
        SubmitImage().also {
          it.type = 0
          currentImage.add(it)
        }
        UploadImageUtils(requireActivity(), currentImage, 3) { list ->
          currentImage = list
          val tempImagePath = ArrayList<String>()
          // Entries with a null path are skipped, so only real paths reach sendPhoto.
          currentImage.forEachIndexed { index, submitImage ->
            run {
              if (submitImage.path == null) {
                return@run
              }
              tempImagePath.add(submitImage.path!!)
            }
          }
          viewModel.sendPhoto(tempImagePath)
        }.showBottomSheetDialogPicture()
      }
      else -> {
      }
    }
  }
}
