package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPtpConfigPtpPort. */
public final class PTP_CONFIG_PTP_PORT {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPtpConfigPtpPort";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPtpConfigPtpPort";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** port index  */
   public final String INDEX;
   /** type of node  */
   public final String DEVICE_TYPE;
   /** device name  */
   public final String DEVICE;
   /** IP configuration information  */
   public final String IP_CONFIG;
   /** IP configuration information, typed version  */
   public final IP_CONFIG IP_CONFIG_;

   /**
    * Generate a path to vim25:HostPtpConfigPtpPort objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PTP_CONFIG_PTP_PORT(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.INDEX = path + ".index";
      this.DEVICE_TYPE = path + ".deviceType";
      this.DEVICE = path + ".device";
      this.IP_CONFIG = path + ".ipConfig";
      // IP_CONFIG_ is built on the same ".ipConfig" prefix as IP_CONFIG. The field and the class
      // share the name IP_CONFIG; after "new", Java reads it as the class.
      this.IP_CONFIG_ = new IP_CONFIG(path + ".ipConfig");
   }
}
