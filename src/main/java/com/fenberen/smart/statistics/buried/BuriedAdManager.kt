/*
 * Sends analytics events to the buried repository. Each entry point turns an event name into a
 * BuriedEvent stamped with the current time and the user's uid, then posts it inside a coroutine.
 * The overloads differ only in which scope runs the post, which decides whether a send can outlive
 * a screen.
 */
package com.fenberen.smart.statistics.buried

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.BuriedEvent
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BuriedAdManager {
    
    

    fun sendBuriedEvent(event:String){
        // GlobalScope is tied to no screen, so this post keeps running after the caller is gone.
        GlobalScope.launch {
            val buriedRepository = RepositoryTool.getBuriedRepository()
            val oneEvent = createBuriedEvent(event)
            buriedRepository.postBuriedSingleEvent(oneEvent)
        }
    }

    fun sendBuriedEvent(scope: CoroutineScope, event: String) {
        scope.launch {
            val buriedRepository = RepositoryTool.getBuriedRepository()
            val oneEvent = createBuriedEvent(event)
            buriedRepository.postBuriedSingleEvent(oneEvent)
        }
    }

    fun sendBuriedArrayEvent(scope: CoroutineScope,eventKeys: ArrayList<String>) {
        // Events are built before the launch, so each timestamp is taken at call time rather than
        // when the coroutine runs.
        val events = arrayListOf<BuriedEvent>().apply {
            eventKeys.iterator().forEach {
                add(createBuriedEvent(it))
            }
        }
        scope.launch {
            val buriedRepository = RepositoryTool.getBuriedRepository()
            buriedRepository.postBuriedEvents(events)
        }
    }


    fun sendBuriedEvent(fragment: Fragment, event: String) {
        // lifecycleScope cancels this post when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val buriedRepository = RepositoryTool.getBuriedRepository()
            val oneEvent = createBuriedEvent(event)
            buriedRepository.postBuriedSingleEvent(oneEvent)
        }
    }

    fun sendBuriedEvent(activity: AppCompatActivity, event: String) {
        activity.lifecycleScope.launch {
            val buriedRepository = RepositoryTool.getBuriedRepository()
            val oneEvent = createBuriedEvent(event)
            buriedRepository.postBuriedSingleEvent(oneEvent)
        }
    }

    private fun createBuriedEvent(event: String): BuriedEvent {
        // If getUser() returns null, the event is still built, with a null uid.
        val uidId = GTSDKContract.getUser()?.uid
        val oneEvent =
            BuriedEvent(event, System.currentTimeMillis(), uidId)
        return oneEvent
    }


}
