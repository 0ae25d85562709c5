package com.vmware.vim.license.qs.impl;

/**
 * Licensing Service Query Service information.  
 */
public class LsQsInfo {
   
   public static final String QS_PRODUCT_NAME = "ls";
   
   /**
    * Provider ID as "<prefix>_<VC instance UUID>", e.g. "ls" and "1234" give "ls_1234".
    */
   public static final String QS_PROVIDER_ID_FORMAT = "%1$s_%2$s";
   
}
