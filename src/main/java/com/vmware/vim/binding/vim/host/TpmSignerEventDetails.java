/*
 * Declares no state beyond what it inherits. Its constructor forwards dataHash, dataHashMethod and
 * bootSecurityOption to TpmBootSecurityOptionEventDetails, and toString prints those inherited
 * values under its own type header.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This type contains details for a policy entry about a UEFI signer that
 * needs to be measured into a PCR on the host.
 */
@versionClass(v8_0_0_1.class) @wsdlName("HostTpmSignerEventDetails")
@data
public class TpmSignerEventDetails extends com.vmware.vim.binding.vim.host.TpmBootSecurityOptionEventDetails {
   private static final long serialVersionUID = 1L;
   public TpmSignerEventDetails() { }
   /**
    * Forwards the three arguments unchanged, in order, to the parent constructor. The empty
    * constructor leaves every field at its default.
    */
   public TpmSignerEventDetails(byte[] dataHash, String dataHashMethod, String bootSecurityOption) {
      super(dataHash, dataHashMethod, bootSecurityOption);
   }
   @Override
   public String toString() {
      // Renders dynamicType, dynamicProperty, dataHash, dataHashMethod and bootSecurityOption in
      // that order, one per line. TpmNvTagEventDetails prints the same fields, so only the
      // vim.host.TpmSignerEventDetails header tells the two outputs apart.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmSignerEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only the element at index length - 1 is left without a comma, so a single dynamic
            // property prints with none.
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
         // Bytes are widened to int before appending, so the hash prints as signed decimals such
         // as -128 rather than as hex.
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
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
      // A null bootSecurityOption prints as null. As the last field, it ends with a bare newline
      // before the closing brace.
      objString.append("   ").append("bootSecurityOption = ").append(this.getBootSecurityOption()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
