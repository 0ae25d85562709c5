package com.vmware.vise.usersession;

/**
 * A management server the user's session is connected to.
 */
public class ServerInfo {
   public String name;
   public String serviceGuid;
}
