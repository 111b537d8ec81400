/*
 * Gives contract objects the current account's TuYaRepository (one per account session) for shared state, and a
 * short-toast helper for error text.
 */
package com.fenberen.lib.tuya

import com.blankj.utilcode.util.ToastUtils
import com.fenberen.lib.tuya.repository.TuYaRepository
import com.renviza.common.base.repository.RepositoryFactory

// The Contract for basic api services
abstract class BaseContract {
    
    // 账户数据影子存储库，获得方式为按照账户创建
    val shadowRepository: TuYaRepository
        get() = RepositoryFactory.createByAccountSession(TuYaRepository::class.java)
    
    fun toastError(error: String){
        ToastUtils.showShort(error)
    }
}
