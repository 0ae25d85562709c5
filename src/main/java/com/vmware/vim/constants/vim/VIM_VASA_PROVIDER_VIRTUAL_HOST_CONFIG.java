package com.vmware.vim.constants.vim;

/**
 * Class to define VimVasaProviderVirtualHostConfig's property keys.<br>
 */
public final class VIM_VASA_PROVIDER_VIRTUAL_HOST_CONFIG {

   public static final String NS_TYPE_ = "vim25:VimVasaProviderVirtualHostConfig";
   public static final String TYPE_ = "VimVasaProviderVirtualHostConfig";

   public final String DYNAMIC_TYPE;
   /*
    * name of the virtual host
    */
   public final String VHOST_NAME;
   /*
    * host the provider is served on
    */
   public final String SERVICE_HOST;
   /*
    * port the provider is served on
    */
   public final String SERVICE_PORT;

   /**
    * Each key is basePropName plus a dot and the field name, so base "cfg" gives "cfg.vhostName"
    * and "cfg.servicePort". No nested key objects are built.
    */
   public VIM_VASA_PROVIDER_VIRTUAL_HOST_CONFIG(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      VHOST_NAME = basePropName + ".vhostName";
      SERVICE_HOST = basePropName + ".serviceHost";
      SERVICE_PORT = basePropName + ".servicePort";
   }
}
