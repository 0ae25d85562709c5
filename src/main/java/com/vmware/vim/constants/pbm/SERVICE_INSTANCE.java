/*
 * Type names plus a root content path tree built once when the class loads.
 */
package com.vmware.vim.constants.pbm;

public final class SERVICE_INSTANCE
{
   public static final String NS_TYPE_ = "pbm:PbmServiceInstance";

   public static final String TYPE_ = "PbmServiceInstance";


   public static final String CONTENT = "content";
   /**
    * Example: CONTENT_.ABOUT_INFO_.NAME is "content.aboutInfo.name".
    */
   public static final SERVICE_INSTANCE_CONTENT CONTENT_ = new SERVICE_INSTANCE_CONTENT("content");

}
