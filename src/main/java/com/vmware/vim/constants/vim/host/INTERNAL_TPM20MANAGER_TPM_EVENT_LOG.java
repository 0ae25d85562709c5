package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalTpm20ManagerTpmEventLog. The log array uses the same
 * TPM_EVENT_LOG_ENTRY constants as the tpmEvents array in INTEGRITY_REPORT. Entry paths therefore
 * differ only in the array name: "l.log.<field>" versus "r.tpmEvents.<field>".
 */
public final class INTERNAL_TPM20MANAGER_TPM_EVENT_LOG {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20ManagerTpmEventLog";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_TPM20MANAGER_TPM_EVENT_LOG(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      LOG = xpath + ".log";
      LOG_LENGTH_ = xpath + ".log._length";
      LOG_LENGTH_PC = xpath + ".log.length";
      LOG_ = new TPM_EVENT_LOG_ENTRY(xpath + ".log");
      // COMPLETE is a sibling of LOG, not a path under it, so with prefix "l" it reads
      // "l.complete".
      COMPLETE = xpath + ".complete";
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
    * The actual contents of the log.
    */
   public final String LOG;
   /** length of array log */
   public final String LOG_LENGTH_;
   public final String LOG_LENGTH_PC;
   
   /** class field constants */
   public final TPM_EVENT_LOG_ENTRY LOG_;
   
   /**
    * Indicates whether the log is a complete, untruncated list of tpm
    * events of interest. This will be true if the log is short enough
    * to fit into one vim server call.
    */
   public final String COMPLETE;
}
