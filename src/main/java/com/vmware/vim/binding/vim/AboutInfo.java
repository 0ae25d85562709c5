package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AboutInfo data object type provides information about a specific
 * VirtualCenter or host instance such as name, vendor, and version.
 */
@versionClass(version1.class)
@wsdlName("AboutInfo")
@data
@propertyOrder({"name","fullName","vendor","version","patchLevel","build","localeVersion","localeBuild","osType","productLineId","apiType","apiVersion","instanceUuid","licenseProductName","licenseProductVersion" })
public class  AboutInfo  extends DynamicDataImpl { 
   // Fixed serialization version; changing it makes instances serialized under the current value
   // fail to deserialize.
   private static final long serialVersionUID = 1L;
    
   
   /**
     * The product name.
     */
   public String name;
   
   /**
     * The full product name.
     */
   public String fullName;
   
   /**
     * Vendor part of the product identification.
     */
   public String vendor;
   
   /**
     * General part of the version identifier.
     */
   public String version;
   
   /**
     * Patch level of the host or VirtualCenter.
     */
   public String patchLevel;
   
   /**
     * Specific build part of the version identifier.
     */
   public String build;
   
   /**
     * Version of this string set.
     */
   public String localeVersion;
   
   /**
     * Build identifier of this string set.
     */
   public String localeBuild;
   
   /**
     * The operating system type the host runs.
     */
   public String osType;
   
   /**
     * A stable identification of the VirtualCenter or host product.
     */
   public String productLineId;
   
   /**
     * Type of the VirtualCenter or host product API.
     */
   public String apiType;
   
   /**
     * Version of the API.
     */
   public String apiVersion;
   
   /**
     * UUID of the VirtualCenter or host instance.
     */
   public String instanceUuid;
   
   /**
     * Product name configured by the license agent.
     */
   public String licenseProductName;
   
   /**
     * Product version configured by the license agent.
     */
   public String licenseProductVersion; 

   // Leaves every property null so the object can be created empty and then filled through the
   // setters.
   public AboutInfo() {
   }
   // The parameters follow the same order as @propertyOrder. All fifteen are Strings, so the
   // compiler cannot catch two swapped arguments. Nothing is validated, and null is accepted for
   // every one.
   public AboutInfo(
        String name,
        String fullName,
        String vendor,
        String version,
        String patchLevel,
        String build,
        String localeVersion,
        String localeBuild,
        String osType,
        String productLineId,
        String apiType,
        String apiVersion,
        String instanceUuid,
        String licenseProductName,
        String licenseProductVersion
    ) {
     // Each field is assigned as given, with no trimming or copying, so the stored values are
     // exactly what the caller passed.
     this.name = name;
     this.fullName = fullName;
     this.vendor = vendor;
     this.version = version;
     this.patchLevel = patchLevel;
     this.build = build;
     this.localeVersion = localeVersion;
     this.localeBuild = localeBuild;
     this.osType = osType;
     this.productLineId = productLineId;
     this.apiType = apiType;
     this.apiVersion = apiVersion;
     this.instanceUuid = instanceUuid;
     this.licenseProductName = licenseProductName;
     this.licenseProductVersion = licenseProductVersion;
   }

   /**
    * Gets the name property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   @localizable
   public String getName() {
      return this.name;
   }
   
  /**
    * Sets the name property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   @localizable
   public void setName(String val) {
      this.name = val;
   }
   
   /**
    * Gets the fullName property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   @localizable
   public String getFullName() {
      return this.fullName;
   }
   
  /**
    * Sets the fullName property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   @localizable
   public void setFullName(String val) {
      this.fullName = val;
   }
   
   /**
    * Gets the vendor property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   @localizable
   public String getVendor() {
      return this.vendor;
   }
   
  /**
    * Sets the vendor property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   @localizable
   public void setVendor(String val) {
      this.vendor = val;
   }
   
   /**
    * Gets the version property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }
   
  /**
    * Sets the version property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setVersion(String val) {
      this.version = val;
   }
   
   /**
    * Gets the patchLevel property.
    *
    * <br/>
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public String getPatchLevel() {
      // Marked @optional and tied to a later version class than most properties, so null is a
      // normal value here and callers must check for it.
      return this.patchLevel;
   }
   
  /**
    * Sets the patchLevel property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public void setPatchLevel(String val) {
      // Null is allowed because the property is optional. Setting null clears it rather than being
      // rejected.
      this.patchLevel = val;
   }
   
   /**
    * Gets the build property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getBuild() {
      return this.build;
   }
   
  /**
    * Sets the build property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setBuild(String val) {
      this.build = val;
   }
   
   /**
    * Gets the localeVersion property.
    *
    * <br/>
    */
   @optional
   @versionClass(version1.class)
   @localizable
   public String getLocaleVersion() {
      return this.localeVersion;
   }
   
  /**
    * Sets the localeVersion property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(version1.class)
   @localizable
   public void setLocaleVersion(String val) {
      this.localeVersion = val;
   }
   
   /**
    * Gets the localeBuild property.
    *
    * <br/>
    */
   @optional
   @versionClass(version1.class)
   @localizable
   public String getLocaleBuild() {
      return this.localeBuild;
   }
   
  /**
    * Sets the localeBuild property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(version1.class)
   @localizable
   public void setLocaleBuild(String val) {
      this.localeBuild = val;
   }
   
   /**
    * Gets the osType property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getOsType() {
      return this.osType;
   }
   
  /**
    * Sets the osType property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setOsType(String val) {
      this.osType = val;
   }
   
   /**
    * Gets the productLineId property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getProductLineId() {
      return this.productLineId;
   }
   
  /**
    * Sets the productLineId property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setProductLineId(String val) {
      this.productLineId = val;
   }
   
   /**
    * Gets the apiType property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getApiType() {
      return this.apiType;
   }
   
  /**
    * Sets the apiType property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setApiType(String val) {
      this.apiType = val;
   }
   
   /**
    * Gets the apiVersion property.
    *
    * <br/>
    */
   @versionClass(version1.class)
   public String getApiVersion() {
      return this.apiVersion;
   }
   
  /**
    * Sets the apiVersion property.
    * 
    *
    * @param val unwrapped value of the property.
    */
   @versionClass(version1.class)
   public void setApiVersion(String val) {
      this.apiVersion = val;
   }
   
   /**
    * Gets the instanceUuid property.
    *
    * <br/>
    */
   @optional
   @versionClass(version5.class)
   public String getInstanceUuid() {
      // Optional property introduced under version5, so null means the value was not provided.
      return this.instanceUuid;
   }
   
  /**
    * Sets the instanceUuid property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(version5.class)
   public void setInstanceUuid(String val) {
      this.instanceUuid = val;
   }
   
   /**
    * Gets the licenseProductName property.
    *
    * <br/>
    */
   @optional
   @versionClass(version5.class)
   public String getLicenseProductName() {
      // Optional like the other license property; either may be null independently of the other.
      return this.licenseProductName;
   }
   
  /**
    * Sets the licenseProductName property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(version5.class)
   public void setLicenseProductName(String val) {
      this.licenseProductName = val;
   }
   
   /**
    * Gets the licenseProductVersion property.
    *
    * <br/>
    */
   @optional
   @versionClass(version5.class)
   public String getLicenseProductVersion() {
      return this.licenseProductVersion;
   }
   
  /**
    * Sets the licenseProductVersion property.
    * 
    *
    * @param val unwrapped value of the property.
    * <br/>
    * <b>Required:</b> false
    */
   @optional
   @versionClass(version5.class)
   public void setLicenseProductVersion(String val) {
      this.licenseProductVersion = val;
   }

   /**
    * Return string representation of this object.
    *
    */
   public String toString() {
      // 680 is only a starting capacity. The builder grows if the text is longer, so a wrong guess
      // costs performance, not correctness.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.AboutInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // A null dynamic type is appended as the text "null" instead of throwing.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the type header and an empty bracket
      // pair, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
           objString.append("null");
      } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // The "" + element concatenation turns a null element into "null", so a null entry
               // never reaches the indent call.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element except the last. For three elements, commas follow
               // the first and second only.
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
      objString.append("name = ");
      // Each property is printed in the same order as @propertyOrder. Keep the two in step when
      // adding a property.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullName = ");
      objString.append(this.getFullName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendor = ");
      objString.append(this.getVendor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("patchLevel = ");
      // Optional properties such as this one are often null and then print as "null".
      objString.append(this.getPatchLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("build = ");
      objString.append(this.getBuild());
      objString.append(",\n");
      objString.append("   ");
      objString.append("localeVersion = ");
      objString.append(this.getLocaleVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("localeBuild = ");
      objString.append(this.getLocaleBuild());
      objString.append(",\n");
      objString.append("   ");
      objString.append("osType = ");
      objString.append(this.getOsType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productLineId = ");
      objString.append(this.getProductLineId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("apiType = ");
      objString.append(this.getApiType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("apiVersion = ");
      objString.append(this.getApiVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceUuid = ");
      objString.append(this.getInstanceUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseProductName = ");
      objString.append(this.getLicenseProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseProductVersion = ");
      objString.append(this.getLicenseProductVersion());
      // The last property has no trailing comma; the closing brace ends the block instead.
      objString.append("\n}");

      return objString.toString();
   }

}
