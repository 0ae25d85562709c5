/*
 * Builds paths for info on a datastore name conflict. The field layout matches
 * CONNECT_INFO_DATASTORE_EXISTS_INFO, and only TYPE_ differs.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.DATASTORE_SUMMARY;

public final class CONNECT_INFO_DATASTORE_NAME_CONFLICT_INFO
{
   public static final String TYPE_ = "HostDatastoreNameConflictConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String SUMMARY;
   public final DATASTORE_SUMMARY SUMMARY_;
   public final String NEW_DATASTORE_NAME;
   
   public CONNECT_INFO_DATASTORE_NAME_CONFLICT_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SUMMARY = prefix + "." + "summary";
      SUMMARY_ = new DATASTORE_SUMMARY(prefix + "." + "summary");
      // With prefix "c", this becomes "c.newDatastoreName", a sibling of "c.summary".
      NEW_DATASTORE_NAME = prefix + "." + "newDatastoreName";

   }
}
