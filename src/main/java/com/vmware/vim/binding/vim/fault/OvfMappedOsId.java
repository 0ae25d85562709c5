/*
 * Describes a guest OS from the OVF package that is mapped to a different target guest OS. It
 * holds the OVF numeric id and two descriptions. The full constructor sets all three fields
 * together, or the setters set them one by one. toString prints them after the inherited cause and
 * message, in the same order the property order annotation names them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A guest OS is mapped to a different target guest OS.
 *
 * @fault.name OvfMappedOsId
**/
@versionClass(version5.class)
@wsdlName("OvfMappedOsId")
@propertyOrder({"ovfId", "ovfDescription", "targetDescription"})
@fullyQualifiedEvdatixName("vim.fault.OvfMappedOsId")
public class OvfMappedOsId extends OvfImport {
   private static final long serialVersionUID = 1L;

   /**
    * OVF identifier.
   **/
   @versionClass(version5.class)
   private int ovfId;
   /**
    * OVF description.
   **/
   @versionClass(version5.class)
   private String ovfDescription;
   /**
    * Destination guest OS description.
   **/
   @versionClass(version5.class)
   private String targetDescription;

   // ovfId reads 0 and both descriptions read null until they are set.
   public OvfMappedOsId() {
   }

   // No parent constructor with arguments is called; super() runs implicitly, and then the three
   // fields are assigned directly.
   public OvfMappedOsId(int ovfId,
                        String ovfDescription,
                        String targetDescription) {
      this.ovfId = ovfId;
      this.ovfDescription = ovfDescription;
      this.targetDescription = targetDescription;
   }

   @versionClass(version5.class)
   public int getOvfId() {
      return ovfId;
   }

   // Any int is accepted, including 0 or negative values; no range is checked.
   @versionClass(version5.class)
   public void setOvfId(int ovfId) {
      this.ovfId = ovfId;
   }

   @versionClass(version5.class)
   public String getOvfDescription() {
      return ovfDescription;
   }

   @versionClass(version5.class)
   public void setOvfDescription(String ovfDescription) {
      this.ovfDescription = ovfDescription;
   }

   @versionClass(version5.class)
   public String getTargetDescription() {
      return targetDescription;
   }

   @versionClass(version5.class)
   public void setTargetDescription(String targetDescription) {
      this.targetDescription = targetDescription;
   }

   public String toString(){
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfMappedOsId) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Starts this class's own fields. For ovfId 5, ovfDescription "A" and targetDescription "B",
      // the tail reads ovfId = 5, then ovfDescription = A, then targetDescription = B, each on its
      // own indented line.
      objString.append(",\n");
      objString.append("   ");
      objString.append("ovfId = ");
      objString.append(getOvfId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ovfDescription = ");
      // Descriptions are appended as they are, without quotes and without StringUtil.indent, so
      // any line break inside one starts at column zero.
      objString.append(getOvfDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetDescription = ");
      objString.append(getTargetDescription());
      // Only the last field ends with a plain newline; the others end with a comma first.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
