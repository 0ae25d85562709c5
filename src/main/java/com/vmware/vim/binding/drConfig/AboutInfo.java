/*
 * Holds descriptive details of a running product: its names, vendor, version and build, OS
 * variant, product line, API type and version, instance identifier, and an optional deployment
 * kind. Each value lives in a public field. The field can be written directly, through its setter,
 * or all at once by the eleven-argument constructor, and the getters read those same fields, so no
 * call order is required. The class extends DynamicDataImpl, and toString prints the inherited
 * dynamicType and dynamicProperty values ahead of the fields, in the order given by
 * @propertyOrder.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Detailed product information.
 */
@versionClass(version0.class)
@wsdlName("DrConfigAboutInfo")
@data
@propertyOrder({"name", "fullName", "vendor", "version", "build", "osType", "productLineId", "apiType", "apiVersion", "instanceUuid", "deployment"})
public class AboutInfo extends DynamicDataImpl {

   // Serialization version fixed at 1; Java serialization rejects a stream whose stored value
   // differs, so changing it stops instances written before the change from being read back.
   private static final long serialVersionUID = 1L;

   //--------------------------
   // Fields
   //--------------------------

   /**
    * Name of the product.
    */
   public String name;

   /**
    * Complete product name, including the version information.
    */
   public String fullName;

   /**
    * Name of the product vendor.
    */
   public String vendor;

   /**
    * Product version number.
    */
   public String version;

   /**
    * Build number.
    */
   public String build;

   /**
    * The string identifying the operating system variant that the product is running on.
    */
   public String osType;

   /**
    * Line ID.
    */
   public String productLineId;

   /**
    * Type of API endpoint.
    */
   public String apiType;

   /**
    * Api Version.
    */
   public String apiVersion;

   /**
    * Unique identifier for instance.
    */
   public String instanceUuid;

   /**
    * Type of Deployment.
    */
   public Deployment deployment;

   //--------------------------
   // Constructors
   //--------------------------

   public AboutInfo() {
   }


   // Assigns each argument to the field of the same name without any checks, so null strings or a
   // null deployment are stored as given. The argument order follows @propertyOrder, and because
   // ten of the arguments are Strings, two swapped neighbours still compile without complaint.
   public AboutInfo(
         String name,
         String fullName,
         String vendor,
         String version,
         String build,
         String osType,
         String productLineId,
         String apiType,
         String apiVersion,
         String instanceUuid,
         Deployment deployment) {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.version = version;
      this.build = build;
      this.osType = osType;
      this.productLineId = productLineId;
      this.apiType = apiType;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
      this.deployment = deployment;
   }

   // Kind of deployment, tagged with version5 like the deployment accessors, while the class and
   // its other properties carry version0.
   @versionClass(version5.class)
   @wsdlName("DrConfigAboutInfoDeployment")
   public enum Deployment {
      /**
       * toString prints the constant name, so renaming a constant changes the text produced on the
       * deployment line.
       */
      SRM, VRMS, VRS, Combined;
   }

   //--------------------------
   // Accessor Methods
   //--------------------------

   /**
    * @see #setName
    */
   @versionClass(version0.class)
   public String getName() {
      return name;
   }

   /**
    * @see #getName
    */
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @see #setFullName
    */
   @versionClass(version0.class)
   public String getFullName() {
      return fullName;
   }

   /**
    * @see #getFullName
    */
   @versionClass(version0.class)
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * @see #setVendor
    */
   @versionClass(version0.class)
   public String getVendor() {
      return vendor;
   }

   /**
    * @see #getVendor
    */
   @versionClass(version0.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * @see #setVersion
    */
   @versionClass(version0.class)
   public String getVersion() {
      return version;
   }

   /**
    * @see #getVersion
    */
   @versionClass(version0.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * @see #setBuild
    */
   @versionClass(version0.class)
   public String getBuild() {
      return build;
   }

   /**
    * @see #getBuild
    */
   @versionClass(version0.class)
   public void setBuild(String build) {
      this.build = build;
   }

   /**
    * @see #setOsType
    */
   @versionClass(version0.class)
   public String getOsType() {
      return osType;
   }

   /**
    * @see #getOsType
    */
   @versionClass(version0.class)
   public void setOsType(String osType) {
      this.osType = osType;
   }

   /**
    * @see #setProductLineId
    */
   @versionClass(version0.class)
   public String getProductLineId() {
      return productLineId;
   }

   /**
    * @see #getProductLineId
    */
   @versionClass(version0.class)
   public void setProductLineId(String productLineId) {
      this.productLineId = productLineId;
   }

   /**
    * @see #setApiType
    */
   @versionClass(version0.class)
   public String getApiType() {
      return apiType;
   }

   /**
    * @see #getApiType
    */
   @versionClass(version0.class)
   public void setApiType(String apiType) {
      this.apiType = apiType;
   }

   /**
    * @see #setApiVersion
    */
   @versionClass(version0.class)
   public String getApiVersion() {
      return apiVersion;
   }

   /**
    * @see #getApiVersion
    */
   @versionClass(version0.class)
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   /**
    * @see #setInstanceUuid
    */
   @versionClass(version0.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }

   /**
    * @see #getInstanceUuid
    */
   @versionClass(version0.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * @see #setDeployment
    */
   @optional
   @versionClass(version5.class)
   public Deployment getDeployment() {
      // Returns null until a deployment is set, because neither constructor nor any other code in
      // this class assigns a default; unlike the other getters it is marked @optional.
      return deployment;
   }

   /**
    * @see #getDeployment
    */
   @optional
   @versionClass(version5.class)
   public void setDeployment(Deployment deployment) {
      this.deployment = deployment;
   }

   // Builds a multi-line text form: a header, then one indented "name = value" line per property
   // with commas between, closed by a brace; content longer than the starting capacity simply
   // grows the builder.
   @Override
   public String toString() {
      // Needs some initial capacity
      StringBuilder objString = new StringBuilder(520);
      objString.append("(drConfig.AboutInfo) {\n");
        objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
        objString.append("   ");
      objString.append("dynamicProperty = ");
   // A null dynamic property array prints as the word null rather than as an empty bracket list.
   if(getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // getDynamicProperty() is called again for the bound and for each element. For two entries
      // the output is the opening bracket line, the first entry plus a comma and newline, the
      // second entry plus a newline, then the closing bracket. An empty array yields only the
      // opening line and the closing bracket.
      for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only entries before the last get a trailing comma: with length 3, indexes 0 and 1
            // satisfy i < 2 and index 2 does not.
            if(i < getDynamicProperty().length - 1) {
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
      // StringBuilder.append writes a null String as the text null, so an unset field appears as
      // "name = null" instead of throwing.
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
      objString.append("productLineId = ");
      objString.append(getProductLineId());
      objString.append(",\n");
        objString.append("   ");
      objString.append("apiType = ");
      objString.append(getApiType());
      objString.append(",\n");
        objString.append("   ");
      objString.append("apiVersion = ");
      objString.append(getApiVersion());
      objString.append(",\n");
        objString.append("   ");
      objString.append("instanceUuid = ");
      objString.append(getInstanceUuid());
      objString.append(",\n");
        objString.append("   ");
      objString.append("deployment = ");
      // Appends the enum through its toString, giving the constant name such as VRMS, or null when
      // unset. As the last property it ends with a newline instead of a comma before the closing
      // brace.
      objString.append(getDeployment());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
