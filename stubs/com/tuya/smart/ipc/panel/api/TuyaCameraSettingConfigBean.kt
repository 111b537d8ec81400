// Stand-in for a camera settings entry (Tuya SDK, not served): an entry key and what a tap does.
package com.tuya.smart.ipc.panel.api

class TuyaCameraSettingConfigBean(val key: String, val onClick: () -> Unit)
