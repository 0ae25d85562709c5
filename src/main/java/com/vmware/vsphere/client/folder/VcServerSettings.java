/*
 * Gathers the vCenter Server setting key strings as compile-time constants, grouped by area
 * (Active Directory, mail, SNMP, ports, timeouts, logging, database, SSL); the class is final and
 * has only static fields, so it is never subclassed or given state.
 */
package com.vmware.vsphere.client.folder;

/**
 * Holds the keys of the configuration settings of the vCenter Server.
 */
public final class VcServerSettings {

   public static final String VC_UNIQUE_ID_KEY = "instance.id";
   public static final String VC_MANAGED_IP_KEY = "VirtualCenter.ManagedIP";
   public static final String VC_INSTANCE_NAME_KEY = "VirtualCenter.InstanceName";

   // Active Directory
   public static final String AD_TIMEOUT_KEY = "ads.timeout";
   /**
    * The query limit and the validation period each take two keys: a flag key and a value key
    * whose name is the flag key minus the Enabled suffix, as with ads.maxFetchEnabled and
    * ads.maxFetch.
    */
   public static final String AD_QUERY_LIMIT_ENABLED_KEY = "ads.maxFetchEnabled";
   public static final String AD_QUERY_LIMIT_KEY = "ads.maxFetch";
   public static final String AD_VALIDATION_PERIOD_ENABLED_KEY = "ads.checkIntervalEnabled";
   public static final String AD_VALIDATION_PERIOD_KEY = "ads.checkInterval";

   // Mail
   public static final String MAIL_SERVER_KEY = "mail.smtp.server";
   public static final String MAIL_SENDER_KEY = "mail.sender";

   // SNMP receivers
   public static final String SNMP_RECEIVER_1_ENABLED = "snmp.receiver.1.enabled";
   /**
    * Receivers 1 to 4 each have an enabled, port, name and community key, so there are 16 keys in
    * all; within a kind only the digit in the third segment changes, so receiver 3's port key is
    * snmp.receiver.3.port.
    */
   public static final String SNMP_RECEIVER_2_ENABLED = "snmp.receiver.2.enabled";
   public static final String SNMP_RECEIVER_3_ENABLED = "snmp.receiver.3.enabled";
   public static final String SNMP_RECEIVER_4_ENABLED = "snmp.receiver.4.enabled";
   public static final String SNMP_RECEIVER_1_PORT = "snmp.receiver.1.port";
   public static final String SNMP_RECEIVER_2_PORT = "snmp.receiver.2.port";
   public static final String SNMP_RECEIVER_3_PORT = "snmp.receiver.3.port";
   public static final String SNMP_RECEIVER_4_PORT = "snmp.receiver.4.port";
   public static final String SNMP_RECEIVER_1_NAME = "snmp.receiver.1.name";
   public static final String SNMP_RECEIVER_2_NAME = "snmp.receiver.2.name";
   public static final String SNMP_RECEIVER_3_NAME = "snmp.receiver.3.name";
   public static final String SNMP_RECEIVER_4_NAME = "snmp.receiver.4.name";
   public static final String SNMP_RECEIVER_1_COMMUNITY = "snmp.receiver.1.community";
   public static final String SNMP_RECEIVER_2_COMMUNITY = "snmp.receiver.2.community";
   public static final String SNMP_RECEIVER_3_COMMUNITY = "snmp.receiver.3.community";
   public static final String SNMP_RECEIVER_4_COMMUNITY = "snmp.receiver.4.community";

   // Ports
   public static final String PORT_HTTP_KEY = "WebService.Ports.http";
   /**
    * Both port keys share the WebService.Ports prefix and differ only in their last segment.
    */
   public static final String PORT_HTTPS_KEY = "WebService.Ports.https";

   // Timeouts
   public static final String TIMEOUT_NORMAL_KEY = "client.timeout.normal";
   public static final String TIMEOUT_LONG_KEY = "client.timeout.long";

   // Logging options
   public static final String LOG_LEVEL_KEY = "log.level";

   // Database
   public static final String DB_MAX_CONNECTIONS_KEY = "VirtualCenter.MaxDBConnection";
   /**
    * Task and event retention follow the same pairing as the Active Directory keys: an Enabled
    * flag key plus a maxAge key.
    */
   public static final String DB_TASK_RETENTION_ENABLED_KEY = "task.maxAgeEnabled";
   public static final String DB_TASK_RETENTION_KEY = "task.maxAge";
   public static final String DB_EVENT_RETENTION_ENABLED_KEY = "event.maxAgeEnabled";
   public static final String DB_EVENT_RETENTION_KEY = "event.maxAge";

   //SSL
   public static final String VERIFY_SSL_CERTIFICATES_KEY = "client.VerifySSLCertificates";
}
