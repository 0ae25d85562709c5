/*
 * Builds property paths for the MultiSiteFaultSiteFault fault object by appending each field name
 * to a parent path.
 */
package com.vmware.vim.constants.dr.test.multiSiteOperation;

/**
Fault object: MultiSiteFaultSiteFault
 */
public final class MULTI_SITE_FAULT_SITE_FAULT
{
   public final static String
         NS_TYPE_ = "dr0:DrTestMultiSiteOperationMultiSiteFaultSiteFault",
         TYPE_ = "DrTestMultiSiteOperationMultiSiteFaultSiteFault";

   public final String
            DYNAMIC_TYPE,
            SITE_ID,
            FAULT;

   /**
    * With parent "f", SITE_ID becomes "f.siteId". The parent is concatenated as is, so a null
    * parent yields "null.siteId".
    */
   public MULTI_SITE_FAULT_SITE_FAULT(String parent)
   {
      DYNAMIC_TYPE = parent + ".dynamicType";
      SITE_ID = parent + ".siteId";
      FAULT = parent + ".fault";
   }
};
