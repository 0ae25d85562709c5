/*
 * Builds property paths for a host connection specification. Most fields are plain paths built as
 * prefix + "." + name, and hostGateway also gets a nested GATEWAY_SPEC path object rooted at that
 * path.
 */
package com.vmware.vim.constants.vim.host;

public final class CONNECT_SPEC
{
   public static final String TYPE_ = "HostConnectSpec";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String HOST_NAME;
   public final String PORT;
   public final String SSL_THUMBPRINT;
   public final String USER_NAME;
   /**
    * PASSWORD holds only the path where a password property would be found, such as
    * "spec.password", and never a password value.
    */
   public final String PASSWORD;
   public final String VM_FOLDER;
   public final String FORCE;
   public final String VIM_ACCOUNT_NAME;
   public final String VIM_ACCOUNT_PASSWORD;
   public final String MANAGEMENT_IP;
   public final String LOCKDOWN_MODE;
   public final String HOST_GATEWAY;
   public final GATEWAY_SPEC HOST_GATEWAY_;
   
   public CONNECT_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      HOST_NAME = prefix + "." + "hostName";
      PORT = prefix + "." + "port";
      SSL_THUMBPRINT = prefix + "." + "sslThumbprint";
      USER_NAME = prefix + "." + "userName";
      PASSWORD = prefix + "." + "password";
      VM_FOLDER = prefix + "." + "vmFolder";
      FORCE = prefix + "." + "force";
      VIM_ACCOUNT_NAME = prefix + "." + "vimAccountName";
      VIM_ACCOUNT_PASSWORD = prefix + "." + "vimAccountPassword";
      MANAGEMENT_IP = prefix + "." + "managementIp";
      LOCKDOWN_MODE = prefix + "." + "lockdownMode";
      HOST_GATEWAY = prefix + "." + "hostGateway";
      // With prefix "spec", the GATEWAY_SPEC paths begin at "spec.hostGateway".
      HOST_GATEWAY_ = new GATEWAY_SPEC(prefix + "." + "hostGateway");

   }
}
