/*
 * Adds no fields or accessors of its own. The three-argument constructor hands dataHash,
 * dataHashMethod and bootSecurityOption to TpmBootSecurityOptionEventDetails, and toString reports
 * those inherited values under this class's own type name.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains details about NvTag that is measured in
 * PCR.
 */
@versionClass(v7_0_2_0.class) @wsdlName("HostTpmNvTagEventDetails")
@data
public class TpmNvTagEventDetails extends com.vmware.vim.binding.vim.host.TpmBootSecurityOptionEventDetails {
   private static final long serialVersionUID = 1L;
   public TpmNvTagEventDetails() { }
   /**
    * Passes all three values up unchanged and in the same order; the no-argument constructor
    * leaves them at their defaults.
    */
   public TpmNvTagEventDetails(byte[] dataHash, String dataHashMethod, String bootSecurityOption) {
      super(dataHash, dataHashMethod, bootSecurityOption);
   }
   @Override
   public String toString() {
      // Prints dynamicType and dynamicProperty, then the three inherited values.
      // TpmSignerEventDetails prints the same fields in the same way, so the header naming
      // vim.host.TpmNvTagEventDetails is the only thing in the output that distinguishes the two.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmNvTagEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHash = ");
      if (this.getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         // Each dataHash byte is widened to int, so it prints as a signed decimal on its own line;
         // a byte with all bits set appears as -1.
         for (int i = 0; i < this.getDataHash().length; i++) {
            objString.append("      ").append(this.getDataHash()[i]);
            if (i < this.getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // dataHashMethod and bootSecurityOption are appended as Strings, so a null value prints as
      // the word null. bootSecurityOption is the last field, so its line ends without a comma.
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
      objString.append("   ").append("bootSecurityOption = ").append(this.getBootSecurityOption()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
