/*
 * Fault value carrying three strings, id, siteUuid and siteName, alongside the faultCause and
 * faultMessage it inherits from DrFault. The fields are filled by the three-argument constructor
 * or individually by setters, without validation, and the getters return them unchanged. toString
 * lists the inherited properties and then the three strings, one per line, in the order given by
 * propertyOrder. The constructor parameters use that same order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultArrayNotFound")
@propertyOrder(value = { "id", "siteUuid", "siteName" })
@fullyQualifiedEvdatixName(value = "dr.storage.fault.ArrayNotFound")
public class ArrayNotFound extends DrFault {
   // Kept at 1L; changing it makes Java serialization reject instances that were written under the
   // old value.
   private static final long serialVersionUID = 1L;
   @versionClass(value = version0.class)
   private String id;
   @versionClass(value = version0.class)
   private String siteUuid;
   @versionClass(value = version0.class)
   private String siteName;

   // All three fields stay null until they are set, and toString prints each of them as null.
   public ArrayNotFound() {
   }

   // All three parameters are String, in the order id, siteUuid, siteName. Swapping siteUuid and
   // siteName in a call still compiles.
   public ArrayNotFound(String id,
                        String siteUuid,
                        String siteName) {
      this.id = id;
      this.siteUuid = siteUuid;
      this.siteName = siteName;
   }

   @versionClass(value = version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(value = version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(value = version0.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   @versionClass(value = version0.class)
   public void setSiteUuid(String siteUuid) {
      // Accepts null with no check, and toString will print it as null.
      this.siteUuid = siteUuid;
   }

   @versionClass(value = version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   @versionClass(value = version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   
//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      // 200 is 80 plus 40 for each of the three added fields. The builder can still grow beyond
      // this starting size.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.ArrayNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as null directly and is not passed through StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message sits on its own six-space-indented line, with a comma after every element
         // except the last. For example, three messages put commas after the first two only.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline go before each added field. The final field, siteName, is therefore
      // closed by the newline and brace with no trailing comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // The plain strings are appended as they are. A null prints as null through StringBuilder
      // itself.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteUuid = ");
      objString.append(this.getSiteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteName = ");
      objString.append(this.getSiteName());
      objString.append("\n}");
      return objString.toString();
   }
}
