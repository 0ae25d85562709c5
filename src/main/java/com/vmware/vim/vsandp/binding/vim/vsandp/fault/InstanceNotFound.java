/*
 * A fault that names a VM instance by two strings, seriesId and groupInstanceKey, on top of the
 * cause and message inherited from VsanDpFault. Both strings come in through the two-argument
 * constructor or their setters and are read back by the getters. toString prints them after the
 * inherited fields, seriesId first.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The requested VM instance not found
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultInstanceNotFound")
@propertyOrder({"seriesId", "groupInstanceKey"})
public class InstanceNotFound
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;
   /**
    * The vDP product-specific VM backup ID
    */
   @versionClass(version11.class)
   private String seriesId;
   /**
    * The associated backup object group identifier
    */
   @versionClass(version11.class)
   private String groupInstanceKey;

   // Both strings stay null until set; toString still works and shows each one as null.
   public InstanceNotFound() { }

   // The argument order matches the printed order: seriesId, then groupInstanceKey. Swapping the
   // two arguments compiles without error because both are String.
   public InstanceNotFound(String seriesId, String groupInstanceKey) {
      this.seriesId = seriesId;
      this.groupInstanceKey = groupInstanceKey;
   }

   /**
    * The vDP product-specific VM backup ID
    */
   @versionClass(version11.class)
   public String getSeriesId() {
      return this.seriesId;
   }

   /**
    * The vDP product-specific VM backup ID
    */
   @versionClass(version11.class)
   public void setSeriesId(String seriesId) {
      this.seriesId = seriesId;
   }

   /**
    * The associated backup object group identifier
    */
   @versionClass(version11.class)
   public String getGroupInstanceKey() {
      return this.groupInstanceKey;
   }

   /**
    * The associated backup object group identifier
    */
   @versionClass(version11.class)
   public void setGroupInstanceKey(String groupInstanceKey) {
      this.groupInstanceKey = groupInstanceKey;
   }

   @Override
   public String toString() {
      // 160 is a sizing hint that covers four entries; larger output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.fault.InstanceNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      // Each entry except the last ends with a comma and newline; groupInstanceKey is last, so
      // only the closing brace follows it.
      objString.append(",\n");
      objString.append("   ").append("seriesId = ");
      // This is appended without a null check because StringBuilder prints a null String as null.
      // For seriesId "abc" with groupInstanceKey unset, the lines read "seriesId = abc," and
      // "groupInstanceKey = null".
      objString.append(getSeriesId());
      objString.append(",\n");
      objString.append("   ").append("groupInstanceKey = ");
      objString.append(getGroupInstanceKey());
      objString.append("\n}");

      return objString.toString();
   }
}
