package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostIntegrityReportQuoteData. INTEGRITY_REPORT passes in a prefix that
 * already ends in ".quoteData", so from the report side these paths read like
 * "r.quoteData.quoteInfo".
 */
public final class INTEGRITY_REPORT_QUOTE_DATA {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostIntegrityReportQuoteData";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTEGRITY_REPORT_QUOTE_DATA(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      PCR_VALUES = xpath + ".pcrValues";
      // Like every array here, pcrValues gets both a "._length" and a ".length" path.
      PCR_VALUES_LENGTH_ = xpath + ".pcrValues._length";
      PCR_VALUES_LENGTH_PC = xpath + ".pcrValues.length";
      // Building this object also builds three nested constants objects, each given the path of
      // its own property. The pcrValues one takes the array path without an index, so element
      // paths read "q.pcrValues.<field>".
      PCR_VALUES_ = new TPM_DIGEST_INFO(xpath + ".pcrValues");
      QUOTE_INFO = xpath + ".quoteInfo";
      QUOTE_INFO_ = new INTEGRITY_REPORT_QUOTE_INFO(xpath + ".quoteInfo");
      TPM_SIGNATURE = xpath + ".tpmSignature";
      TPM_SIGNATURE_ = new SIGNATURE_INFO(xpath + ".tpmSignature");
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
   /**
    * Same as PCR_VALUES_LENGTH_ but without the underscore, for example "q.pcrValues.length".
    */
   public final String PCR_VALUES_LENGTH_PC;
   
   /** class field constants */
   public final TPM_DIGEST_INFO PCR_VALUES_;
   
   /**
    * The TPM quote structure
    */
   public final String QUOTE_INFO;
   
   /** class field constants */
   public final INTEGRITY_REPORT_QUOTE_INFO QUOTE_INFO_;
   
   /**
    * TPM signature information
    */
   public final String TPM_SIGNATURE;
   
   /** class field constants */
   public final SIGNATURE_INFO TPM_SIGNATURE_;
}
