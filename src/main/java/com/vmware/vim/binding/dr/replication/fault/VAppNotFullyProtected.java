/*
 * Holds a fault's vApp id and vApp name alongside the cause and message inherited from DrFault.
 * Both strings are set through the two-argument constructor or the setters and are stored without
 * checks, so either may be null. toString prints the inherited fields first, then vAppId and
 * vAppName in propertyOrder order, each on its own indented line.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when a vapp is not fully protected.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVAppNotFullyProtected")
@propertyOrder({ "vAppId", "vAppName", })
@fullyQualifiedEvdatixName("dr.replication.fault.VAppNotFullyProtected")
public class VAppNotFullyProtected extends DrFault {
   // Fixed serialization id; altering it breaks reading instances serialized under the old value.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String vAppId;

   @versionClass(version0.class)
   private String vAppName;

   // Both fields stay null until set; toString then shows null for each.
   public VAppNotFullyProtected() {
   }

   public VAppNotFullyProtected(final String vAppId, final String vAppName) {
      this.vAppId = vAppId;
      this.vAppName = vAppName;
   }

   @versionClass(version0.class)
   public String getVAppId() {
      return this.vAppId;
   }

   @versionClass(version0.class)
   public void setVAppId(final String vAppId) {
      this.vAppId = vAppId;
   }

   @versionClass(version0.class)
   public String getVAppName() {
      return this.vAppName;
   }

   @versionClass(version0.class)
   public void setVAppName(final String vAppName) {
      this.vAppName = vAppName;
   }

   @Override
   public String toString() {
      // 160 is a starting size only; longer message lists just make the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.VAppNotFullyProtected) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Writes one message per line, comma-separated except after the last; a two-message array
         // yields a comma after index 0 only.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vAppId").append(" = ");
      // A null id is written as the word null by StringBuilder.append, so the string fields need
      // no explicit null branch.
      objString.append(this.getVAppId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vAppName").append(" = ");
      objString.append(this.getVAppName());
      objString.append("\n}");

      return objString.toString();
   }
}
