/*
 * Defines a fault, derived from HbrProviderFault, that identifies a site by a uuid string and a
 * name string, with no object references. The two fields are set through the constructor or the
 * setters and returned unchanged by the getters. toString prints the inherited faultCause and
 * faultMessage and then siteUuid and siteName.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version0.class)
@wsdlName(value="DrHbrProviderFaultHmsServerNotFound")
@propertyOrder(value={"siteUuid", "siteName"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.HmsServerNotFound")
public class HmsServerNotFound
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // Kept as a plain String; nothing here checks that it is a well-formed uuid.
   @versionClass(value=version0.class)
   private String siteUuid;
   @versionClass(value=version0.class)
   private String siteName;

   public HmsServerNotFound() {
   }

   // The argument order, uuid then name, matches propertyOrder and the order toString prints them
   // in.
   public HmsServerNotFound(String siteUuid, String siteName) {
      this.siteUuid = siteUuid;
      this.siteName = siteName;
   }

   @versionClass(value=version0.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   @versionClass(value=version0.class)
   public void setSiteUuid(String siteUuid) {
      this.siteUuid = siteUuid;
   }

   @versionClass(value=version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   @versionClass(value=version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   @Override
   public String toString() {
      // Only the two inherited fields go through StringUtil.indent here, because both own fields
      // are plain strings.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.HmsServerNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteUuid = ");
      // No null branch is needed: a null uuid is written as the text null.
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ").append("siteName = ");
      objString.append(this.getSiteName());
      // Ends the block with a newline and brace and no trailing comma after siteName.
      objString.append("\n}");
      return objString.toString();
   }
}
