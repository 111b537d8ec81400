/*
 * Declares an interface whose single method takes a FenbeRenApp instance.
 */
package com.fenberen.smart;

public interface FenbeRenApp_GeneratedInjector {
  void injectFenbeRenApp(FenbeRenApp fenbeRenApp);
}
