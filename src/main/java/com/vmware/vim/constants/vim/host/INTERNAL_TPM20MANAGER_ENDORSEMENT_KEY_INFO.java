package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalTpm20ManagerEndorsementKeyInfo. Both fields are plain strings, so
 * with prefix "ek" the paths are "ek.publicKey" and "ek.certificate". No nested objects are built.
 */
public final class INTERNAL_TPM20MANAGER_ENDORSEMENT_KEY_INFO {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20ManagerEndorsementKeyInfo";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_TPM20MANAGER_ENDORSEMENT_KEY_INFO(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      PUBLIC_KEY = xpath + ".publicKey";
      CERTIFICATE = xpath + ".certificate";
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
    * Public part of EK.
    */
   public final String PUBLIC_KEY;
   
   /**
    * EK certificate in DER format.
    */
   public final String CERTIFICATE;
}
