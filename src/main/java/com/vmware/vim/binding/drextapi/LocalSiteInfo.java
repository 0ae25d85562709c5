/*
 * Holds the identity of one site as a plain data object: its name and identifier, plus optional
 * lookup service and vCenter Server URLs. The accessors only read and write the public fields.
 * toString lists the inherited dynamic type and properties, then the four site fields, as a
 * multi-line block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Basic site information including vCenter URLs.
 *
 */
@data
@wsdlName("SrmLocalSiteInfo")
@versionClass(version5.class)
@propertyOrder({ "siteName", "siteUuid", "lkpUrl", "vcUrl" })
public class LocalSiteInfo extends DynamicDataImpl {
   // All four strings start null, including siteName and siteUuid, which are not marked optional.
   // Nothing here forces them to be set.
   public LocalSiteInfo() { }

   // The arguments follow property order: name, identifier, lookup service URL, vCenter URL. Any
   // null argument is stored as given.
   public LocalSiteInfo(String siteName, String siteUuid, String lkpUrl, String vcUrl) {
      this.siteName = siteName;
      this.siteUuid = siteUuid;
      this.lkpUrl = lkpUrl;
      this.vcUrl = vcUrl;
   }

   /**
    * Site name.
    */
   @versionClass(version5.class)
   public String getSiteName() {
      return this.siteName;
   }

   /**
    * Site name.
    */
   @versionClass(version5.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   /**
    * Identifier for the site.
    */
   @versionClass(version5.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   /**
    * Identifier for the site.
    */
   @versionClass(version5.class)
   public void setSiteUuid(String siteUuid) {
      this.siteUuid = siteUuid;
   }

   /**
    * vCenter Lookup Service URL.
    */
   @optional
   @versionClass(version5.class)
   public String getLkpUrl() {
      // Null means no lookup service URL was supplied. The value is returned as stored, with no
      // format check.
      return this.lkpUrl;
   }

   /**
    * vCenter Lookup Service URL.
    */
   @optional
   @versionClass(version5.class)
   public void setLkpUrl(String lkpUrl) {
      this.lkpUrl = lkpUrl;
   }

   /**
    * vCenter Server URL.
    */
   @optional
   @versionClass(version5.class)
   public String getVcUrl() {
      return this.vcUrl;
   }

   /**
    * vCenter Server URL.
    */
   @optional
   @versionClass(version5.class)
   public void setVcUrl(String vcUrl) {
      this.vcUrl = vcUrl;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.LocalSiteInfo) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty dynamic property arrays print differently. Null prints the word null, and
      // an empty array prints a bracket pair on separate lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            // Commas go between elements only. With three properties, the first two lines end with
            // a comma and the third does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteName = ")
               .append(getSiteName()).append(",\n");
      objString.append("   ").append("siteUuid = ")
               .append(getSiteUuid()).append(",\n");
      // StringBuilder.append writes a null URL as the text null.
      objString.append("   ").append("lkpUrl = ")
               .append(getLkpUrl()).append(",\n");
      // This last field closes the block with a newline and the brace, where every earlier field
      // adds a comma.
      objString.append("   ").append("vcUrl = ")
               .append(getVcUrl()).append("\n}");
      return objString.toString();
   }

   public String siteName;
   public String siteUuid;
   public String lkpUrl;
   public String vcUrl;
   private static final long serialVersionUID = 1L;
}
