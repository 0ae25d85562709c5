package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderHmsProxyHmsRuntimeInfo</code> in a Data Object Model. This class allows applications to
 * be written that are independent of the exact structure of the parameters.
 *
 */
public final class HMS_PROXY_HMS_RUNTIME_INFO {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderHmsProxyHmsRuntimeInfo";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderHmsProxyHmsRuntimeInfo";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to The name of the HMS server/instance.
    */
   public final String NAME;
   /**
    * Refer to The uuid of the HMS instance.
    */
   public final String UUID;
   /**
    * Refer to whether this HMS instance is paired.
    */
   public final String PAIRED;
   /**
    * Refer to whether this HMS instance is currently connected.
    */
   public final String CONNECTED;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public HMS_PROXY_HMS_RUNTIME_INFO(final String prefix) {
      // Every path is the prefix plus one property name, with no deeper nesting; prefix
      // "hmsServerInfo.runtimeInfo" gives "hmsServerInfo.runtimeInfo.paired" and
      // "hmsServerInfo.runtimeInfo.connected". A null prefix produces paths beginning with
      // "null.".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      NAME = prefix + ".name";
      UUID = prefix + ".uuid";
      PAIRED = prefix + ".paired";
      CONNECTED = prefix + ".connected";
   }
}
