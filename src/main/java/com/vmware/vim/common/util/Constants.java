package com.vmware.vim.common.util;

public interface Constants {

   public static final String PERFCHARTS_PROP_FILE_NAME = "perfcharts.properties";

   public static final String LOG4J_PROP_FILE_NAME = "log4j.properties";

   public static final String PERFCHARTS_HOME_PROPERTY_NAME = "PERFCHARTS_HOME";

   /**
    * Name of the system property holding the directory from which PropertyUtil reads both property
    * files.
    */
   public static final String PERFCHARTS_CFG_DIR_PROPERTY_NAME = "PERFCHARTS_CFG_DIR";

   /**
    * Name of clients key store
    */
   public static final String PERFCHARTS_KEYSTORE_NAME = "perfcharts.keystore.name";

   /**
    * Alias of clients cert inside clients keystore
    */
   public static final String PERFCHARTS_CERT_ALIAS = "perfcharts.cert.alias";

   /**
    * Alias of key clients inside clients keystore
    */
   public static final String PERFCHARTS_KEY_ALIAS = "perfcharts.key.alias";

   /**
    * Name of TRUST STORE keystore
    */
   public static final String TRUSTED_ROOTS_KEYSTORE_NAME = "TRUSTED_ROOTS";

   public static final String PERFCHARTS_HOST_ID = "perfcharts.host.id";

   /**
    * The CM URL of vCenter
    */
   public static final String CM_URL = "perfcharts.cm.url";

   /**
    * The SCA URL of vCenter
    */
   public static final String SCA_URL = "perfcharts.sca.url";

   public static final String PERFCHARTS_VDB_CONFIG_PATH = "perfcharts.vdbconfig.path";

   public static final String SSO_PRODUCT_ID = "com.vmware.cis";

   public static final String SSO_TYPE_ID = "cs.identity";

   /**
    * Resolves to "com.vmware.cis.cs.identity.admin".
    */
   public static final String SSO_ADMIN_TYPE_ID = SSO_PRODUCT_ID + "."
         + SSO_TYPE_ID + ".admin";

   /**
    * Resolves to "com.vmware.cis.cs.identity.sso".
    */
   public static final String STS_TYPE_ID = SSO_PRODUCT_ID + "." + SSO_TYPE_ID
         + ".sso";

   public static final String EMPTY_STRING = "";
}
