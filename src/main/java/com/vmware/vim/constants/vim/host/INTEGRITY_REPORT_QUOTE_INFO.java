package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostIntegrityReportQuoteInfo. All members are plain strings, so building this
 * object creates no further objects. From the report it is reached as "r.quoteData.quoteInfo".
 */
public final class INTEGRITY_REPORT_QUOTE_INFO {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostIntegrityReportQuoteInfo";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTEGRITY_REPORT_QUOTE_INFO(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      VERSION_MAJOR = xpath + ".versionMajor";
      VERSION_MINOR = xpath + ".versionMinor";
      VERSION_REV_MAJOR = xpath + ".versionRevMajor";
      VERSION_REV_MINOR = xpath + ".versionRevMinor";
      FIXED = xpath + ".fixed";
      DIGEST_VALUE = xpath + ".digestValue";
      // digestValue and externalData are arrays, so each has the pair of length paths, for example
      // "i.digestValue._length" and "i.digestValue.length".
      DIGEST_VALUE_LENGTH_ = xpath + ".digestValue._length";
      DIGEST_VALUE_LENGTH_PC = xpath + ".digestValue.length";
      EXTERNAL_DATA = xpath + ".externalData";
      EXTERNAL_DATA_LENGTH_ = xpath + ".externalData._length";
      EXTERNAL_DATA_LENGTH_PC = xpath + ".externalData.length";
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
    * The four version paths end in ".versionMajor", ".versionMinor", ".versionRevMajor" and
    * ".versionRevMinor".
    */
   public final String VERSION_MAJOR;
   
   public final String VERSION_MINOR;
   
   public final String VERSION_REV_MAJOR;
   
   public final String VERSION_REV_MINOR;
   
   /**
    * Fixed string
    */
   public final String FIXED;
   
   /**
    * Digest value
    */
   public final String DIGEST_VALUE;
   
   /** length of array digestValue */
   public final String DIGEST_VALUE_LENGTH_;
   public final String DIGEST_VALUE_LENGTH_PC;
   
   /**
    * External data field
    */
   public final String EXTERNAL_DATA;
   
   /** length of array externalData */
   public final String EXTERNAL_DATA_LENGTH_;
   public final String EXTERNAL_DATA_LENGTH_PC;
}
