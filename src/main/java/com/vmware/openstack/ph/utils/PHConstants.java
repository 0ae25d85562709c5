package com.vmware.openstack.ph.utils;

/**
 * Property names and defaults shared by the driver, the service and the transmittal helper. Both
 * collector id defaults are equal, so the environment type does not change the fallback id. The
 * manifest file name is prefixed with the PROPERTY_FILE_PREFIX system property by both the job and
 * the service. In the Quartz cron default, "?" fills day-of-month because day-of-week is given.
 */
public interface PHConstants {

     /**
      * Phone home bean configuration path.
      */
     String PHONE_HOME_BEAN_CONFIGURATION_PATH = "META-INF/spring/phone-home.xml";

     /**
      * global properties file path.
      */
      String PHONE_HOME_CONFIGURATION_FILE_PATH = "phone-home.properties";

     /**
      * cron expression property name.
      */
      String CRON_EXPRESSION_NAME = "vio.ph.cron.expression";

     /**
      * collection switch property name.
      */
      String COLLECTION_SWITCH_NAME = "vio.ph.enable";
     /**
      * phone home property name.
      */
     String PHONE_HOME_ENVIRONMENT_TYPE = "vio.ph.environment.type";

     /**
      * phone home property value used for testing environment.
      */
     String PHONE_HOME_TESTING_ENVIRONMENT = "testing";

     /**
      * phone home property name.
      */
     String PHONE_HOME_COLLECTOR_ID_NAME = "vio.ph.collector.id";

     /**
      * phone home property default value.
      */

     String PHONE_HOME_COLLECTOR_ID_DEFAULT_VALUE = "vio.3_0";

     /**
      * phone home for testing environment setting.
      */

     String PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE = "vio.3_0";

     /**
      * phone home property name.
      */

     String PHONE_HOME_AUDIT_FILE_PATH_NAME = "vio.ph.audit.file.path";

     /**
      * phone home property name.
      */

     String PHONE_HOME_BUFFER_UPLOAD_PERIOD_MILLIS = "vio.ph.buffer.upload.period.millis";

     /**
      * phone home property name.
      */

     String PHONE_HOME_BUFFER_DIRECTORY_PATH = "vio.ph.buffer.directory.path";

     /**
      * Cron Expression Default: 3:00 AM on the last day of each week.
      */
     String DEFAULT_CRON_EXPRESSION = "0 0 3 ? * L";

     /**
      * json string attribute.
      */
      String QUOTA_EXCEEDED = "quotaExceeded";

     /**
      * sensitive data attribute.
      */
      String SENSITIVE_DATA = "sensitiveData";

     /**
      * manifest file name.
      */
      String PHONE_HOME_MANIFEST_FILE_NAME = "ph-manifest.json";

     /**
      * manifest file type.
      */
      String PHONE_HOME_MANIFEST_FILE_TYPE = "manifest";

}
