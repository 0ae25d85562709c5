/*
 * Carries a username and a site UUID as a two-field data bean on DynamicDataImpl, with a getter
 * and setter for each and a toString that lists both after the inherited dynamic fields.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("SrmSolutionUserInfo")
@data
@propertyOrder({
   "username",
   "siteUuid"
})
public class SolutionUserInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String username;

   public String siteUuid;

   public SolutionUserInfo() {
   }

   // Stores both arguments as given; null or empty strings are not rejected.
   public SolutionUserInfo(
     String username,
     String siteUuid) {
      this.username = username;
      this.siteUuid = siteUuid;
   }

   @versionClass(version3.class)
   public String getUsername() {
       return this.username;
   }

   @versionClass(version3.class)
   public void setUsername(String username) {
       this.username = username;
   }

   @versionClass(version3.class)
   public String getSiteUuid() {
       return this.siteUuid;
   }

   @versionClass(version3.class)
   public void setSiteUuid(String siteUuid) {
       this.siteUuid = siteUuid;
   }

   // Follows the same layout as the other data types here: a header line, dynamicType, then the
   // dynamicProperty list with commas between elements, then username and siteUuid. A null
   // username or siteUuid prints as the word null. siteUuid is last, so it is followed by "\n}"
   // rather than a comma, and the builder's 160 is only a starting capacity.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.SolutionUserInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteUuid = ");
      objString.append(this.getSiteUuid());
      objString.append("\n}");

      return objString.toString();
   }
}
