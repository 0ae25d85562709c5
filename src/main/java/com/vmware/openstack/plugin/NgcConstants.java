package com.vmware.openstack.plugin;

import com.vmware.aurora.global.Configuration;

/**
 * The names of the server's web-client plug-ins: their extension keys, packages, archives and
 * URLs. The archives are in the folder of the setting ngc.plugin.path (ending in '/').
 */
public final class NgcConstants {

   public static final String NGC_PACKAGE = "oms-ngc-plugin";
   public static final String NGC_OSVMW_PACKAGE = "oms-osvmw-plugin";

   public static final String PLUGIN_PATH = Configuration.getString("ngc.plugin.path", "/opt/oms/ngc/");
   public static final String PLUGIN_PROPERTIES = "plugin.properties";
   public static final String PLUGIN_ZIP_NAME = "oms-ngc-plugin.zip";

   public static final String NGC_KEY = "com.vmware.openstack.ui";
   public static final String NGC_OSVMW_KEY = "com.vmware.openstack.osvmw";
   public static final String NGC_COMPANY = "local";
   public static final String NGC_CLIENT_TYPE = "web-client-plugin";
   public static final String NGC_SERVER_TYPE = "HTTPS";
   public static final String NGC_ADMIN_EMAIL = "admin@localhost";
   public static final String NGC_LABEL = "OpenStack clusters";
   public static final String NGC_SUMMARY = "Deploys and manages the OpenStack clusters of this server";
   public static final String NGC_OSVMW_LABEL = "OpenStack management server";
   public static final String NGC_OSVMW_SUMMARY = "The REST API of the OpenStack management server";

   public static final String NGC_PLUGIN_URL_PREFIX = "https://";
   public static final String NGC_PLUGIN_URL_SUFFIX = "/plugin/";
   /** Three '/' fields: the release folder goes before the last. */
   public static final String NGC_OSVMW_PLUGIN_URL_SUFFIX = "/osvmw/oms-osvmw-plugin.zip";
   public static final String NGC_OSVMW_SERVER_URL_PORT = "8443";
   public static final String NGC_OSVMW_SERVER_URL_SUFFIX = "/oms/api";

   private NgcConstants() {
   }
}
