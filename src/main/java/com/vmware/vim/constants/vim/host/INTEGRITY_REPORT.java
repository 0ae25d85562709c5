package com.vmware.vim.constants.vim.host;

/**
 * Path constants for a HostIntegrityReport. NS_TYPE_ is "vim25:HostIntegrityReport". Nested types
 * get their own constants object built from the longer prefix, so paths compose: with prefix "r",
 * QUOTE_DATA_.PCR_VALUES is "r.quoteData.pcrValues".
 */
public final class INTEGRITY_REPORT {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostIntegrityReport";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTEGRITY_REPORT(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      QUOTE_DATA = xpath + ".quoteData";
      // This object is built eagerly on the same path as QUOTE_DATA. Building one report therefore
      // also builds the whole quote data chain below it.
      QUOTE_DATA_ = new INTEGRITY_REPORT_QUOTE_DATA(xpath + ".quoteData");
      TPM_EVENTS = xpath + ".tpmEvents";
      // Each array has two length paths that differ only in the underscore, here
      // "r.tpmEvents._length" and "r.tpmEvents.length".
      TPM_EVENTS_LENGTH_ = xpath + ".tpmEvents._length";
      TPM_EVENTS_LENGTH_PC = xpath + ".tpmEvents.length";
      // Element paths hang off the array path itself with no index, for example
      // "r.tpmEvents.<field>".
      TPM_EVENTS_ = new TPM_EVENT_LOG_ENTRY(xpath + ".tpmEvents");
      TPM_LOG_RELIABLE = xpath + ".tpmLogReliable";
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
    * Quote data
    */
   public final String QUOTE_DATA;
   
   /** class field constants */
   public final INTEGRITY_REPORT_QUOTE_DATA QUOTE_DATA_;
   
   /**
    * TPM event log
    */
   public final String TPM_EVENTS;
   /** length of array tpmEvents */
   public final String TPM_EVENTS_LENGTH_;
   public final String TPM_EVENTS_LENGTH_PC;
   
   /** class field constants */
   public final TPM_EVENT_LOG_ENTRY TPM_EVENTS_;
   
   /**
    * The validity of the TPM event log
    */
   public final String TPM_LOG_RELIABLE;
}
