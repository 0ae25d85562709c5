/*
 * Builds paths for network info on a connection, namely a summary path plus a nested
 * NETWORK_SUMMARY path object built from that same path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.NETWORK_SUMMARY;

public final class CONNECT_INFO_NETWORK_INFO
{
   public static final String TYPE_ = "HostConnectInfoNetworkInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String SUMMARY;
   public final NETWORK_SUMMARY SUMMARY_;
   
   public CONNECT_INFO_NETWORK_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SUMMARY = prefix + "." + "summary";
      // With prefix "n", the nested object's paths begin at "n.summary".
      SUMMARY_ = new NETWORK_SUMMARY(prefix + "." + "summary");

   }
}
