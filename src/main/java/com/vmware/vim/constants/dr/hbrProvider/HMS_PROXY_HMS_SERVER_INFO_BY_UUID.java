package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderHmsProxyHmsServerInfoByUuid</code> in a Data Object Model. This class allows applications
 * to be written that are independent of the exact structure of the parameters.
 *
 */
public final class HMS_PROXY_HMS_SERVER_INFO_BY_UUID {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderHmsProxyHmsServerInfoByUuid";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderHmsProxyHmsServerInfoByUuid";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to The key of the HMS server/instance.
    */
   public final String KEY;
   /**
    * Refer to the server information about the HMS server/instance.
    */
   public final HMS_PROXY_HMS_SERVER_INFO HMS_SERVER_INFO_;
   /**
    * Refer to the server information about the HMS server/instance.
    */
   public final String HMS_SERVER_INFO;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public HMS_PROXY_HMS_SERVER_INFO_BY_UUID(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      HMS_SERVER_INFO = prefix + ".hmsServerInfo";
      // Server details sit one level below each entry, so from HMS_PROXY the URL path is
      // "remoteHmsServerInfo.hmsServerInfo.url", while the key sits beside it as
      // "remoteHmsServerInfo.key".
      HMS_SERVER_INFO_ = new HMS_PROXY_HMS_SERVER_INFO(prefix + ".hmsServerInfo");
   }
}
