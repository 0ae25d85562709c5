package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDateTimeInfo. The timeZone, ntpConfig and ptpConfig fields each get a
 * plain path plus a nested builder rooted at it; the rest are plain paths only.
 */
public final class DATE_TIME_INFO {
   /**
    * Data Object Type: vim25:HostDateTimeInfo
    */
   public final static String NS_TYPE_ = "vim25:HostDateTimeInfo";
   /**
    * Data Object Type: HostDateTimeInfo
    */
   public final static String TYPE_ = "HostDateTimeInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDateTimeInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: timeZone
    * Data Object Path:
    * {@code HostDateTimeInfo.timeZone}
    */
   public final String TIME_ZONE;
   /**
    * Nested builder for timeZone. DATE_TIME_CONFIG also has a timeZone path but builds nothing
    * beneath it.
    */
   public final DATE_TIME_SYSTEM_TIME_ZONE TIME_ZONE_;
   
   /**
    * @Field: systemClockProtocol
    * Data Object Path:
    * {@code HostDateTimeInfo.systemClockProtocol}
    */
   public final String SYSTEM_CLOCK_PROTOCOL;
   
   /**
    * @Field: ntpConfig
    * Data Object Path:
    * {@code HostDateTimeInfo.ntpConfig}
    */
   public final String NTP_CONFIG;
   /**
    * The NTP and PTP builder classes are shared with DATE_TIME_CONFIG, so a field added there
    * appears under both roots.
    */
   public final NTP_CONFIG NTP_CONFIG_;
   
   /**
    * @Field: ptpConfig
    * Data Object Path:
    * {@code HostDateTimeInfo.ptpConfig}
    */
   public final String PTP_CONFIG;
   public final PTP_CONFIG PTP_CONFIG_;
   
   /**
    * @Field: enabled
    * Data Object Path:
    * {@code HostDateTimeInfo.enabled}
    */
   public final String ENABLED;
   
   /**
    * @Field: disableEvents
    * Data Object Path:
    * {@code HostDateTimeInfo.disableEvents}
    */
   public final String DISABLE_EVENTS;
   
   /**
    * @Field: disableFallback
    * Data Object Path:
    * {@code HostDateTimeInfo.disableFallback}
    */
   public final String DISABLE_FALLBACK;
   
   /**
    * @Field: inFallbackState
    * Data Object Path:
    * {@code HostDateTimeInfo.inFallbackState}
    */
   public final String IN_FALLBACK_STATE;
   
   /**
    * @Field: serviceSync
    * Data Object Path:
    * {@code HostDateTimeInfo.serviceSync}
    */
   public final String SERVICE_SYNC;
   
   /**
    * @Field: lastSyncTime
    * Data Object Path:
    * {@code HostDateTimeInfo.lastSyncTime}
    */
   public final String LAST_SYNC_TIME;
   
   /**
    * @Field: remoteNtpServer
    * Data Object Path:
    * {@code HostDateTimeInfo.remoteNtpServer}
    */
   public final String REMOTE_NTP_SERVER;
   
   /**
    * @Field: ntpRunTime
    * Data Object Path:
    * {@code HostDateTimeInfo.ntpRunTime}
    */
   public final String NTP_RUN_TIME;
   
   /**
    * @Field: ptpRunTime
    * Data Object Path:
    * {@code HostDateTimeInfo.ptpRunTime}
    */
   public final String PTP_RUN_TIME;
   
   /**
    * @Field: ntpDuration
    * Data Object Path:
    * {@code HostDateTimeInfo.ntpDuration}
    */
   public final String NTP_DURATION;
   
   /**
    * @Field: ptpDuration
    * Data Object Path:
    * {@code HostDateTimeInfo.ptpDuration}
    */
   public final String PTP_DURATION;
   
   /**
    * DATE_TIME_SYSTEM builds one static instance with the root "dateTimeInfo". For that instance,
    * TIME_ZONE is "dateTimeInfo.timeZone" and NTP_CONFIG_ paths start with
    * "dateTimeInfo.ntpConfig.".
    */
   public DATE_TIME_INFO(final String HOST_DATE_TIME_INFO) {
      this.DYNAMIC_TYPE = HOST_DATE_TIME_INFO + ".dynamicType";
      this.TIME_ZONE = HOST_DATE_TIME_INFO + ".timeZone";
      // Each nested root must stay equal to its matching plain path, or the two forms of one field
      // would name different properties.
      this.TIME_ZONE_ = new DATE_TIME_SYSTEM_TIME_ZONE(HOST_DATE_TIME_INFO + ".timeZone");
      this.SYSTEM_CLOCK_PROTOCOL = HOST_DATE_TIME_INFO + ".systemClockProtocol";
      this.NTP_CONFIG = HOST_DATE_TIME_INFO + ".ntpConfig";
      this.NTP_CONFIG_ = new NTP_CONFIG(HOST_DATE_TIME_INFO + ".ntpConfig");
      this.PTP_CONFIG = HOST_DATE_TIME_INFO + ".ptpConfig";
      this.PTP_CONFIG_ = new PTP_CONFIG(HOST_DATE_TIME_INFO + ".ptpConfig");
      this.ENABLED = HOST_DATE_TIME_INFO + ".enabled";
      this.DISABLE_EVENTS = HOST_DATE_TIME_INFO + ".disableEvents";
      this.DISABLE_FALLBACK = HOST_DATE_TIME_INFO + ".disableFallback";
      this.IN_FALLBACK_STATE = HOST_DATE_TIME_INFO + ".inFallbackState";
      this.SERVICE_SYNC = HOST_DATE_TIME_INFO + ".serviceSync";
      this.LAST_SYNC_TIME = HOST_DATE_TIME_INFO + ".lastSyncTime";
      this.REMOTE_NTP_SERVER = HOST_DATE_TIME_INFO + ".remoteNtpServer";
      this.NTP_RUN_TIME = HOST_DATE_TIME_INFO + ".ntpRunTime";
      this.PTP_RUN_TIME = HOST_DATE_TIME_INFO + ".ptpRunTime";
      this.NTP_DURATION = HOST_DATE_TIME_INFO + ".ntpDuration";
      this.PTP_DURATION = HOST_DATE_TIME_INFO + ".ptpDuration";
   }
}
