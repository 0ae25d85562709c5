package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderHmsProxy</code> in a Data Object Model. This class allows applications to be written that
 * are independent of the exact structure of the parameters.
 *
 */
public final class HMS_PROXY {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderHmsProxy";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderHmsProxy";

   /**
    * Refer to Information for each instance of remote HMS server.
    */
   public static final HMS_PROXY_HMS_SERVER_INFO_BY_UUID REMOTE_HMS_SERVER_INFO_;
   /**
    * Refer to Information for each instance of remote HMS server.
    */
   public static final String REMOTE_HMS_SERVER_INFO_LENGTH_ = "remoteHmsServerInfo._length";
   /**
    * Refer to Information for each instance of remote HMS server.
    */
   public static final String REMOTE_HMS_SERVER_INFO_LENGTH_PC = "remoteHmsServerInfo.length";
   /**
    * Refer to Information for each instance of remote HMS server.
    */
   public static final String REMOTE_HMS_SERVER_INFO = "remoteHmsServerInfo";
   /**
    * Refer to Server information for this HMS instance.
    */
   public static final HMS_PROXY_HMS_SERVER_INFO HMS_SERVER_INFO_;
   /**
    * Refer to Server information for this HMS instance.
    */
   public static final String HMS_SERVER_INFO = "hmsServerInfo";

   static {
      // These paths carry no prefix and are built once when the class is initialised, so
      // REMOTE_HMS_SERVER_INFO_.KEY is always "remoteHmsServerInfo.key". The literals repeat the
      // REMOTE_HMS_SERVER_INFO and HMS_SERVER_INFO constants and must stay equal to them.
      REMOTE_HMS_SERVER_INFO_ = new HMS_PROXY_HMS_SERVER_INFO_BY_UUID("remoteHmsServerInfo");
      // Following the nesting, HMS_SERVER_INFO_.RUNTIME_INFO_.NAME resolves to
      // "hmsServerInfo.runtimeInfo.name".
      HMS_SERVER_INFO_ = new HMS_PROXY_HMS_SERVER_INFO("hmsServerInfo");
   }
}
