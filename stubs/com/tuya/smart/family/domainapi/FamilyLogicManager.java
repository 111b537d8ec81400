// Stand-in for the family module's logic entry (Tuya SDK, not served).
package com.tuya.smart.family.domainapi;

import com.tuya.smart.family.domainapi.usecase.IFamilyUseCase;

public class FamilyLogicManager {
    public static FamilyLogicManager newInstance() {
        return new FamilyLogicManager();
    }

    public IFamilyUseCase getFamilyUseCase() {
        return new IFamilyUseCase() {
        };
    }
}
