/*
 * Builds paths for datastore connection info, namely a plain summary path plus a nested
 * DATASTORE_SUMMARY path object built from that same path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.DATASTORE_SUMMARY;

public final class CONNECT_INFO_DATASTORE_INFO
{
   public static final String TYPE_ = "HostDatastoreConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String SUMMARY;
   public final DATASTORE_SUMMARY SUMMARY_;
   
   public CONNECT_INFO_DATASTORE_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SUMMARY = prefix + "." + "summary";
      // With prefix "ds", the nested object is rooted at "ds.summary".
      SUMMARY_ = new DATASTORE_SUMMARY(prefix + "." + "summary");

   }
}
