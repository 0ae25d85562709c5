/*
 * Carries only the namespaced and plain type names; it defines no property paths.
 */
package com.vmware.vim.constants.vim;

public final class IMAGE_LIBRARY_MANAGER {
    public static final String NS_TYPE_ = "vim25:ImageLibraryManager";
    public static final String TYPE_ = "ImageLibraryManager";
}
