package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDateTimeConfig. The ntpConfig and ptpConfig fields each have a plain
 * path and a nested builder over the same root.
 */
public final class DATE_TIME_CONFIG {
   /**
    * Data Object Type: vim25:HostDateTimeConfig
    */
   public final static String NS_TYPE_ = "vim25:HostDateTimeConfig";
   /**
    * Data Object Type: HostDateTimeConfig
    */
   public final static String TYPE_ = "HostDateTimeConfig";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDateTimeConfig.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: timeZone
    * Data Object Path:
    * {@code HostDateTimeConfig.timeZone}
    */
   public final String TIME_ZONE;
   
   /**
    * @Field: ntpConfig
    * Data Object Path:
    * {@code HostDateTimeConfig.ntpConfig}
    */
   public final String NTP_CONFIG;
   /**
    * The field type and the constructor call name the NTP_CONFIG class, while the String field of
    * the same name sits just above. Java tells them apart by position.
    */
   public final NTP_CONFIG NTP_CONFIG_;
   
   /**
    * @Field: ptpConfig
    * Data Object Path:
    * {@code HostDateTimeConfig.ptpConfig}
    */
   public final String PTP_CONFIG;
   public final PTP_CONFIG PTP_CONFIG_;
   
   /**
    * @Field: protocol
    * Data Object Path:
    * {@code HostDateTimeConfig.protocol}
    */
   public final String PROTOCOL;
   
   /**
    * @Field: enabled
    * Data Object Path:
    * {@code HostDateTimeConfig.enabled}
    */
   public final String ENABLED;
   
   /**
    * @Field: disableEvents
    * Data Object Path:
    * {@code HostDateTimeConfig.disableEvents}
    */
   public final String DISABLE_EVENTS;
   
   /**
    * @Field: disableFallback
    * Data Object Path:
    * {@code HostDateTimeConfig.disableFallback}
    */
   public final String DISABLE_FALLBACK;
   
   /**
    * @Field: resetToFactoryDefaults
    * Data Object Path:
    * {@code HostDateTimeConfig.resetToFactoryDefaults}
    */
   public final String RESET_TO_FACTORY_DEFAULTS;
   
   /**
    * Allocates two nested builders per instance, and all paths are fixed once built.
    */
   public DATE_TIME_CONFIG(final String HOST_DATE_TIME_CONFIG) {
      this.DYNAMIC_TYPE = HOST_DATE_TIME_CONFIG + ".dynamicType";
      this.TIME_ZONE = HOST_DATE_TIME_CONFIG + ".timeZone";
      this.NTP_CONFIG = HOST_DATE_TIME_CONFIG + ".ntpConfig";
      this.NTP_CONFIG_ = new NTP_CONFIG(HOST_DATE_TIME_CONFIG + ".ntpConfig");
      this.PTP_CONFIG = HOST_DATE_TIME_CONFIG + ".ptpConfig";
      // This root must match PTP_CONFIG on the line above. With prefix "h", the nested paths start
      // with "h.ptpConfig.".
      this.PTP_CONFIG_ = new PTP_CONFIG(HOST_DATE_TIME_CONFIG + ".ptpConfig");
      this.PROTOCOL = HOST_DATE_TIME_CONFIG + ".protocol";
      this.ENABLED = HOST_DATE_TIME_CONFIG + ".enabled";
      this.DISABLE_EVENTS = HOST_DATE_TIME_CONFIG + ".disableEvents";
      this.DISABLE_FALLBACK = HOST_DATE_TIME_CONFIG + ".disableFallback";
      this.RESET_TO_FACTORY_DEFAULTS = HOST_DATE_TIME_CONFIG + ".resetToFactoryDefaults";
   }
}
