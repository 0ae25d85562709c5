/*
 * Carries TPM event details that record a command line, adding one string field, commandLine, to
 * the hash data and hash method kept by TpmEventDetails. Callers either pass all three values to
 * the full constructor or pass only dataHash to the short one, which leaves the method and
 * commandLine null. The public field can also be read and written through its getter and setter,
 * with no checks. toString renders the inherited values, the hash bytes and commandLine in an
 * indented block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tpm Event information.
 */
@versionClass(version8.class)
@wsdlName("HostTpmCommandEventDetails")
@data
@propertyOrder("commandLine")
public class TpmCommandEventDetails extends TpmEventDetails {
   private static final long serialVersionUID = 1L;
   public String commandLine;

   public TpmCommandEventDetails() {};

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public TpmCommandEventDetails(
         byte[] dataHash) {
      // The explicit null fills the second parameter, so the superclass's two-argument constructor
      // serves this shorter form as well.
      super(dataHash, null);
   }

   public TpmCommandEventDetails(
       byte[] dataHash,
       String dataHashMethod,
       String commandLine) {
   // commandLine is stored as given, with null and empty strings included.
   super(dataHash, dataHashMethod); this.commandLine = commandLine;}

   @versionClass(version8.class)
   public String getCommandLine() {
      return this.commandLine;
   }

   @versionClass(version8.class)
   public void setCommandLine(String commandLine) {
      this.commandLine = commandLine;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmCommandEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints brackets with nothing inside, so
      // the two cases remain distinguishable.
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i13 = 0; i13 < this.getDynamicProperty().length; i13++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i13], true));
            if ( i13 < this.getDynamicProperty().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHash = ");
      if(this.getDataHash() == null)
         objString.append("null");
      else {
         objString.append("(BYTE) [\n");
         for (int i14 = 0; i14 < this.getDataHash().length; i14++) {
            // For a dataHash of {10, 20, 30}, this writes 10, 20 and 30 on three lines, with
            // commas after the first two only; negative bytes print with a minus sign.
            objString.append("      ").append(this.getDataHash()[i14]);
            if ( i14 < this.getDataHash().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
      // This is the closing entry, so it ends in a newline with no comma before the brace; a null
      // commandLine prints as null.
      objString.append("   ").append("commandLine = ").append(this.getCommandLine()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
