package com.vmware.vim.constants.pbm;

/**
 * The PbmTask managed object.
 */
public final class TASK
{
   /**
    * NS_TYPE_ must stay TYPE_ with the "pbm:" prefix in front.
    */
   public static final String NS_TYPE_ = "pbm:PbmTask";

   public static final String TYPE_ = "PbmTask";

}
