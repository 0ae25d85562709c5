package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Plain data holder: every property is a public field, and its accessors read and write that field
 * directly, with no checks or copies. The names in propertyOrder match the field names, the
 * constructor parameters and the toString output, all in the same sequence. Keep all four in step
 * when a property is added or moved.
 */
@versionClass(version2.class)
@wsdlName("HostDateTimeInfo")
@data
/**
 * Date and time properties of a host.
 */
@propertyOrder({
   "timeZone", 
   "systemClockProtocol", 
   "ntpConfig", 
   "ptpConfig", 
   "enabled", 
   "disableEvents", 
   "disableFallback", 
   "inFallbackState", 
   "serviceSync", 
   "lastSyncTime", 
   "remoteNtpServer", 
   "ntpRunTime", 
   "ptpRunTime", 
   "ntpDuration", 
   "ptpDuration"
})
public class DateTimeInfo extends DynamicDataImpl {

   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves every property null, including timeZone, the one property not marked optional.
   public DateTimeInfo() {
   }

   // Arguments follow propertyOrder. Several neighbours share a type (five Booleans, two Longs,
   // four Strings), so swapping two of them still compiles but sets the wrong property. Objects
   // such as lastSyncTime are stored by reference, so the caller's later changes to them show
   // through here.
   public DateTimeInfo(
      DateTimeSystem.TimeZone timeZone, 
      String systemClockProtocol, 
      NtpConfig ntpConfig, 
      PtpConfig ptpConfig, 
      Boolean enabled, 
      Boolean disableEvents, 
      Boolean disableFallback, 
      Boolean inFallbackState, 
      Boolean serviceSync, 
      Calendar lastSyncTime, 
      String remoteNtpServer, 
      Long ntpRunTime, 
      Long ptpRunTime, 
      String ntpDuration, 
      String ptpDuration) {
      this.timeZone = timeZone;
      this.systemClockProtocol = systemClockProtocol;
      this.ntpConfig = ntpConfig;
      this.ptpConfig = ptpConfig;
      this.enabled = enabled;
      this.disableEvents = disableEvents;
      this.disableFallback = disableFallback;
      this.inFallbackState = inFallbackState;
      this.serviceSync = serviceSync;
      this.lastSyncTime = lastSyncTime;
      this.remoteNtpServer = remoteNtpServer;
      this.ntpRunTime = ntpRunTime;
      this.ptpRunTime = ptpRunTime;
      this.ntpDuration = ntpDuration;
      this.ptpDuration = ptpDuration;
   }

   // Not used as a field type in this class. systemClockProtocol holds a plain String, so nothing
   // here limits it to these constants.
   @versionClass(v7_0.class)
   @wsdlName("HostDateTimeInfoProtocol")
   /**
    * The system clock protocol.
    */
   public enum Protocol {
      /**
       * Network Time Protocol
       */
      ntp, 
      /**
       * Precision Time Protocol
       */
      ptp, 
   }

   @versionClass(version2.class)
   /**
    * Host's time zone properties.
    */
   public DateTimeSystem.TimeZone getTimeZone() {
      return this.timeZone;
   }

   @versionClass(version2.class)
   /**
    * Host's time zone properties.
    */
   public void setTimeZone(DateTimeSystem.TimeZone timeZone) {
      this.timeZone = timeZone;
   }

   // Null when not set. The setter accepts any String and does not check it against Protocol.
   @optional
   @versionClass(v7_0.class)
   /**
    * The time synchronization protocol configured on the host
    */
   public String getSystemClockProtocol() {
      return this.systemClockProtocol;
   }

   @optional
   @versionClass(v7_0.class)
   /**
    * The time synchronization protocol configured on the host
    */
   public void setSystemClockProtocol(String systemClockProtocol) {
      this.systemClockProtocol = systemClockProtocol;
   }

   @optional
   @versionClass(version2.class)
   /**
    * Network Time Protocol configuration
    */
   public NtpConfig getNtpConfig() {
      return this.ntpConfig;
   }

   @optional
   @versionClass(version2.class)
   /**
    * Network Time Protocol configuration
    */
   public void setNtpConfig(NtpConfig ntpConfig) {
      this.ntpConfig = ntpConfig;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Precision Time Protocol configuration
    */
   public PtpConfig getPtpConfig() {
      return this.ptpConfig;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Precision Time Protocol configuration
    */
   public void setPtpConfig(PtpConfig ptpConfig) {
      this.ptpConfig = ptpConfig;
   }

   // Deprecated twin of getEnabled; both return the same field. Either can return null, so
   // unboxing the result into a boolean without a null check throws NullPointerException. The same
   // holds for the other is/get pairs below.
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   /**
    * Status of time synchronization service.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of time synchronization service.
    */
   public Boolean getEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of time synchronization service.
    */
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   /**
    * Status of time event logging.
    */
   public Boolean isDisableEvents() {
      return this.disableEvents;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of time event logging.
    */
   public Boolean getDisableEvents() {
      return this.disableEvents;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of time event logging.
    */
   public void setDisableEvents(Boolean disableEvents) {
      this.disableEvents = disableEvents;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   /**
    * Status of fallback in the host time synchronization service.
    */
   public Boolean isDisableFallback() {
      return this.disableFallback;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of fallback in the host time synchronization service.
    */
   public Boolean getDisableFallback() {
      return this.disableFallback;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status of fallback in the host time synchronization service.
    */
   public void setDisableFallback(Boolean disableFallback) {
      this.disableFallback = disableFallback;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status indicating if the host time synchronization service is
    * currently in fallback state.
    */
   @Deprecated
   public Boolean isInFallbackState() {
      return this.inFallbackState;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status indicating if the host time synchronization service is
    * currently in fallback state.
    */
   public Boolean getInFallbackState() {
      return this.inFallbackState;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Status indicating if the host time synchronization service is
    * currently in fallback state.
    */
   public void setInFallbackState(Boolean inFallbackState) {
      this.inFallbackState = inFallbackState;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isServiceSync() {
      return this.serviceSync;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getServiceSync() {
      return this.serviceSync;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setServiceSync(Boolean serviceSync) {
      this.serviceSync = serviceSync;
   }

   // The setter keeps the caller's Calendar object itself, so mutating it afterwards changes this
   // property too.
   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Timestamp of the last time synchronization time source poll.
    */
   public Calendar getLastSyncTime() {
      return this.lastSyncTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Timestamp of the last time synchronization time source poll.
    */
   public void setLastSyncTime(Calendar lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The current ntp server that the host is synchronized to.
    */
   public String getRemoteNtpServer() {
      return this.remoteNtpServer;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The current ntp server that the host is synchronized to.
    */
   public void setRemoteNtpServer(String remoteNtpServer) {
      this.remoteNtpServer = remoteNtpServer;
   }

   // Boxed, so an unset value stays null rather than 0; unboxing it without a check throws.
   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Runtime for the daemon after the NTP service was started.
    */
   public Long getNtpRunTime() {
      return this.ntpRunTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Runtime for the daemon after the NTP service was started.
    */
   public void setNtpRunTime(Long ntpRunTime) {
      this.ntpRunTime = ntpRunTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Runtime for the daemon after the PTP service was started.
    */
   public Long getPtpRunTime() {
      return this.ptpRunTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * Runtime for the daemon after the PTP service was started.
    */
   public void setPtpRunTime(Long ptpRunTime) {
      this.ptpRunTime = ptpRunTime;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The length of time that the NTP servers have been enabled on the host.
    */
   @localizable
   public String getNtpDuration() {
      return this.ntpDuration;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The length of time that the NTP servers have been enabled on the host.
    */
   @localizable
   public void setNtpDuration(String ntpDuration) {
      this.ntpDuration = ntpDuration;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The length of time that the PTP servers have been enabled on the host.
    */
   @localizable
   public String getPtpDuration() {
      return this.ptpDuration;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   /**
    * The length of time that the PTP servers have been enabled on the host.
    */
   @localizable
   public void setPtpDuration(String ptpDuration) {
      this.ptpDuration = ptpDuration;
   }

   // Multi-line dump for logs. Nested data objects (timeZone, ntpConfig, ptpConfig) are
   // null-checked and then indented through StringUtil. Scalars go straight to
   // StringBuilder.append, which writes "null" for a null reference.
   @Override
   public String toString() {
      // 680 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.host.DateTimeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Comma after every element but the last: with three dynamic properties, indices 0 and 1
         // get one and index 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeZone = ");
      if (this.getTimeZone() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getTimeZone(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("systemClockProtocol = ");
      objString.append(this.getSystemClockProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ntpConfig = ");
      if (this.getNtpConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getNtpConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ptpConfig = ");
      if (this.getPtpConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getPtpConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // The deprecated is-accessors return the same fields as the get-forms, so the output is the
      // same either way.
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("disableEvents = ");
      objString.append(this.isDisableEvents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("disableFallback = ");
      objString.append(this.isDisableFallback());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inFallbackState = ");
      objString.append(this.isInFallbackState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceSync = ");
      objString.append(this.isServiceSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastSyncTime = ");
      // Calendar.toString prints the calendar's full internal field list, not a formatted date.
      objString.append(this.getLastSyncTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteNtpServer = ");
      objString.append(this.getRemoteNtpServer());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ntpRunTime = ");
      objString.append(this.getNtpRunTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ptpRunTime = ");
      objString.append(this.getPtpRunTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ntpDuration = ");
      objString.append(this.getNtpDuration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ptpDuration = ");
      objString.append(this.getPtpDuration());
      // The last property ends with a bare newline instead of ",\n", so the list has no trailing
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Host's time zone properties.
    */
   public DateTimeSystem.TimeZone timeZone;
   /**
    * The time synchronization protocol configured on the host
    */
   public String systemClockProtocol;
   /**
    * Network Time Protocol configuration
    */
   public NtpConfig ntpConfig;
   /**
    * Precision Time Protocol configuration
    */
   public PtpConfig ptpConfig;
   /**
    * Status of time synchronization service.
    */
   public Boolean enabled;
   /**
    * Status of time event logging.
    */
   public Boolean disableEvents;
   /**
    * Status of fallback in the host time synchronization service.
    */
   public Boolean disableFallback;
   /**
    * Status indicating if the time synchronization service is
    * currently in fallback state. 
    */
   public Boolean inFallbackState;
   // Optional Boolean like its neighbours; null means the value was not set.
   public Boolean serviceSync;
   /**
    * Timestamp of the last time synchronization time source poll.
    */
   public Calendar lastSyncTime;
   /**
    * The current ntp server that the host is synchronized to.
    */
   public String remoteNtpServer;
   /**
    * Runtime for the daemon after the NTP service was started.
    */
   public Long ntpRunTime;
   /**
    * Runtime for the daemon after the PTP service was started.
    */
   public Long ptpRunTime;
   /**
    * The length of time that the NTP servers have been enabled on the host.
    */
   public String ntpDuration;
   /**
    * The length of time that the PTP servers have been enabled on the host.
    */
   public String ptpDuration;
}
