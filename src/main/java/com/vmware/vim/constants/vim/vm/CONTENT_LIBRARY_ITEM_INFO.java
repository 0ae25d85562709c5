/*
 * Derives three property paths from one prefix: with "item" it yields "item.dynamicType",
 * "item.contentLibraryItemUuid" and "item.contentLibraryItemVersion". A null prefix becomes the
 * text "null" through Java string concatenation.
 */
package com.vmware.vim.constants.vim.vm;

public final class CONTENT_LIBRARY_ITEM_INFO {
    public static final String NS_TYPE_ = "vim25:VirtualMachineContentLibraryItemInfo";
    public static final String TYPE_ = "VirtualMachineContentLibraryItemInfo";
    public final String DYNAMIC_TYPE;
    public final String CONTENT_LIBRARY_ITEM_UUID;
    public final String CONTENT_LIBRARY_ITEM_VERSION;

    public CONTENT_LIBRARY_ITEM_INFO(String PREFIX) {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        CONTENT_LIBRARY_ITEM_UUID = PREFIX + ".contentLibraryItemUuid";
        CONTENT_LIBRARY_ITEM_VERSION = PREFIX + ".contentLibraryItemVersion";
    }
}
