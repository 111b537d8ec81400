/*
 * Backs a contact screen with observable link, phone and email fields bound to the view.
 * observeLiveData refreshes these fields from the repository's contactBean, and each click becomes
 * a UI message the view reacts to. The init block creates the repository and calls appGroupLink
 * with the user's phone code; results reach the fields only through contactBean.
 */
package com.fenberen.smart.personal.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.fenberen.smart.http.old.GRequestManager
import com.fenberen.smart.repository.FeedbackRepository
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage
import com.renviza.common.base.repository.RepositoryFactory
import com.tuya.smart.home.sdk.TuyaHomeSdk

class ContactsViewModel : BaseViewModel() {

    val repository: FeedbackRepository


    init {
        // Set in init so it exists before observeLiveData reads repository.contactBean.
        repository =
            RepositoryFactory.createByAccountSession(FeedbackRepository::class.java)
        // The safe call means a missing user passes null as the phone code.
        GRequestManager.getInstance().appGroupLink(TuyaHomeSdk.getUserInstance().user?.phoneCode)

    }

    var whatsAppLink = ObservableField<String>("")
    var facebookLink = ObservableField<String>("")
    /**
     * These values are shown until contactBean emits, then replaced.
     */
    val callMeHotLine = ObservableField<String>("001-555-010-0000")
    val serviceEmail = ObservableField<String>("service@mail.example")
    val businessEmail = ObservableField<String>("business@mail.example")

    override fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        super.observeLiveData(lifecycleOwner)
        // Every field is overwritten on each emission, so a null bean or null member sets that
        // field to null, wiping the defaults above.
        repository.contactBean.observe(lifecycleOwner) {
            whatsAppLink.set(it?.whatsappLink)
            facebookLink.set(it?.facebookLink)
            callMeHotLine.set(it?.mobile)
            serviceEmail.set(it?.serviceEmail)
            businessEmail.set(it?.businessEmail)
        }
    }

    fun onWhatAppClick() {
        // Each click only posts a UIMessage with code 0 and one of the MSG_ keys below; the
        // observer of these messages decides what happens.
        postUiMessageEvent(UIMessage(0, MSG_WHAT_APP))
    }

    fun onFaceBookClick() {
        postUiMessageEvent(UIMessage(0, MSG_FACE_BOOK))
    }

    fun onCallMeClick() {
        postUiMessageEvent(UIMessage(0, MSG_SERVICE_CALL))
    }

    fun onServiceEmailClick() {
        postUiMessageEvent(UIMessage(0, MSG_SERVICE_EMAIL))
    }

    fun onBusinessEmailClick() {
        postUiMessageEvent(UIMessage(0, MSG_BUSINESS_EMAIL))
    }

    companion object {

        const val MSG_WHAT_APP = "msg_what_app"
        const val MSG_FACE_BOOK = "msg_face_book"
        const val MSG_SERVICE_CALL = "msg_service_call"
        const val MSG_SERVICE_EMAIL = "msg_service_email"
        const val MSG_BUSINESS_EMAIL = "msg_business_email"
    }
}
