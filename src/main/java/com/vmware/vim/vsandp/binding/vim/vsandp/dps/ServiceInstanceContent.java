package com.vmware.vim.vsandp.binding.vim.vsandp.dps;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * DPS Service Instance Content
 * <p/>
 * Java class for DpsServiceInstanceContent data object.
 */
@versionClass(version11.class)
@wsdlName("DpsServiceInstanceContent")
@data
@propertyOrder({"about", "siteName", "siteUuid", "instanceUuid"})
public class ServiceInstanceContent extends DynamicDataImpl {
   // Kept at 1 so serialized instances stay readable; Java serialization rejects a stream whose
   // class carries a different value.
   private static final long serialVersionUID = 1L;
   
   /**
    * About build and version info of this service
    */
   public AboutInfo about;

   /**
    * Site name
    */
   public String siteName;

   /**
    * Site Uuid
    */
   public String siteUuid;

   /**
    * Instance Uuid
    */
   public String instanceUuid;

   /**
    * Default Constructor
    */
   public ServiceInstanceContent() {
   }

   /**
    * @param about        About build and version info of this service
    * @param siteName     Site name
    * @param siteUuid     Site Uuid
    * @param instanceUuid Instance Uuid
    */
   public ServiceInstanceContent(AboutInfo about, String siteName, String siteUuid, String instanceUuid) {
      // All four arguments are stored as given, with no null check. toString prints an unset field
      // as "null".
      this.about = about;
      this.siteName = siteName;
      this.siteUuid = siteUuid;
      this.instanceUuid = instanceUuid;
   }
   
   /**
    * Getter method for about.
    * <p/>
    *
    * @see #setAbout
    */
   @versionClass(version11.class)
   public AboutInfo getAbout() {
      return this.about;
   }
   
   /**
    * Setter method for about.
    *
    * @param about a AboutInfo object
    * @see #getAbout
    */
   @versionClass(version11.class)
   public void setAbout(AboutInfo about) {
      this.about = about;
   }
   
   /**
    * Getter method for siteName.
    * <p/>
    *
    * @see #setSiteName
    */
   @versionClass(version11.class)
   public String getSiteName() {
      return this.siteName;
   }
   
   /**
    * Setter method for siteName.
    *
    * @param siteName a String object
    * @see #getSiteName
    */
   @versionClass(version11.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }
   
   /**
    * Getter method for siteUuid.
    * <p/>
    *
    * @see #setSiteUuid
    */
   @versionClass(version11.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }
   
   /**
    * Setter method for siteUuid.
    *
    * @param siteUuid a String object
    * @see #getSiteUuid
    */
   @versionClass(version11.class)
   public void setSiteUuid(String siteUuid) {
      this.siteUuid = siteUuid;
   }
   
   /**
    * Getter method for instanceUuid.
    * <p/>
    *
    * @see #setInstanceUuid
    */
   @versionClass(version11.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }
   
   /**
    * Setter method for instanceUuid.
    *
    * @param instanceUuid a String object
    * @see #getInstanceUuid
    */
   @versionClass(version11.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * Get a human readable string representing this object
    *
    * @return A string representing the object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows as needed, so longer output is never
      // cut off.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.dps.ServiceInstanceContent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null". An empty array prints an opening bracket line and then "
      // ]", so the two cases can be told apart.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a comma. With two properties, the first line ends
            // in "," and the second does not.
            if (i < getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("about = ");
      // about is nested data, so it has its own null branch and is indented as a block. The plain
      // strings below print "null" when unset.
      if (getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAbout(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("siteName = ").append(getSiteName()).append(",\n");
      objString.append("   ").append("siteUuid = ").append(getSiteUuid()).append(",\n");
      // instanceId is last in @propertyOrder, so its line has no trailing comma before the closing
      // brace.
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
