/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenberen.smart;

class FenbeRenApp_ComponentTreeDeps {}
