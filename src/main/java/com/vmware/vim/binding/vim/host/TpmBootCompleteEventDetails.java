/*
 * Holds TPM boot-complete event details and adds no fields to TpmEventDetails. Its two-argument
 * constructor hands dataHash and dataHashMethod to the superclass constructor, and toString reads
 * them back through the inherited getDataHash and getDataHashMethod. The printed form lists
 * dynamicType, dynamicProperty, the hash bytes one per line, and then the hash method.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v8_0_1_0.class)
@wsdlName("HostTpmBootCompleteEventDetails")
@data
public class TpmBootCompleteEventDetails extends TpmEventDetails {
   private static final long serialVersionUID = 1L;

   public TpmBootCompleteEventDetails() {};

   public TpmBootCompleteEventDetails(
       byte[] dataHash,
       String dataHashMethod) {
   super(dataHash, dataHashMethod);}

   @Override
   public String toString() {
      // 160 is an initial capacity only; a long hash makes the builder grow, since it prints one
      // line per byte.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.TpmBootCompleteEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i17 = 0; i17 < this.getDynamicProperty().length; i17++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i17], true));
            if ( i17 < this.getDynamicProperty().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHash = ");
      // A null hash prints as null, while an empty array prints an opening and closing bracket
      // with nothing between them, so the two cases stay distinguishable.
      if(this.getDataHash() == null)
         objString.append("null");
      else {
         objString.append("(BYTE) [\n");
         for (int i18 = 0; i18 < this.getDataHash().length; i18++) {
            // Each byte widens to int for StringBuilder.append, so it prints as a signed decimal:
            // a byte holding 0xFF shows as -1, and 0x7F shows as 127.
            objString.append("      ").append(this.getDataHash()[i18]);
            if ( i18 < this.getDataHash().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
