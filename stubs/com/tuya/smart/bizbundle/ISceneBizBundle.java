// Stand-in for a bizbundle's service key (Tuya SDK, not served): the project's SceneSDK is registered
// under it. Declares no methods, like the project's own I*BizBundle keys.
package com.tuya.smart.bizbundle;

public interface ISceneBizBundle {
}
