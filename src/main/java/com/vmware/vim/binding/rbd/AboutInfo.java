/*
 * Carries eight string properties describing an rbd server, from product name and vendor through
 * version, build, OS type, API version and instance UUID, as a data object built on
 * DynamicDataImpl. Values go in through the eight-argument constructor or the per-field setters.
 * They come out through the matching getters or the public fields, since both paths read and write
 * the same fields. The propertyOrder annotation lists the fields in the same order that toString
 * prints them, after the inherited dynamicType and dynamicProperty values. No field is checked, so
 * any of them may be null.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies general information about rbd server.
 **/
@versionClass(version1.class)
@wsdlName("RbdAboutInfo")
@data
@propertyOrder({"name", "fullName", "vendor", "version", "build", "osType", "apiVersion", "instanceUuid"})
public class AboutInfo extends DynamicDataImpl {
   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;


   /**
    * Name of the product.
    **/
   public String name;
   /**
    * Complete version information of the product.
    **/
   public String fullName;
   /**
    * Provider of the rbd product.
    **/
   public String vendor;
   /**
    * rbd version number.
    **/
   public String version;
   /**
    * rbd build number.
    **/
   public String build;
   /**
    * Operating system type and CPU architecture.
    **/
   public String osType;
   /**
    * rbd API version supported.
    **/
   public String apiVersion;
   /**
    * UUID of the rbd instance.
    **/
   public String instanceUuid;


   // Leaves every field null; values then come from the setters or from direct field writes.
   public AboutInfo() {
   }


   // Parameters follow the propertyOrder sequence, and because all eight are Strings the compiler
   // cannot catch two arguments passed in swapped positions.
   public AboutInfo(String name, String fullName, String vendor, String version, String build,
         String osType, String apiVersion, String instanceUuid) {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.version = version;
      this.build = build;
      this.osType = osType;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
   }


   // Each accessor pair below reads or writes its public field directly with no checks, so a
   // setter call and a direct field assignment have the same effect.
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }


   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }


   @versionClass(version1.class)
   public String getFullName() {
      return this.fullName;
   }


   @versionClass(version1.class)
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }


   @versionClass(version1.class)
   public String getVendor() {
      return this.vendor;
   }


   @versionClass(version1.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }


   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }


   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }


   @versionClass(version1.class)
   public String getBuild() {
      return this.build;
   }


   @versionClass(version1.class)
   public void setBuild(String build) {
      this.build = build;
   }


   @versionClass(version1.class)
   public String getOsType() {
      return this.osType;
   }


   @versionClass(version1.class)
   public void setOsType(String osType) {
      this.osType = osType;
   }


   @versionClass(version1.class)
   public String getApiVersion() {
      return this.apiVersion;
   }


   @versionClass(version1.class)
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }


   @versionClass(version1.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }


   @versionClass(version1.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }


   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Capacity 400 is only an initial sizing hint; the builder grows if the text runs longer,
      // for instance when several dynamic properties are present.
      StringBuilder objString = new StringBuilder(400);

      objString.append("(rbd.AboutInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // Inherited dynamic values are printed first, ahead of the declared fields.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and each element's text goes through StringUtil.indent after six spaces
            // of padding.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three entries, commas follow
            // indexes 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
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
      // StringBuilder.append writes a null String as the text null, so an unset field never throws
      // here.
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullName = ");
      objString.append(getFullName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vendor = ");
      objString.append(getVendor());
      objString.append(",\n");

      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("build = ");
      objString.append(getBuild());
      objString.append(",\n");

      objString.append("   ");
      objString.append("osType = ");
      objString.append(getOsType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("apiVersion = ");
      objString.append(getApiVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("instanceUuid = ");
      objString.append(getInstanceUuid());
      // The last field closes the object with a newline and brace instead of the comma separator
      // used after the others.
      objString.append("\n}");
      return objString.toString();
   }

}
