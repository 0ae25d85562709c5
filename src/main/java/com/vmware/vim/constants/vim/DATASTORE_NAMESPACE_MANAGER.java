/*
 * Holds only the qualified and bare type names of DatastoreNamespaceManager; it has no instance
 * paths and no constructor that takes a prefix.
 */
package com.vmware.vim.constants.vim;

public final class DATASTORE_NAMESPACE_MANAGER {
   
   public final static String NS_TYPE_ = "vim25:DatastoreNamespaceManager";
   
   public final static String TYPE_ = "DatastoreNamespaceManager";
   
}
