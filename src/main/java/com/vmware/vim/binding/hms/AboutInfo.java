/*
 * Carries the base about-information record plus two optional extra strings, a configuration URL
 * and a server GUID, as a serializable data object whose wire name and property order come from
 * its annotations. The full constructor hands its first fifteen arguments to the parent
 * constructor in the parent's order and keeps the last two itself. The getters, setters and public
 * fields all read and write the same two fields. toString reads every value through the getters,
 * so parent and extra properties appear in one block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extended properties for the VC Hms server.
 */
@internal
@versionClass(version6.class)
@wsdlName("HmsAboutInfo")
@data
@propertyOrder({ "configurationUrl", "vcServerGuid" })
public class AboutInfo extends com.vmware.vim.binding.vim.AboutInfo {
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor. Invoked indirectly when deserializing the object.
    * In most cases, should not be directly invoked from substantive client code.
    */
   public AboutInfo() {
   }
   
   public AboutInfo(String name, String fullName, String vendor, String version,
                    String patchLevel, String build, String localeVersion, String localeBuild,
                    String osType, String productLineId, String apiType, String apiVersion,
                    String instanceUuid, String licenseProductName, String licenseProductVersion,
                    String configurationUrl, String vcServerGuid)
   {
      // Argument order must match the parent constructor exactly; all fifteen are Strings, so
      // swapping two still compiles and quietly stores values under the wrong properties.
      super(name, fullName, vendor, version, patchLevel, build, localeVersion, localeBuild, osType, productLineId, apiType, apiVersion, instanceUuid, licenseProductName, licenseProductVersion);
      this.configurationUrl = configurationUrl;
      this.vcServerGuid = vcServerGuid;
   }
   
   // Public fields share storage with the accessors; both are null after the default constructor,
   // and nothing here checks the URL's form or the GUID's format.
   public String configurationUrl;
   public String vcServerGuid;
   
   /**
    * Metadata service URL
    */
   @optional
   @versionClass(version6.class)
   public String getConfigurationUrl() { return configurationUrl; }
   @optional
   @versionClass(version6.class)
   public void setConfigurationUrl(String configurationUrl) {
      this.configurationUrl = configurationUrl;
   }
   
   /**
    * VC Server Guid.
    */
   @optional
   @versionClass(version6.class)
   public String getVcServerGuid() { return vcServerGuid; }
   @optional
   @versionClass(version6.class)
   public void setVcServerGuid(String vcServerGuid) {
      this.vcServerGuid = vcServerGuid;
   }
   
   @Override
   public String toString() {
      // 760 is only the starting capacity; the builder grows if the text runs longer, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(hms.AboutInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // A null property array prints the word null and skips the loop; otherwise an opening
      // bracket starts a nested list that is closed after the loop.
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element becomes text by string concatenation, so a null entry prints as null,
            // and StringUtil.indent nests its lines under this block.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two properties, the first line ends
            // in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("fullName = ").append(getFullName()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("patchLevel = ").append(getPatchLevel()).append(",\n");
      objString.append("   ").append("build = ").append(getBuild()).append(",\n");
      objString.append("   ").append("localeVersion = ").append(getLocaleVersion()).append(",\n");
      objString.append("   ").append("localeBuild = ").append(getLocaleBuild()).append(",\n");
      objString.append("   ").append("osType = ").append(getOsType()).append(",\n");
      objString.append("   ").append("productLineId = ").append(getProductLineId()).append(",\n");
      objString.append("   ").append("apiType = ").append(getApiType()).append(",\n");
      objString.append("   ").append("apiVersion = ").append(getApiVersion()).append(",\n");
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");
      objString.append("   ").append("licenseProductName = ").append(getLicenseProductName()).append(",\n");
      objString.append("   ").append("licenseProductVersion = ").append(getLicenseProductVersion()).append(",\n");
      objString.append("   ").append("configurationUrl = ").append(getConfigurationUrl()).append(",\n");
      // The last property ends with a newline instead of a comma, so the closing brace sits on its
      // own line.
      objString.append("   ").append("vcServerGuid = ").append(getVcServerGuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
