package com.vmware.vim.constants.vim.vslm;

/**
 * The base class for vStorageObject Manager.
 * @see VSTORAGE_OBJECT_MANAGER_BASE.TYPE_
 * @see VSTORAGE_OBJECT_MANAGER_BASE.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_MANAGER_BASE {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectManagerBase";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectManagerBase";
}
