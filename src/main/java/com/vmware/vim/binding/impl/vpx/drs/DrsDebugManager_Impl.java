/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.vim.binding.impl.vpx.drs;

@SuppressWarnings("all")
public class DrsDebugManager_Impl {
}
