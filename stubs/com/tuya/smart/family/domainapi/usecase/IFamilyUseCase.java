// Stand-in for the family module's use-case handle (Tuya SDK, not served); the app only holds one.
package com.tuya.smart.family.domainapi.usecase;

public interface IFamilyUseCase {
}
