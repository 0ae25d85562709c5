package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains details about TPM Option event that need to
 * be measured into the TPM PCRs on the host. Specifically, the options file
 * name and the set of boot related option values from the options file.
 */
@versionClass(version8.class) @wsdlName("HostTpmOptionEventDetails")
@data @propertyOrder({"optionsFileName", "bootOptions"})
public class TpmOptionEventDetails extends com.vmware.vim.binding.vim.host.TpmEventDetails {
   // Fixed serialVersionUID; changing it breaks deserialization of existing serialized forms.
   private static final long serialVersionUID = 1L;
   public String optionsFileName;
   // bootOptions is optional and may be null. Like dataHash, it is stored by reference without
   // copying.
   public byte[] bootOptions;
   public TpmOptionEventDetails() { }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public TpmOptionEventDetails(
         byte[] dataHash) {
      super(dataHash, null);
   }
   // The hash fields are handed to TpmEventDetails first; only the two option fields are set here.
   public TpmOptionEventDetails(byte[] dataHash, String dataHashMethod, String optionsFileName, byte[] bootOptions) {
      super(dataHash, dataHashMethod);
      this.optionsFileName = optionsFileName;
      this.bootOptions = bootOptions;
   }
   /**
    * This is the name of the options file.
    *
    * @see #getOptionsFileName
    * @see #setOptionsFileName
    */
   @versionClass(version8.class)
   public String getOptionsFileName() {
      return this.optionsFileName;
   }
   /**
    * This is the name of the options file.
    *
    * @see #setOptionsFileName
    * @see #getOptionsFileName
    */
   @versionClass(version8.class)
   public void setOptionsFileName(String optionsFileName) {
      this.optionsFileName = optionsFileName;
   }
   /**
    * This is the set of boot related option values from the options file in
    * binary format. Note that this field is optional.
    *
    * @see #getBootOptions
    * @see #setBootOptions
    */
   @list @optional @versionClass(version8.class)
   public byte[] getBootOptions() {
      return this.bootOptions;
   }
   /**
    * This is the set of boot related option values from the options file in
    * binary format. Note that this field is optional.
    *
    * @see #setBootOptions
    * @see #getBootOptions
    */
   @list @optional @versionClass(version8.class)
   public void setBootOptions(byte[] bootOptions) {
      this.bootOptions = bootOptions;
   }
   @Override
   public String toString() {
      // 240 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.TpmOptionEventDetails) {\n");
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
      // Unlike TpmEventDetails.toString, dataHashMethod ends with a comma here because the option
      // fields follow it.
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
      objString.append("   ").append("optionsFileName = ").append(this.getOptionsFileName()).append(",\n");
      objString.append("   ").append("bootOptions = ");
      // A null bootOptions prints as "null" rather than as an empty list.
      if (this.getBootOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < this.getBootOptions().length; i++) {
            // Option bytes print as signed decimals; for example, 0x80 prints as -128.
            objString.append("      ").append(this.getBootOptions()[i]);
            if (i < this.getBootOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");
      }
      // bootOptions is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
