/*
 * Shared data model names, used as prefixes in query property paths.
 */
package com.vmware.vsphere.client;

public class Constants {
   public static final String LIBRARY_DATA_MODEL = "com.vmware.content.LibraryModel";
   public static final String LIBRARY_ITEM_DATA_MODEL = "com.vmware.content.library.ItemModel";
}
