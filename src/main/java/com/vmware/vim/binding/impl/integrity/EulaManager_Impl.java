/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.vmware.vim.binding.impl.integrity;

public class EulaManager_Impl {
}
