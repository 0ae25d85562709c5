package com.vmware.vdi.vlsicli.command;

/**
 * The switches of the command-line tools. Each is given on the command line as "--" and its
 * name, e.g. --getMsgSecMode, --urlRedirectionSettingName NAME (names match ignoring case).
 */
public enum CmdLineSwitch {
   ACTIVATE_PENDING_CONNECTION_SERVER_CERTIFICATES, ADD, ADD_GROUP_URL_SETTING,
   ADD_USER_URL_SETTING, AGENT_URL_PATTERN, ALL, AUTHENTICATOR, CERTIFICATE_SERVER, CERTSSO,
   CERTSSO_MODE, CLIENT_URL_PATTERN, CONNECTION_SERVER_NAME, CONNECTOR,
   COUNT_PENDING_MSG_SEC_STATUS, CREATE, CREATE_PENDING_CONNECTION_SERVER_CERTIFICATES,
   CREATE_URL_REDIRECTION_SETTING, DELETE, DELETE_URL_REDIRECTION_SETTING, DESCRIPTION,
   DESKTOP_NAME, DISABLE_URL_REDIRECTION_SETTING, DOMAIN, EDIT, ENABLE_URL_REDIRECTION_SETTING,
   ENROLLMENT_SERVER, ENROLLMENT_SERVERS, ENTITLED_APPLICATION_NAME, ENTITLED_DESKTOP_NAME,
   ENVIRONMENT, FARM_NAME, FORCE, FORCE_ENHANCED, GET_MSG_SEC_LEVEL, GET_MSG_SEC_MODE,
   GROUP_NAME, LIST, LIST_LIMIT, LIST_MSG_BUS_SEC_STATUS, LIST_PENDING_MSG_SEC_STATUS,
   LIST_URL_REDIRECTION_SETTINGS, MACHINE_NAME, MODE, MSG_SEC_MODE, NAME,
   PRIMARY_ENROLLMENT_SERVER, READ_URL_REDIRECTION_SETTING, REFRESH_DESKTOP_CERTIFICATES,
   REFRESH_FARM_CERTIFICATES, REFRESH_MACHINE_CERTIFICATE, REFRESH_SECURITY_SERVER_CERTIFICATE,
   REFRESH_UNMANAGED_MACHINE_CERTIFICATE, REMOVE, REMOVE_GROUP_URL_SETTING,
   REMOVE_USER_URL_SETTING, SECONDARY_ENROLLMENT_SERVER, SECURITY_SERVER_NAME, SET_MSG_SEC_MODE,
   TEMPLATE, UNMANAGED_MACHINE_NAME, UPDATE_URL_REDIRECTION_SETTING, URL_REDIRECTION_SCHEME,
   URL_REDIRECTION_SCOPE, URL_REDIRECTION_SETTING_NAME, USER_NAME, VERBOSE;

   /** The name on the command line, without its "--": GET_MSG_SEC_MODE is getMsgSecMode. */
   public String getName() {
      StringBuilder name = new StringBuilder();
      for (String word : name().toLowerCase().split("_")) {
         name.append(name.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
      }
      return name.toString();
   }

   /** The switch an argument names ("--getMsgSecMode", any case), or null. */
   public static CmdLineSwitch fromArgument(String arg) {
      if (arg.startsWith("--")) {
         for (CmdLineSwitch s : values()) {
            if (s.getName().equalsIgnoreCase(arg.substring(2))) {
               return s;
            }
         }
      }
      return null;
   }
}
