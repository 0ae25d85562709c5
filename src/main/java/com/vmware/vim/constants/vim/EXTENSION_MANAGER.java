/*
 * Holds root-level ExtensionManager paths. EXTENSION_LIST_ is an Extension helper rooted at
 * "extensionList", so EXTENSION_LIST_.KEY is "extensionList.key".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSION_MANAGER {
    public static final String NS_TYPE_ = "vim25:ExtensionManager";
    public static final String TYPE_ = "ExtensionManager";
    public static final String EXTENSION_LIST = "extensionList";
    public static final String EXTENSION_LIST_LENGTH_ = "extensionList._length";
    public static final String EXTENSION_LIST_LENGTH_PC = "extensionList.length";
    public static final EXTENSION EXTENSION_LIST_ = new EXTENSION("extensionList");
}
