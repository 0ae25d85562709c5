package com.vmware.vim.constants.vim.host;

/**
 *  Managed Object Type: {@value com.vmware.vim.constants.vim.host.DIRECTORY_STORE#TYPE_}
 *  - Managed Object Namespace: {@value com.vmware.vim.constants.vim.host.DIRECTORY_STORE#NS_TYPE_}
 *- INFO: (vim25/HostDirectoryStore.info) ;  - Property data type: {@link com.vmware.vim.constants.vim.host.AUTHENTICATION_STORE_INFO} - DECLARED DATA TYPE
 */
public final class DIRECTORY_STORE {

   public static final String NS_TYPE_ = "vim25:HostDirectoryStore";
   public static final String TYPE_ = "HostDirectoryStore";

   // datatype: HostAuthenticationStoreInfo
   public static final String INFO = "info";
   /**
    * Static helper created once at class load and given the bare root "info", with no managed
    * object prefix in front.
    */
   public static final com.vmware.vim.constants.vim.host.AUTHENTICATION_STORE_INFO INFO_ = new com.vmware.vim.constants.vim.host.AUTHENTICATION_STORE_INFO("info");

}
