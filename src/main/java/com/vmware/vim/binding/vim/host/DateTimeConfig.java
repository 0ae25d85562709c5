package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DateTimeConfig data object encapsulates date and time configuration
 * on the host.
 */
@versionClass(version2.class)
@wsdlName("HostDateTimeConfig")
@data
@propertyOrder({
   "timeZone",
   "ntpConfig",
   "ptpConfig",
   "protocol",
   "enabled",
   "disableEvents",
   "disableFallback",
   "resetToFactoryDefaults"
})
public class DateTimeConfig extends DynamicDataImpl {
   
   // Fixed at 1; changing it breaks deserialization of previously serialized instances.
   private static final long serialVersionUID = 1L;
   
   /**
    * The time zone of the host.
    */
   public String timeZone;
   
   
   /**
    * Property to configure the NTP service.
    */
   public NtpConfig ntpConfig;
   
   
   /**
    * PTP (IEEE 1588) Configuration
    */
   public PtpConfig ptpConfig;
   
   
   /**
    * Time synchronization protocol.
    */
   public String protocol;
   
   
   /**
    * Indicates whether the time service is enabled.
    */
   public Boolean enabled;
   
   
   /**
    * Indicates whether triggered alarms and events are disabled for this
    * service.
    */
   public Boolean disableEvents;
   
   
   /**
    * Indicates whether the time service fallback is disabled.
    */
   public Boolean disableFallback;
   
   
   /**
    * Indicates whether to reset all persistent time-service properties.
    */
   public Boolean resetToFactoryDefaults;
   
   
   // Every field starts null. The Boolean wrappers let null mean "not set", which is distinct from
   // false.
   public DateTimeConfig() {
   }
   
   // The four trailing Booleans share a type, so swapping two of them still compiles; keep them in
   // property order.
   public DateTimeConfig(
       String timeZone,
       NtpConfig ntpConfig,
       PtpConfig ptpConfig,
       String protocol,
       Boolean enabled,
       Boolean disableEvents,
       Boolean disableFallback,
       Boolean resetToFactoryDefaults) 
   {
      this.timeZone = timeZone;
      this.ntpConfig = ntpConfig;
      this.ptpConfig = ptpConfig;
      this.protocol = protocol;
      this.enabled = enabled;
      this.disableEvents = disableEvents;
      this.disableFallback = disableFallback;
      this.resetToFactoryDefaults = resetToFactoryDefaults;
   }
   
   /**
    * Get the time zone of the host
    */
   @optional
   @versionClass(version2.class)
   public String getTimeZone() {
      return this.timeZone;
   }
   
   
   /**
    * Set the time zone of the host
    */
   @optional
   @versionClass(version2.class)
   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }
   
   
   /**
    * Get property to configure the NTP service
    */
   @optional
   @versionClass(version2.class)
   public NtpConfig getNtpConfig() {
      return this.ntpConfig;
   }
   
   
   /**
    * Set property to configure the NTP service
    */
   @optional
   @versionClass(version2.class)
   public void setNtpConfig(NtpConfig ntpConfig) {
      this.ntpConfig = ntpConfig;
   }
   
   
   /**
    * Get PTP service configuration
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public PtpConfig getPtpConfig() {
      return this.ptpConfig;
   }
   
   
   /**
    * Set PTP service configuration
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setPtpConfig(PtpConfig ptpConfig) {
      this.ptpConfig = ptpConfig;
   }
   
   
   /**
    * Get time synchronization protocol
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public String getProtocol() {
      return this.protocol;
   }
   
   
   /**
    * Set time synchronization protocol
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }
   
   
   /**
    * Is time service enabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isEnabled() {
      // Deprecated twin of getEnabled, reading the same field. It can return null, so using it
      // directly in a condition auto-unboxes and throws NullPointerException when the value is
      // unset.
      return this.enabled;
   }
   
   
   /**
    * Get is time service enabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getEnabled() {
      // Returns null when the value was never set.
      return this.enabled;
   }
   
   
   /**
    * Set is time service enabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setEnabled(Boolean enabled) {
      // Passing null sets the field to null rather than to false.
      this.enabled = enabled;
   }
   
   
   /**
    * Are triggered alarms and events disabled for this service
    */
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isDisableEvents() {
      // Deprecated twin of getDisableEvents; same field, same null rule.
      return this.disableEvents;
   }
   
   
   /**
    * Get are triggered alarms and events disabled for this service
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getDisableEvents() {
      return this.disableEvents;
   }
   
   
   /**
    * Set are triggered alarms and events disabled for this service
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setDisableEvents(Boolean disableEvents) {
      this.disableEvents = disableEvents;
   }
   
   
   /**
    * Is time service fallback disabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isDisableFallback() {
      // Deprecated twin of getDisableFallback; same field, same null rule.
      return this.disableFallback;
   }
   
   
   /**
    * Get is time service fallback disabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getDisableFallback() {
      return this.disableFallback;
   }
   
   
   /**
    * Set is time service fallback disabled
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setDisableFallback(Boolean disableFallback) {
      this.disableFallback = disableFallback;
   }
   
   
   /**
    * Should all persistent time-service properties be reset
    */
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isResetToFactoryDefaults() {
      // Deprecated twin of getResetToFactoryDefaults; same field, same null rule.
      return this.resetToFactoryDefaults;
   }
   
   
   /**
    * Get should all persistent time-service properties be reset
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getResetToFactoryDefaults() {
      return this.resetToFactoryDefaults;
   }
   
   
   /**
    * Set should all persistent time-service properties be reset
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setResetToFactoryDefaults(Boolean resetToFactoryDefaults) {
      this.resetToFactoryDefaults = resetToFactoryDefaults;
   }
   
   
   @Override
   public String toString() {
      // 400 is only the starting capacity for the ten printed entries; the builder grows if
      // needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.DateTimeConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every dynamic property except the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null time zone prints as "null", as does a null protocol below.
      objString.append("   ").append("timeZone = ").append(getTimeZone()).append(",\n");
      objString.append("   ").append("ntpConfig = ");
      // Nested configurations are printed through their own toString; a null one prints "null".
      if (this.getNtpConfig() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNtpConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ptpConfig = ");
      if (this.getPtpConfig() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPtpConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
      // The deprecated is* accessors return the same fields as the get* ones, so the output does
      // not depend on which is used; a null Boolean prints "null".
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("disableEvents = ").append(isDisableEvents()).append(",\n");
      objString.append("   ").append("disableFallback = ").append(isDisableFallback()).append(",\n");
      objString.append("   ").append("resetToFactoryDefaults = ").append(isResetToFactoryDefaults()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
