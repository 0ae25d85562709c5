package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderHmsProxyHmsServerInfo</code> in a Data Object Model. This class allows applications to be
 * written that are independent of the exact structure of the parameters.
 *
 */
public final class HMS_PROXY_HMS_SERVER_INFO {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderHmsProxyHmsServerInfo";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderHmsProxyHmsServerInfo";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to The url for HMS server/instance.
    */
   public final String URL;
   /**
    * Refer to The version of the HMS server/instance.
    */
   public final String VERSION;
   /**
    * Refer to The owner id of the HMS server/instance.
    */
   public final String OWNER_ID;
   /**
    * Refer to The thumbprint of the HMS server/instance.
    */
   public final String THUMBPRINT;
   /**
    * Refer to The run-time information about the HMS server/instance.
    */
   public final HMS_PROXY_HMS_RUNTIME_INFO RUNTIME_INFO_;
   /**
    * Refer to The run-time information about the HMS server/instance.
    */
   public final String RUNTIME_INFO;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public HMS_PROXY_HMS_SERVER_INFO(final String prefix) {
      // This class serves both HMS_PROXY.HMS_SERVER_INFO_ and the per-entry helper in
      // HMS_PROXY_HMS_SERVER_INFO_BY_UUID, so renaming a property here changes paths under both.
      DYNAMIC_TYPE = prefix + ".dynamicType";
      URL = prefix + ".url";
      VERSION = prefix + ".version";
      OWNER_ID = prefix + ".ownerId";
      THUMBPRINT = prefix + ".thumbprint";
      RUNTIME_INFO = prefix + ".runtimeInfo";
      // The runtime helper shares the runtimeInfo segment with RUNTIME_INFO; prefix
      // "remoteHmsServerInfo.hmsServerInfo" yields RUNTIME_INFO_.UUID of
      // "remoteHmsServerInfo.hmsServerInfo.runtimeInfo.uuid".
      RUNTIME_INFO_ = new HMS_PROXY_HMS_RUNTIME_INFO(prefix + ".runtimeInfo");
   }
}
