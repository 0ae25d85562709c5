/*
 * Builds paths for info on a connection where the datastore already exists. It stores a summary
 * path, a nested DATASTORE_SUMMARY path object rooted at that same path, and a newDatastoreName
 * path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.DATASTORE_SUMMARY;

public final class CONNECT_INFO_DATASTORE_EXISTS_INFO
{
   public static final String TYPE_ = "HostDatastoreExistsConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   /**
    * The String field SUMMARY does not clash with any type, because the imported type is named
    * DATASTORE_SUMMARY.
    */
   public final String SUMMARY;
   public final DATASTORE_SUMMARY SUMMARY_;
   public final String NEW_DATASTORE_NAME;
   
   public CONNECT_INFO_DATASTORE_EXISTS_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SUMMARY = prefix + "." + "summary";
      SUMMARY_ = new DATASTORE_SUMMARY(prefix + "." + "summary");
      NEW_DATASTORE_NAME = prefix + "." + "newDatastoreName";

   }
}
