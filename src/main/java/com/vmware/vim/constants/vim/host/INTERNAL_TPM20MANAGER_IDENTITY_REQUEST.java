package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalTpm20ManagerIdentityRequest. All three fields are single-value
 * paths. With prefix "req" they are "req.identityKey", "req.endorsementKey" and
 * "req.endorsementKeyCertificate".
 */
public final class INTERNAL_TPM20MANAGER_IDENTITY_REQUEST {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalTpm20ManagerIdentityRequest";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_TPM20MANAGER_IDENTITY_REQUEST(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      IDENTITY_KEY = xpath + ".identityKey";
      // As strings, ENDORSEMENT_KEY is a prefix of ENDORSEMENT_KEY_CERTIFICATE, but it is not its
      // parent path. A plain startsWith test would match both.
      ENDORSEMENT_KEY = xpath + ".endorsementKey";
      ENDORSEMENT_KEY_CERTIFICATE = xpath + ".endorsementKeyCertificate";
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
    * Public part of IK.
    */
   public final String IDENTITY_KEY;
   
   /**
    * EK public key.
    */
   public final String ENDORSEMENT_KEY;
   
   /**
    * EK certificate in DER format.
    */
   public final String ENDORSEMENT_KEY_CERTIFICATE;
}
