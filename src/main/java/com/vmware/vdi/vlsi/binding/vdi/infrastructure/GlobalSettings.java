/*
 * Describes a remotely exposed settings object and the plain data holders it exchanges. get()
 * returns a GlobalSettingsInfo that bundles GeneralData, SecurityData, MirageConfiguration,
 * DataRecoveryPasswordData and JmpConfiguration, three further getters return standalone
 * PreLogonSettings, FeatureSettings and EnvironmentSettings, and update() takes an array of
 * MapEntry values rather than a GlobalSettingsInfo. Every holder extends DynamicDataImpl, exposes
 * its values both as public fields and as unchecked getter/setter pairs, and builds toString from
 * the inherited dynamic type and dynamic properties followed by its own fields in @propertyOrder
 * order. Annotations on each type and accessor carry wire names, optionality and version classes;
 * no code in this file reads them.
 */
package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vdi.vlsi.binding.vdi.version.version10;
import com.vmware.vdi.vlsi.binding.vdi.version.version11;
import com.vmware.vdi.vlsi.binding.vdi.version.version2;
import com.vmware.vdi.vlsi.binding.vdi.version.version4;
import com.vmware.vdi.vlsi.binding.vdi.version.version9;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 'GlobalSettings' (Managed Object)
 * GlobalSettings manages global configuration information.
 */
@managed
@wsdlName("GlobalSettings")
@versionClass(version1.class)
public interface GlobalSettings extends ManagedObject {

   @wsdlName("GlobalSettings_Get")
   @versionClass(version1.class)
   GlobalSettingsInfo get();

   @data
   @wsdlName("GlobalSettingsInfo")
   @propertyOrder({ "generalData", "securityData", "mirageConfiguration", "dataRecoveryPasswordData",
      "jmpConfiguration" })
   @versionClass(version1.class)
   static class GlobalSettingsInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Fixed at 1L for every holder in this file. Changing it makes instances that were
      // Java-serialized earlier fail to deserialize with an InvalidClassException.
      private static final long serialVersionUID = 1L;
      /**
       * General configuration.
       */
      public GeneralData generalData;
      /**
       * Security configuration for tunnel connections.
       */
      public SecurityData securityData;
      /**
       * Mirage server configuration.
       */
      public MirageConfiguration mirageConfiguration;
      /**
       * Data recovery password hash and hint.
       */
      public DataRecoveryPasswordData dataRecoveryPasswordData;
      /**
       * JMP server configuration.
       */
      public JmpConfiguration jmpConfiguration;

      // Leaves all five references null. toString still works on such an object and prints each
      // missing group as the word null, so a partly filled instance can be logged before every
      // group is set.
      public GlobalSettingsInfo() {
      }

      // Arguments map one to one onto fields in @propertyOrder order and are not checked. Null
      // groups are stored as null, and non-null groups are stored by reference, so later changes
      // made through the caller's objects show up here too.
      public GlobalSettingsInfo(GeneralData generalData, SecurityData securityData,
            MirageConfiguration mirageConfiguration, DataRecoveryPasswordData dataRecoveryPasswordData,
            JmpConfiguration jmpConfiguration) {
         super();
         this.generalData = generalData;
         this.securityData = securityData;
         this.mirageConfiguration = mirageConfiguration;
         this.dataRecoveryPasswordData = dataRecoveryPasswordData;
         this.jmpConfiguration = jmpConfiguration;
      }

      // Each getter and setter reads or writes the same public field with no validation and no
      // copying. Assigning the field directly and calling the setter therefore have the same
      // effect, and a getter returns the very object that other code can still modify.
      @versionClass(version1.class)
      public GeneralData getGeneralData() {
         return generalData;
      }

      @versionClass(version1.class)
      public void setGeneralData(GeneralData generalData) {
         this.generalData = generalData;
      }

      @versionClass(version1.class)
      public SecurityData getSecurityData() {
         return securityData;
      }

      @versionClass(version1.class)
      public void setSecurityData(SecurityData securityData) {
         this.securityData = securityData;
      }

      @versionClass(version1.class)
      public MirageConfiguration getMirageConfiguration() {
         return mirageConfiguration;
      }

      @versionClass(version1.class)
      public void setMirageConfiguration(MirageConfiguration mirageConfiguration) {
         this.mirageConfiguration = mirageConfiguration;
      }

      @versionClass(version1.class)
      public DataRecoveryPasswordData getDataRecoveryPasswordData() {
         return dataRecoveryPasswordData;
      }

      @versionClass(version1.class)
      public void setDataRecoveryPasswordData(DataRecoveryPasswordData dataRecoveryPasswordData) {
         this.dataRecoveryPasswordData = dataRecoveryPasswordData;
      }

      // Only the JMP accessors in GlobalSettingsInfo are tagged @optional and version9. Every
      // other group accessor here is non-optional and version1. JmpConfiguration itself also
      // carries version9.
      @optional
      @versionClass(version9.class)
      public JmpConfiguration getJmpConfiguration() {
         return jmpConfiguration;
      }

      @optional
      @versionClass(version9.class)
      public void setJmpConfiguration(JmpConfiguration jmpConfiguration) {
         this.jmpConfiguration = jmpConfiguration;
      }

      @Override
      public String toString() {
         // maxCapacity only sizes the builder's starting buffer: 1400 / 5 gives 280 characters. It
         // is not a limit, because StringBuilder grows past 280 whenever the nested groups print
         // longer.
         final int maxCapacity = 1400;

         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.GlobalSettingsInfo) {\n");
         // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl. Every holder
         // in this file prints these two values first and its own fields after them.
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         // A null property array prints as the bare word null. An empty array prints the opening
         // '[' line followed directly by the closing bracket line, with nothing between.
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // The loop calls getDynamicProperty() again on each pass instead of holding the array
            // in a local variable. A comma follows every element except the last: with three
            // properties, indexes 0 and 1 end in ',' and index 2 ends in a bare newline.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns each element into text through its toString, or into
               // the text null for a null element, before the element is passed to
               // StringUtil.indent with true.
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            // The closing bracket is indented three spaces to line up with the property label,
            // while the elements sit at six.
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("generalData = ");
         // Each nested group is null-checked so that a missing group prints as bare null. A
         // present group is rendered through its own toString and passed to StringUtil.indent with
         // false, unlike the true used for the dynamic property elements above.
         if (getGeneralData() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getGeneralData() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("securityData = ");
         if (getSecurityData() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getSecurityData() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("mirageConfiguration = ");
         if (getMirageConfiguration() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getMirageConfiguration() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("dataRecoveryPasswordData = ");
         if (getDataRecoveryPasswordData() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDataRecoveryPasswordData() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("jmpConfiguration = ");
         if (getJmpConfiguration() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getJmpConfiguration() + "", false));
         }
         // jmpConfiguration is the last entry, so it is followed by the closing brace instead of a
         // ',\n' separator. A group printed after it would need that separator added here.
         sb.append("\n}");

         return sb.toString();
      }
   }

   /**
    * General global configuration, including the default client settings.
    */
   @data
   @wsdlName("GlobalSettingsGeneralData")
   @propertyOrder({ "clientMaxSessionTimePolicy", "clientMaxSessionTimeMinutes", "clientIdleSessionTimeoutPolicy",
      "clientIdleSessionTimeoutMinutes", "clientSessionTimeoutMinutes", "desktopSSOTimeoutPolicy",
      "desktopSSOTimeoutMinutes", "applicationSSOTimeoutPolicy", "applicationSSOTimeoutMinutes",
      "viewAPISessionTimeoutMinutes", "preLoginMessage", "displayWarningBeforeForcedLogoff",
      "forcedLogoffTimeoutMinutes", "forcedLogoffMessage", "enableServerInSingleUserMode", "storeCALOnBroker",
      "storeCALOnClient", "enableUIUsernameCaching", "consoleSessionTimeoutMinutes" })
   @versionClass(version1.class)
   static class GeneralData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // The 19 names in @propertyOrder match the field declarations, the full constructor's
      // parameters and toString's output order. Four timeouts are each stored as a String policy
      // followed by an Integer minutes value. The forced-logoff settings are a boolean flag, an
      // Integer timeout and a String message.
      private static final long serialVersionUID = 1L;
      /**
       * Client connection time-out policy.
       */
      public String clientMaxSessionTimePolicy;
      /**
       * Client session time-out in minutes.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer clientMaxSessionTimeMinutes;
      /**
       * Client idle time-out policy.
       */
      public String clientIdleSessionTimeoutPolicy;
      /**
       * Client idle time-out in minutes.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer clientIdleSessionTimeoutMinutes;
      /**
       * Client session timeout in minutes.
       */
      public int clientSessionTimeoutMinutes;
      /**
       * Desktop single sign-on timeout policy.
       */
      public String desktopSSOTimeoutPolicy;
      /**
       * Desktop single sign-on timeout in minutes.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer desktopSSOTimeoutMinutes;
      /**
       * Application single sign-on timeout policy.
       */
      public String applicationSSOTimeoutPolicy;
      /**
       * Application single sign-on timeout in minutes.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer applicationSSOTimeoutMinutes;
      /**
       * Timeout of client sessions used by the View API.
       */
      public int viewAPISessionTimeoutMinutes;
      /**
       * Pre-login message displayed to end users.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public String preLoginMessage;
      /**
       * Display a warning message before a forced logoff.
       */
      public boolean displayWarningBeforeForcedLogoff;
      /**
       * Timeout in minutes before a forced logoff.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer forcedLogoffTimeoutMinutes;
      /**
       * Warning message displayed when forcing a logoff.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public String forcedLogoffMessage;
      /**
       * Enable server to be in single user mode.
       */
      public boolean enableServerInSingleUserMode;
      /**
       * Stores the CAL on the broker.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean storeCALOnBroker;
      /**
       * Stores the CAL on the client.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean storeCALOnClient;
      /**
       * Enable or disable clients from caching their usernames.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean enableUIUsernameCaching;
      /**
       * Console session timeout in minutes.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Integer consoleSessionTimeoutMinutes;

      // Leaves every reference field null and the four primitive fields at Java defaults:
      // clientSessionTimeoutMinutes and viewAPISessionTimeoutMinutes become 0, and
      // displayWarningBeforeForcedLogoff and enableServerInSingleUserMode become false. toString
      // on such an object prints those zeros and falses rather than null.
      public GeneralData() {
      }

      // Parameters follow @propertyOrder exactly. Several neighbours share a type, so a swap
      // compiles silently: storeCALOnBroker, storeCALOnClient and enableUIUsernameCaching are
      // three Booleans in a row, and forcedLogoffTimeoutMinutes and forcedLogoffMessage sit
      // between boolean flags.
      public GeneralData(String clientMaxSessionTimePolicy, Integer clientMaxSessionTimeMinutes,
            String clientIdleSessionTimeoutPolicy, Integer clientIdleSessionTimeoutMinutes,
            int clientSessionTimeoutMinutes, String desktopSSOTimeoutPolicy, Integer desktopSSOTimeoutMinutes,
            String applicationSSOTimeoutPolicy, Integer applicationSSOTimeoutMinutes, int viewAPISessionTimeoutMinutes,
            String preLoginMessage, boolean displayWarningBeforeForcedLogoff, Integer forcedLogoffTimeoutMinutes,
            String forcedLogoffMessage, boolean enableServerInSingleUserMode, Boolean storeCALOnBroker,
            Boolean storeCALOnClient, Boolean enableUIUsernameCaching, Integer consoleSessionTimeoutMinutes) {
         super();
         this.clientMaxSessionTimePolicy = clientMaxSessionTimePolicy;
         this.clientMaxSessionTimeMinutes = clientMaxSessionTimeMinutes;
         this.clientIdleSessionTimeoutPolicy = clientIdleSessionTimeoutPolicy;
         this.clientIdleSessionTimeoutMinutes = clientIdleSessionTimeoutMinutes;
         // The two primitive int parameters cannot be left unset by the caller. Any Integer or
         // Boolean parameter may be passed as null and is stored as null.
         this.clientSessionTimeoutMinutes = clientSessionTimeoutMinutes;
         this.desktopSSOTimeoutPolicy = desktopSSOTimeoutPolicy;
         this.desktopSSOTimeoutMinutes = desktopSSOTimeoutMinutes;
         this.applicationSSOTimeoutPolicy = applicationSSOTimeoutPolicy;
         this.applicationSSOTimeoutMinutes = applicationSSOTimeoutMinutes;
         this.viewAPISessionTimeoutMinutes = viewAPISessionTimeoutMinutes;
         this.preLoginMessage = preLoginMessage;
         this.displayWarningBeforeForcedLogoff = displayWarningBeforeForcedLogoff;
         this.forcedLogoffTimeoutMinutes = forcedLogoffTimeoutMinutes;
         this.forcedLogoffMessage = forcedLogoffMessage;
         this.enableServerInSingleUserMode = enableServerInSingleUserMode;
         this.storeCALOnBroker = storeCALOnBroker;
         this.storeCALOnClient = storeCALOnClient;
         this.enableUIUsernameCaching = enableUIUsernameCaching;
         this.consoleSessionTimeoutMinutes = consoleSessionTimeoutMinutes;
      }

      // Setters accept any value, including negative or zero minutes, an empty policy string or a
      // policy text that nothing recognises. No range or allowed-value check happens anywhere in
      // this class.
      @versionClass(version1.class)
      public String getClientMaxSessionTimePolicy() {
         return clientMaxSessionTimePolicy;
      }

      @versionClass(version1.class)
      public void setClientMaxSessionTimePolicy(String clientMaxSessionTimePolicy) {
         this.clientMaxSessionTimePolicy = clientMaxSessionTimePolicy;
      }

      // Every Integer and Boolean field here has @optional accessors and may hold null, and the
      // int and boolean fields have no @optional accessors. The Strings differ from one another:
      // preLoginMessage and forcedLogoffMessage are optional, while the four policy strings are
      // not.
      @optional
      @versionClass(version1.class)
      public Integer getClientMaxSessionTimeMinutes() {
         return clientMaxSessionTimeMinutes;
      }

      @optional
      @versionClass(version1.class)
      public void setClientMaxSessionTimeMinutes(Integer clientMaxSessionTimeMinutes) {
         this.clientMaxSessionTimeMinutes = clientMaxSessionTimeMinutes;
      }

      @versionClass(version1.class)
      public String getClientIdleSessionTimeoutPolicy() {
         return clientIdleSessionTimeoutPolicy;
      }

      @versionClass(version1.class)
      public void setClientIdleSessionTimeoutPolicy(String clientIdleSessionTimeoutPolicy) {
         this.clientIdleSessionTimeoutPolicy = clientIdleSessionTimeoutPolicy;
      }

      @optional
      @versionClass(version1.class)
      public Integer getClientIdleSessionTimeoutMinutes() {
         return clientIdleSessionTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public void setClientIdleSessionTimeoutMinutes(Integer clientIdleSessionTimeoutMinutes) {
         this.clientIdleSessionTimeoutMinutes = clientIdleSessionTimeoutMinutes;
      }

      // Returns a primitive, so this timeout has no unset state. A 0 left by the no-arg
      // constructor looks the same as a 0 that a caller set on purpose.
      @versionClass(version1.class)
      public int getClientSessionTimeoutMinutes() {
         return clientSessionTimeoutMinutes;
      }

      @versionClass(version1.class)
      public void setClientSessionTimeoutMinutes(int clientSessionTimeoutMinutes) {
         this.clientSessionTimeoutMinutes = clientSessionTimeoutMinutes;
      }

      @versionClass(version1.class)
      public String getDesktopSSOTimeoutPolicy() {
         return desktopSSOTimeoutPolicy;
      }

      @versionClass(version1.class)
      public void setDesktopSSOTimeoutPolicy(String desktopSSOTimeoutPolicy) {
         this.desktopSSOTimeoutPolicy = desktopSSOTimeoutPolicy;
      }

      @optional
      @versionClass(version1.class)
      public Integer getDesktopSSOTimeoutMinutes() {
         return desktopSSOTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public void setDesktopSSOTimeoutMinutes(Integer desktopSSOTimeoutMinutes) {
         this.desktopSSOTimeoutMinutes = desktopSSOTimeoutMinutes;
      }

      @versionClass(version1.class)
      public String getApplicationSSOTimeoutPolicy() {
         return applicationSSOTimeoutPolicy;
      }

      @versionClass(version1.class)
      public void setApplicationSSOTimeoutPolicy(String applicationSSOTimeoutPolicy) {
         this.applicationSSOTimeoutPolicy = applicationSSOTimeoutPolicy;
      }

      @optional
      @versionClass(version1.class)
      public Integer getApplicationSSOTimeoutMinutes() {
         return applicationSSOTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public void setApplicationSSOTimeoutMinutes(Integer applicationSSOTimeoutMinutes) {
         this.applicationSSOTimeoutMinutes = applicationSSOTimeoutMinutes;
      }

      @versionClass(version1.class)
      public int getViewAPISessionTimeoutMinutes() {
         return viewAPISessionTimeoutMinutes;
      }

      @versionClass(version1.class)
      public void setViewAPISessionTimeoutMinutes(int viewAPISessionTimeoutMinutes) {
         this.viewAPISessionTimeoutMinutes = viewAPISessionTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public String getPreLoginMessage() {
         return preLoginMessage;
      }

      @optional
      @versionClass(version1.class)
      public void setPreLoginMessage(String preLoginMessage) {
         this.preLoginMessage = preLoginMessage;
      }

      // Primitive booleans have only an is-style getter. The boxed Booleans further down have both
      // an is and a get form.
      @versionClass(version1.class)
      public boolean isDisplayWarningBeforeForcedLogoff() {
         return displayWarningBeforeForcedLogoff;
      }

      @versionClass(version1.class)
      public void setDisplayWarningBeforeForcedLogoff(boolean displayWarningBeforeForcedLogoff) {
         this.displayWarningBeforeForcedLogoff = displayWarningBeforeForcedLogoff;
      }

      @optional
      @versionClass(version1.class)
      public Integer getForcedLogoffTimeoutMinutes() {
         return forcedLogoffTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public void setForcedLogoffTimeoutMinutes(Integer forcedLogoffTimeoutMinutes) {
         this.forcedLogoffTimeoutMinutes = forcedLogoffTimeoutMinutes;
      }

      @optional
      @versionClass(version1.class)
      public String getForcedLogoffMessage() {
         return forcedLogoffMessage;
      }

      @optional
      @versionClass(version1.class)
      public void setForcedLogoffMessage(String forcedLogoffMessage) {
         this.forcedLogoffMessage = forcedLogoffMessage;
      }

      @versionClass(version1.class)
      public boolean isEnableServerInSingleUserMode() {
         return enableServerInSingleUserMode;
      }

      @versionClass(version1.class)
      public void setEnableServerInSingleUserMode(boolean enableServerInSingleUserMode) {
         this.enableServerInSingleUserMode = enableServerInSingleUserMode;
      }

      // The deprecated isStoreCALOnBroker and getStoreCALOnBroker below return the same field;
      // toString calls the is form. Both return Boolean, so an unset value unboxed in a test such
      // as if (isStoreCALOnBroker()) throws NullPointerException instead of behaving as false.
      @Deprecated
      @optional
      @versionClass(version4.class)
      public Boolean isStoreCALOnBroker() {
         return storeCALOnBroker;
      }

      @optional
      @versionClass(version4.class)
      public Boolean getStoreCALOnBroker() {
         return storeCALOnBroker;
      }

      @optional
      @versionClass(version4.class)
      public void setStoreCALOnBroker(Boolean storeCALOnBroker) {
         this.storeCALOnBroker = storeCALOnBroker;
      }

      // Same pairing as storeCALOnBroker: the deprecated is form and the get form both read
      // storeCALOnClient and can return null.
      @Deprecated
      @optional
      @versionClass(version4.class)
      public Boolean isStoreCALOnClient() {
         return storeCALOnClient;
      }

      @optional
      @versionClass(version4.class)
      public Boolean getStoreCALOnClient() {
         return storeCALOnClient;
      }

      @optional
      @versionClass(version4.class)
      public void setStoreCALOnClient(Boolean storeCALOnClient) {
         this.storeCALOnClient = storeCALOnClient;
      }

      // enableUIUsernameCaching and consoleSessionTimeoutMinutes carry version10, the CAL flags
      // carry version4, and the other accessors in this class carry version1. PreLogonSettings has
      // a field with the same name and type, but it is a separate object, and nothing in this file
      // keeps the two values in step.
      @Deprecated
      @optional
      @versionClass(version10.class)
      public Boolean isEnableUIUsernameCaching() {
         return enableUIUsernameCaching;
      }

      @optional
      @versionClass(version10.class)
      public Boolean getEnableUIUsernameCaching() {
         return enableUIUsernameCaching;
      }

      @optional
      @versionClass(version10.class)
      public void setEnableUIUsernameCaching(Boolean enableUIUsernameCaching) {
         this.enableUIUsernameCaching = enableUIUsernameCaching;
      }

      @optional
      @versionClass(version10.class)
      public Integer getConsoleSessionTimeoutMinutes() {
         return consoleSessionTimeoutMinutes;
      }

      @optional
      @versionClass(version10.class)
      public void setConsoleSessionTimeoutMinutes(Integer consoleSessionTimeoutMinutes) {
         this.consoleSessionTimeoutMinutes = consoleSessionTimeoutMinutes;
      }

      @Override
      public String toString() {
         // 4200 / 5 starts the buffer at 840 characters, the largest starting size in this file. A
         // longer message just grows the builder.
         final int maxCapacity = 4200;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.GeneralData) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // Scalar fields are appended directly and are not indented. StringBuilder.append writes
         // the text null for a null String, Integer or Boolean, so unset optional values print as
         // null without any check.
         sb.append("   ").append("clientMaxSessionTimePolicy = ").append(getClientMaxSessionTimePolicy()).append(",\n");
         sb.append("   ").append("clientMaxSessionTimeMinutes = ").append(getClientMaxSessionTimeMinutes())
               .append(",\n");
         sb.append("   ").append("clientIdleSessionTimeoutPolicy = ").append(getClientIdleSessionTimeoutPolicy())
               .append(",\n");
         sb.append("   ").append("clientIdleSessionTimeoutMinutes = ").append(getClientIdleSessionTimeoutMinutes())
               .append(",\n");
         sb.append("   ").append("clientSessionTimeoutMinutes = ").append(getClientSessionTimeoutMinutes())
               .append(",\n");
         sb.append("   ").append("desktopSSOTimeoutPolicy = ").append(getDesktopSSOTimeoutPolicy()).append(",\n");
         sb.append("   ").append("desktopSSOTimeoutMinutes = ").append(getDesktopSSOTimeoutMinutes()).append(",\n");
         sb.append("   ").append("applicationSSOTimeoutPolicy = ").append(getApplicationSSOTimeoutPolicy())
               .append(",\n");
         sb.append("   ").append("applicationSSOTimeoutMinutes = ").append(getApplicationSSOTimeoutMinutes())
               .append(",\n");
         sb.append("   ").append("viewAPISessionTimeoutMinutes = ").append(getViewAPISessionTimeoutMinutes())
               .append(",\n");
         sb.append("   ").append("preLoginMessage = ").append(getPreLoginMessage()).append(",\n");
         sb.append("   ").append("displayWarningBeforeForcedLogoff = ").append(isDisplayWarningBeforeForcedLogoff())
               .append(",\n");
         sb.append("   ").append("forcedLogoffTimeoutMinutes = ").append(getForcedLogoffTimeoutMinutes()).append(",\n");
         sb.append("   ").append("forcedLogoffMessage = ").append(getForcedLogoffMessage()).append(",\n");
         sb.append("   ").append("enableServerInSingleUserMode = ").append(isEnableServerInSingleUserMode())
               .append(",\n");
         // These lines use the deprecated is readers. Those return the same fields as the get
         // forms, so switching to get would leave the output unchanged.
         sb.append("   ").append("storeCALOnBroker = ").append(isStoreCALOnBroker()).append(",\n");
         sb.append("   ").append("storeCALOnClient = ").append(isStoreCALOnClient()).append(",\n");
         sb.append("   ").append("enableUIUsernameCaching = ").append(isEnableUIUsernameCaching()).append(",\n");
         // consoleSessionTimeoutMinutes is the last field, so it ends with a bare newline and the
         // closing brace is appended on its own. A new final field would take over this position,
         // and this line would then need ',\n'.
         sb.append("   ").append("consoleSessionTimeoutMinutes = ").append(getConsoleSessionTimeoutMinutes())
               .append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Configuration for Mirage server.
    */
   @data
   @wsdlName("GlobalSettingsMirageConfiguration")
   @propertyOrder({ "enabled", "url" })
   @versionClass(version1.class)
   static class MirageConfiguration extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Two values in @propertyOrder order. enabled is a primitive that defaults to false and has
      // non-optional accessors; url defaults to null and has @optional accessors. Nothing ties the
      // two together, so enabled can be true while url is null.
      private static final long serialVersionUID = 1L;
      public boolean enabled;
      public String url;

      public MirageConfiguration() {
      }

      // Both arguments are stored as given. The url text is not parsed or checked for form here.
      public MirageConfiguration(boolean enabled, String url) {
         super();
         this.enabled = enabled;
         this.url = url;
      }

      @versionClass(version1.class)
      public boolean isEnabled() {
         return enabled;
      }

      @versionClass(version1.class)
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      @optional
      @versionClass(version1.class)
      public String getUrl() {
         return url;
      }

      @optional
      @versionClass(version1.class)
      public void setUrl(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         // Uses the shared layout with two own lines: enabled as true or false, and url as its
         // text or null. 800 / 5 gives 160 characters of starting capacity.
         final int maxCapacity = 800;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.MirageConfiguration) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
         sb.append("   ").append("url = ").append(getUrl()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Configuration for data recovery password.
    */
   @data
   @wsdlName("GlobalSettingsDataRecoveryPasswordData")
   @propertyOrder({ "recoveryPasswordSHA256", "recoveryPasswordHint" })
   @versionClass(version1.class)
   static class DataRecoveryPasswordData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Holds a Binary value and a hint string. The Binary accessors are not @optional while the
      // hint accessors are, yet neither the constructor nor the setters reject null for either
      // one.
      private static final long serialVersionUID = 1L;
      public Binary recoveryPasswordSHA256;
      public String recoveryPasswordHint;

      public DataRecoveryPasswordData() {
      }

      // The Binary is stored by reference exactly as passed. This class never computes, checks or
      // transforms its contents, so whatever the caller supplies is what the getter and toString
      // see.
      public DataRecoveryPasswordData(Binary recoveryPasswordSHA256, String recoveryPasswordHint) {
         super();
         this.recoveryPasswordSHA256 = recoveryPasswordSHA256;
         this.recoveryPasswordHint = recoveryPasswordHint;
      }

      @versionClass(version1.class)
      public Binary getRecoveryPasswordSHA256() {
         return recoveryPasswordSHA256;
      }

      @versionClass(version1.class)
      public void setRecoveryPasswordSHA256(Binary recoveryPasswordSHA256) {
         this.recoveryPasswordSHA256 = recoveryPasswordSHA256;
      }

      @optional
      @versionClass(version1.class)
      public String getRecoveryPasswordHint() {
         return recoveryPasswordHint;
      }

      @optional
      @versionClass(version1.class)
      public void setRecoveryPasswordHint(String recoveryPasswordHint) {
         this.recoveryPasswordHint = recoveryPasswordHint;
      }

      @Override
      public String toString() {
         final int maxCapacity = 800;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.DataRecoveryPasswordData) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // The Binary is appended through its own toString and the hint as plain text. Both
         // therefore become part of the returned string wherever this object is printed or logged.
         sb.append("   ").append("recoveryPasswordSHA256 = ").append(getRecoveryPasswordSHA256()).append(",\n");
         sb.append("   ").append("recoveryPasswordHint = ").append(getRecoveryPasswordHint()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Configuration for the JMP server.
    */
   @data
   @wsdlName("GlobalSettingsJmpConfiguration")
   @propertyOrder("url")
   @versionClass(version9.class)
   static class JmpConfiguration extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String url;

      public JmpConfiguration() {

      }

      /**
       * Stores url unchecked; a null argument leaves the object in the same state as the no-arg
       * constructor.
       */
      public JmpConfiguration(String url) {
         super();
         this.url = url;
      }

      @optional
      @versionClass(version9.class)
      public String getUrl() {
         return url;
      }

      @optional
      @versionClass(version9.class)
      public void setUrl(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         // 600 / 5 gives a 120-character starting buffer. With a single own field, url is the last
         // line and so ends with a newline, not a comma.
         final int maxCapacity = 600;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.JmpConfiguration) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("url = ").append(getUrl()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Configuration for tunnel connection.
    */
   @data
   @wsdlName("GlobalSettingsSecurityData")
   @propertyOrder({ "reauthSecureTunnelAfterInterruption", "messageSecurityMode", "messageSecurityStatus",
      "enableIPSecForSecurityServerPairing" })
   @versionClass(version1.class)
   static class SecurityData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Four values in @propertyOrder order, with two primitive booleans around two strings. Only
      // messageSecurityStatus is optional, and its accessors are the only ones here tagged
      // version2. The booleans default to false under the no-arg constructor.
      private static final long serialVersionUID = 1L;
      /**
       * Re-authenticate user after a tunnel interruption.
       */
      public boolean reauthSecureTunnelAfterInterruption;
      /**
       * Message security mode.
       */
      public String messageSecurityMode;
      /**
       * Message security status.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public String messageSecurityStatus;
      /**
       * Enable IPSec for security server pairing.
       */
      public boolean enableIPSecForSecurityServerPairing;

      public SecurityData() {
      }

      // Arguments follow @propertyOrder. The two Strings sit next to each other, so swapping
      // messageSecurityMode and messageSecurityStatus compiles without complaint.
      public SecurityData(boolean reauthSecureTunnelAfterInterruption, String messageSecurityMode,
            String messageSecurityStatus, boolean enableIPSecForSecurityServerPairing) {
         super();
         this.reauthSecureTunnelAfterInterruption = reauthSecureTunnelAfterInterruption;
         this.messageSecurityMode = messageSecurityMode;
         this.messageSecurityStatus = messageSecurityStatus;
         this.enableIPSecForSecurityServerPairing = enableIPSecForSecurityServerPairing;
      }

      @versionClass(version1.class)
      public boolean isReauthSecureTunnelAfterInterruption() {
         return reauthSecureTunnelAfterInterruption;
      }

      @versionClass(version1.class)
      public void setReauthSecureTunnelAfterInterruption(boolean reauthSecureTunnelAfterInterruption) {
         this.reauthSecureTunnelAfterInterruption = reauthSecureTunnelAfterInterruption;
      }

      @versionClass(version1.class)
      public String getMessageSecurityMode() {
         return messageSecurityMode;
      }

      // The mode string is stored as given. Nothing here limits it to a fixed set of values or
      // relates it to messageSecurityStatus.
      @versionClass(version1.class)
      public void setMessageSecurityMode(String messageSecurityMode) {
         this.messageSecurityMode = messageSecurityMode;
      }

      @optional
      @versionClass(version2.class)
      public String getMessageSecurityStatus() {
         return messageSecurityStatus;
      }

      @optional
      @versionClass(version2.class)
      public void setMessageSecurityStatus(String messageSecurityStatus) {
         this.messageSecurityStatus = messageSecurityStatus;
      }

      @versionClass(version1.class)
      public boolean isEnableIPSecForSecurityServerPairing() {
         return enableIPSecForSecurityServerPairing;
      }

      @versionClass(version1.class)
      public void setEnableIPSecForSecurityServerPairing(boolean enableIPSecForSecurityServerPairing) {
         this.enableIPSecForSecurityServerPairing = enableIPSecForSecurityServerPairing;
      }

      @Override
      public String toString() {
         // 1200 / 5 = 240 characters of starting capacity. The two long boolean labels are wrapped
         // across source lines only, and each still produces one label-and-value line in the
         // output.
         final int maxCapacity = 1200;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.SecurityData) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("reauthSecureTunnelAfterInterruption = ")
               .append(isReauthSecureTunnelAfterInterruption()).append(",\n");
         sb.append("   ").append("messageSecurityMode = ").append(getMessageSecurityMode()).append(",\n");
         sb.append("   ").append("messageSecurityStatus = ").append(getMessageSecurityStatus()).append(",\n");
         sb.append("   ").append("enableIPSecForSecurityServerPairing = ")
               .append(isEnableIPSecForSecurityServerPairing()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Feature specific configuration
    */
   @data
   @wsdlName("GlobalFeatureSettings")
   @propertyOrder("enableHelpdesk")
   @versionClass(version10.class)
   public static class FeatureSettings extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      /**
       * A single optional Boolean. This class is the only holder declared public explicitly, but
       * as an interface member every holder in this file is public anyway.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Whether the Helpdesk feature is enabled.
       * 
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean enableHelpdesk;

      /**
       * Leaves enableHelpdesk null, which toString prints as null and which differs from an
       * explicit false.
       */
      public FeatureSettings() {
      }

      public FeatureSettings(Boolean enableHelpdesk) {
         super();
         this.enableHelpdesk = enableHelpdesk;
      }

      /**
       * The deprecated is form and getEnableHelpdesk below read the same field. Because the return
       * type is Boolean, an unset value throws NullPointerException when unboxed in a plain if
       * test.
       */
      @Deprecated
      @optional
      @versionClass(version10.class)
      public Boolean isEnableHelpdesk() {
         return enableHelpdesk;
      }

      @optional
      @versionClass(version10.class)
      public Boolean getEnableHelpdesk() {
         return enableHelpdesk;
      }

      @optional
      @versionClass(version10.class)
      public void setEnableHelpdesk(Boolean enableHelpdesk) {
         this.enableHelpdesk = enableHelpdesk;
      }

      @Override
      public String toString() {
         // 600 / 5 gives a 120-character starting buffer for the single enableHelpdesk line.
         final int maxCapacity = 600;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.FeatureSettings) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // Uses the deprecated is reader, which returns the same value as getEnableHelpdesk, so
         // the printed text is the same either way.
         sb.append("   ").append("enableHelpdesk = ").append(isEnableHelpdesk()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Settings available before logon.
    */
   @data
   @wsdlName("GlobalPreLogonSettings")
   @propertyOrder("enableUIUsernameCaching")
   @versionClass(version10.class)
   static class PreLogonSettings extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Enable or disable clients from caching their usernames.
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean enableUIUsernameCaching;

      public PreLogonSettings() {
      }

      public PreLogonSettings(Boolean enableUIUsernameCaching) {
         super();
         this.enableUIUsernameCaching = enableUIUsernameCaching;
      }

      /**
       * Same field as getEnableUIUsernameCaching; toString reads it through this deprecated form,
       * and it may return null.
       */
      @Deprecated
      @optional
      @versionClass(version10.class)
      public Boolean isEnableUIUsernameCaching() {
         return enableUIUsernameCaching;
      }

      @optional
      @versionClass(version10.class)
      public Boolean getEnableUIUsernameCaching() {
         return enableUIUsernameCaching;
      }

      @optional
      @versionClass(version10.class)
      public void setEnableUIUsernameCaching(Boolean enableUIUsernameCaching) {
         this.enableUIUsernameCaching = enableUIUsernameCaching;
      }

      @Override
      public String toString() {
         final int maxCapacity = 600;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.PreLogonSettings) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("enableUIUsernameCaching = ").append(isEnableUIUsernameCaching()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Environment settings.
    */
   @data
   @wsdlName("EnvironmentSettings")
   @propertyOrder({ "ipMode", "fipsModeEnabled" })
   @versionClass(version11.class)
   static class EnvironmentSettings extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      // Both fields are optional and tagged version11, and neither is a primitive. A no-arg
      // instance therefore prints ipMode = null and fipsModeEnabled = null.
      private static final long serialVersionUID = 1L;
      /**
       * IP mode.
       * 
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public String ipMode;

      /**
       * FIPS mode enabled or disabled.
       * 
       * <p>
       * This attribute is optional. It may be {@code null}.
       */
      public Boolean fipsModeEnabled;

      public EnvironmentSettings() {
      }

      public EnvironmentSettings(String ipMode, Boolean fipsModeEnabled) {
         super();
         this.ipMode = ipMode;
         this.fipsModeEnabled = fipsModeEnabled;
      }

      // ipMode is free text; no set of allowed values is enforced here.
      @optional
      @versionClass(version11.class)
      public String getIpMode() {
         return ipMode;
      }

      @optional
      @versionClass(version11.class)
      public void setIpMode(String ipMode) {
         this.ipMode = ipMode;
      }

      // The deprecated is form and getFipsModeEnabled return the same Boolean. toString uses the
      // is form, and a null value prints as null there.
      @Deprecated
      @optional
      @versionClass(version11.class)
      public Boolean isFipsModeEnabled() {
         return fipsModeEnabled;
      }

      @optional
      @versionClass(version11.class)
      public Boolean getFipsModeEnabled() {
         return fipsModeEnabled;
      }

      @optional
      @versionClass(version11.class)
      public void setFipsModeEnabled(Boolean fipsModeEnabled) {
         this.fipsModeEnabled = fipsModeEnabled;
      }

      @Override
      public String toString() {
         // 800 / 5 sizes the builder at 160 characters for the two own lines.
         final int maxCapacity = 800;
         StringBuilder sb = new StringBuilder(maxCapacity / 5);
         sb.append("(vdi.infrastructure.EnvironmentSettings) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("ipMode = ").append(getIpMode()).append(",\n");
         sb.append("   ").append("fipsModeEnabled = ").append(isFipsModeEnabled()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Retrieves the pre-logon settings.
    * 
    * @return the type <code>vdi.infrastructure.PreLogonSettings</code>
    */
   @wsdlName("GlobalSettings_GetPreLogonSettings")
   @versionClass(version10.class)
   @privilege("System.Anonymous")
   public PreLogonSettings getPreLogonSettings();

   /**
    * Retrieves the feature settings.
    * 
    * @return the type <code>vdi.infrastructure.FeatureSettings</code>
    */
   @wsdlName("GlobalSettings_GetFeatureSettings")
   @versionClass(version10.class)
   public FeatureSettings getFeatureSettings();

   /**
    * Retrieves the environment settings.
    * 
    * @return the type <code>vdi.infrastructure.EnvironmentSettings</code>
    */
   @wsdlName("GlobalSettings_GetEnvironmentSettings")
   @versionClass(version11.class)
   public EnvironmentSettings getEnvironmentSettings();

   /**
    * Updates the global settings configuration with the given entries.
    * 
    * @param updateSettings Updates to commit.
    */
   @wsdlName("GlobalSettings_Update")
   @versionClass(version1.class)
   void update(@name("updates") @versionClass(version1.class) @map MapEntry[] updateSettings);

}
