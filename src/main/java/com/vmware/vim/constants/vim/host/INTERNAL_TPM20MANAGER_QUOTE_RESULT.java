package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalTpm20ManagerQuoteResult. pcrValues is an array with its own
 * element constants, while quote and signature are plain single-value paths.
 */
public final class INTERNAL_TPM20MANAGER_QUOTE_RESULT {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20ManagerQuoteResult";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_TPM20MANAGER_QUOTE_RESULT(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      PCR_VALUES = xpath + ".pcrValues";
      PCR_VALUES_LENGTH_ = xpath + ".pcrValues._length";
      PCR_VALUES_LENGTH_PC = xpath + ".pcrValues.length";
      // This uses the same TPM_DIGEST_INFO type as INTEGRITY_REPORT_QUOTE_DATA, so element paths
      // have the same shape under either parent, for example "q.pcrValues.<field>".
      PCR_VALUES_ = new TPM_DIGEST_INFO(xpath + ".pcrValues");
      QUOTE = xpath + ".quote";
      SIGNATURE = xpath + ".signature";
   }
   
   /***************************************************************************
    *                          Field Constants                                *
   /**************************************************************************/
   
   /**
    * The actual subclass type of this object.
    * The dynamic data object type can be a subclass of the static 
    * type associated with this property. 
    * This information is only provided if the dynamic type is different 
    * from the static type. 
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * PCR values circa request time
    */
   public final String PCR_VALUES;
   /** length of array pcrValues */
   public final String PCR_VALUES_LENGTH_;
   public final String PCR_VALUES_LENGTH_PC;
   
   /** class field constants */
   public final TPM_DIGEST_INFO PCR_VALUES_;
   
   /**
    * The TPM quote structure and signature
    */
   public final String QUOTE;
   public final String SIGNATURE;
}
