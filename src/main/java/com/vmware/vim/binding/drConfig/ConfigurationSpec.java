/*
 * Holds the settings used to install, update or uninstall the server, as a serializable data
 * object with fifteen public fields, each with a plain getter and setter. It is filled either
 * through the all-argument constructor or field by field after the no-argument one. The
 * propertyOrder annotation fixes the order of the serialized properties. The versionClass
 * annotations on each accessor mark the protocol version that brought it in: version0 for the
 * first nine, then version2, version3, version5 and version6 for later additions. No accessor
 * checks or copies its value, so a ConnectionSpec or UICapabilities passed in stays shared with
 * the caller.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version2;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version5;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Spec of data used to install or update the SRM server.
 */
@versionClass(version0.class)
@wsdlName("DrConfigConfigurationSpec")
@data
@propertyOrder({"siteName", "hostName", "extensionKey", "clockToleranceSeconds", "connection", "adminUser", "adminPassword", "deleteSrmData",
"extraConfig", "localSrmUuid", "organization", "description", "adminEmail", "moId", "uiCapabilities"})
public class ConfigurationSpec extends DynamicDataImpl {

   // Pins the serialization ID, so adding fields does not by itself change the ID Java would
   // otherwise derive from the class shape.
   private static final long serialVersionUID = 1L;

   // Leaves every field null; all properties here carry the optional annotation, so an empty spec
   // is a valid starting point for the setters.
   public ConfigurationSpec() {
   }

   // Assigns the fifteen arguments in propertyOrder order. All are reference types, so any may be
   // null, and nothing is checked.
   public ConfigurationSpec(String _siteName, String _hostName, String _extensionKey, Integer _clockToleranceSeconds, ConnectionSpec _connection, String _adminUser, String _adminPassword, Boolean _deleteSrmData, String _extraConfig, String _localSrmUuid, String _organization, String _description, String _adminEmail, String _moId, UICapabilities _uiCapabilities) {
      this.siteName = _siteName;
      this.hostName = _hostName;
      this.extensionKey = _extensionKey;
      this.clockToleranceSeconds = _clockToleranceSeconds;
      this.connection = _connection;
      this.adminUser = _adminUser;
      this.adminPassword = _adminPassword;
      this.deleteSrmData = _deleteSrmData;
      this.extraConfig = _extraConfig;
      this.localSrmUuid = _localSrmUuid;
      this.organization = _organization;
      this.description = _description;
      this.adminEmail = _adminEmail;
      this.moId = _moId;
      this.uiCapabilities = _uiCapabilities;
   }

   /**
    * human readable name of site with this Server.
    */
   public String siteName;

   @optional
   @versionClass(version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   @optional
   @versionClass(version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   /**
    * The name or IP address that SRM server will listen on.
    */
   public String hostName;

   @optional
   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }

   @optional
   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   /**
    * SSL certificate extension key the SRM server will use to identify itself on the network.
    */
   public String extensionKey;

   @optional
   @versionClass(version0.class)
   public String getExtensionKey() {
      return this.extensionKey;
   }

   @optional
   @versionClass(version0.class)
   public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
   }

   /**
    * Allowable clock drift between SRM servers in the Protected
    * and Recovery sites.
    */
   public Integer clockToleranceSeconds;

   // Integer rather than int, so null means the tolerance was not given, which is distinct from
   // zero seconds; no range is enforced.
   @optional
   @versionClass(version0.class)
   public Integer getClockToleranceSeconds() {
      return this.clockToleranceSeconds;
   }

   @optional
   @versionClass(version0.class)
   public void setClockToleranceSeconds(Integer clockToleranceSeconds) {
      this.clockToleranceSeconds = clockToleranceSeconds;
   }

   /**
    * Connection credentials to VirtualCenter SDK
    */
   public ConnectionSpec connection;

   // Returns the nested ConnectionSpec itself, not a copy, so changes made through it show up in
   // this spec.
   @optional
   @versionClass(version0.class)
   public ConnectionSpec getConnection() {
      return this.connection;
   }

   @optional
   @versionClass(version0.class)
   public void setConnection(ConnectionSpec connection) {
      this.connection = connection;
   }

   /**
    * Credentials used to connect to this server when given an
    * updated certificate
    */
   public String adminUser;

   @optional
   @versionClass(version0.class)
   public String getAdminUser() {
      return this.adminUser;
   }

   @optional
   @versionClass(version0.class)
   public void setAdminUser(String adminUser) {
      this.adminUser = adminUser;
   }

   /**
    * Credentials used to connect to this server when given an
    * updated certificate
    */
   public String adminPassword;

   // Carries the secret annotation, as its setter does; toString below prints only whether the
   // value is null, never the value itself.
   @secret
   @optional
   @versionClass(version0.class)
   public String getAdminPassword() {
      return this.adminPassword;
   }

   @secret
   @optional
   @versionClass(version0.class)
   public void setAdminPassword(String adminPassword) {
      this.adminPassword = adminPassword;
   }

   /**
    * Flag used when uninstalling SRM server to indicate that
    * SRM server data should be deleted from the database.
    */
   public Boolean deleteSrmData;

   // Deprecated, but returns the same field as getDeleteSrmData below; toString still reads the
   // flag through this method.
   @optional
   @versionClass(version0.class)
   @Deprecated()
   public Boolean isDeleteSrmData() {
      return this.deleteSrmData;
   }

   // Boolean, so null leaves the choice unset rather than meaning false.
   @optional
   @versionClass(version0.class)
   public Boolean getDeleteSrmData() {
      return this.deleteSrmData;
   }

   @optional
   @versionClass(version0.class)
   public void setDeleteSrmData(Boolean deleteSrmData) {
      this.deleteSrmData = deleteSrmData;
   }

   /**
    * XML-encoded opaque properties to be applied to srm-config.
    */
   public String extraConfig;

   @optional
   @versionClass(version0.class)
   public String getExtraConfig() {
      return this.extraConfig;
   }

   @optional
   @versionClass(version0.class)
   public void setExtraConfig(String extraConfig) {
      this.extraConfig = extraConfig;
   }

   /**
    * UUID to assign to the SRM server.
    */
   public String localSrmUuid;

   // First accessor pair at version2; localSrmUuid follows the version0 properties in
   // propertyOrder.
   @optional
   @versionClass(version2.class)
   public String getLocalSrmUuid() {
      return this.localSrmUuid;
   }

   @optional
   @versionClass(version2.class)
   public void setLocalSrmUuid(String localSrmUuid) {
      this.localSrmUuid = localSrmUuid;
   }

   /**
    * SRM server install config state. Represents organization name as requested by user during SRM install if any.
    */
   public String organization;

   // Opens the version3 group of organization, description and adminEmail, all free-form strings
   // with no format checks.
   @optional
   @versionClass(version3.class)
   public String getOrganization() {
      return this.organization;
   }

   @optional
   @versionClass(version3.class)
   public void setOrganization(String organization) {
      this.organization = organization;
   }

   /**
    * SRM server install config state. Represents organization description as requested by user during SRM install if any.
    */
   public String description;

   @optional
   @versionClass(version3.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version3.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * SRM server install config state. Represents admin e-mail as requested by user during SRM install if any.
    */
   public String adminEmail;

   @optional
   @versionClass(version3.class)
   public String getAdminEmail() {
      return this.adminEmail;
   }

   @optional
   @versionClass(version3.class)
   public void setAdminEmail(String adminEmail) {
      this.adminEmail = adminEmail;
   }

   /**
    * SRM MoID used by VC.
    */
   public String moId;

   // moId is the only property added at version5.
   @optional
   @versionClass(version5.class)
   public String getMoId() {
      return this.moId;
   }

   @optional
   @versionClass(version5.class)
   public void setMoId(String moId) {
      this.moId = moId;
   }

   /**
    * UI capabilities.
    */
   public UICapabilities uiCapabilities;

   // uiCapabilities is the only property added at version6 and is last in propertyOrder, so it
   // closes the toString output.
   @optional
   @versionClass(version6.class)
   public UICapabilities getUiCapabilities() {
      return this.uiCapabilities;
   }

   @optional
   @versionClass(version6.class)
   public void setUiCapabilities(UICapabilities uiCapabilities) {
      this.uiCapabilities = uiCapabilities;
   }

   // Builds a multi-line dump that lists the inherited dynamic fields first, then each property in
   // propertyOrder order. Nested objects go through StringUtil.indent, and the password is masked.
   @Override()
   public String toString() {
      // Only presizes the buffer; longer output still works because StringBuilder grows as needed.
      final int initialCapacity = 680;
      final StringBuilder objString = new StringBuilder(initialCapacity);
      objString.append("(drConfig.ConfigurationSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the header line followed directly
      // by the closing bracket, since the loop body never runs.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            // Each element is turned into text by concatenation with an empty string, so a null
            // element prints as null rather than throwing, and is then re-indented by
            // StringUtil.indent.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Puts a comma after every element but the last; with three elements, commas follow
            // indices 0 and 1 only.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteName = ").append(getSiteName()).append(",\n");
      objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      objString.append("   ").append("clockToleranceSeconds = ").append(getClockToleranceSeconds()).append(",\n");
      objString.append("   ").append("connection = ");
      if(getConnection() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getConnection() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("adminUser = ").append(getAdminUser()).append(",\n");
      // Any non-null password prints as (not shown), so the dump never exposes it, while a null
      // still prints as null.
      objString.append("   ").append("adminPassword = ");
      if(getAdminPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      // Uses the deprecated isDeleteSrmData; the value is the same as getDeleteSrmData.
      objString.append("   ").append("deleteSrmData = ").append(isDeleteSrmData()).append(",\n");
      objString.append("   ").append("extraConfig = ").append(getExtraConfig()).append(",\n");
      objString.append("   ").append("localSrmUuid = ").append(getLocalSrmUuid()).append(",\n");
      objString.append("   ").append("organization = ").append(getOrganization()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("adminEmail = ").append(getAdminEmail()).append(",\n");
      objString.append("   ").append("moId = ").append(getMoId()).append(",\n");
      objString.append("   ").append("uiCapabilities = ");
      if(getUiCapabilities() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getUiCapabilities() + "", false));
      }
      // The last property gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
