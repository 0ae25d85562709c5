/*
 * Builds paths for new-network connection info. The field layout matches
 * CONNECT_INFO_NETWORK_INFO, and only TYPE_ differs.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.NETWORK_SUMMARY;

public final class CONNECT_INFO_NEW_NETWORK_INFO
{
   public static final String TYPE_ = "HostNewNetworkConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String SUMMARY;
   public final NETWORK_SUMMARY SUMMARY_;
   
   public CONNECT_INFO_NEW_NETWORK_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SUMMARY = prefix + "." + "summary";
      // With prefix "n", the nested object is rooted at "n.summary", the same layout as the
      // network info class.
      SUMMARY_ = new NETWORK_SUMMARY(prefix + "." + "summary");

   }
}
