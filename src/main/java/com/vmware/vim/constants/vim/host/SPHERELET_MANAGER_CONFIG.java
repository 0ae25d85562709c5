package com.vmware.vim.constants.vim.host;

/**
* Data object that represents a Spherelet configuration.
*/
public final
class SPHERELET_MANAGER_CONFIG
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:SphereletConfig";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "SphereletConfig";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String API_ENDPOINT;

   /**
   * Fully qualified property name
   */
   public final String CLIENT_CERTIFICATE;

   /**
   * Fully qualified property name
   */
   public final String SERVER_CERTIFICATE;

   /**
   * Fully qualified property name
   */
   public final String CA_CERTIFICATE;


   /**
   * Constructor
   */
   public
   SPHERELET_MANAGER_CONFIG(String parent_)
   {
      // These are only paths and never hold certificate contents. Parent "cfg" gives
      // "cfg.clientCertificate" and "cfg.caCertificate". The type name is SphereletConfig, not the
      // class name.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      API_ENDPOINT = parent_ + ".apiEndpoint";
      CLIENT_CERTIFICATE = parent_ + ".clientCertificate";
      SERVER_CERTIFICATE = parent_ + ".serverCertificate";
      CA_CERTIFICATE = parent_ + ".caCertificate";
   }
}
