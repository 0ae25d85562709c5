package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalTpm20ManagerQuoteSpec. pcrSelection is the only array. Unlike
 * pcrValues elsewhere, it gets no element constants object, so no paths below its elements are
 * defined here.
 */
public final class INTERNAL_TPM20MANAGER_QUOTE_SPEC {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20ManagerQuoteSpec";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_TPM20MANAGER_QUOTE_SPEC(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      PCR_SELECTION = xpath + ".pcrSelection";
      // The length pair for pcrSelection: with prefix "s", the paths are "s.pcrSelection._length"
      // and "s.pcrSelection.length".
      PCR_SELECTION_LENGTH_ = xpath + ".pcrSelection._length";
      PCR_SELECTION_LENGTH_PC = xpath + ".pcrSelection.length";
      DIGEST_METHOD = xpath + ".digestMethod";
      QUALIFYING_DATA = xpath + ".qualifyingData";
      SIGNING_SCHEME = xpath + ".signingScheme";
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
    * Specifies the PCRs to be quoted.
    */
   public final String PCR_SELECTION;
   /** length of array pcrSelection */
   public final String PCR_SELECTION_LENGTH_;
   public final String PCR_SELECTION_LENGTH_PC;
   
   /**
    * The hash algorithm of Tspi_Hash_UpdateHashValue().
    */
   public final String DIGEST_METHOD;
   
   /**
    * The user-defined binary data to embed in the quote.
    */
   public final String QUALIFYING_DATA;
   
   /**
    * The signing scheme of Tspi_Hash_Sign().
    */
   public final String SIGNING_SCHEME;
}
