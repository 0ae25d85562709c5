/*
 * Carries a TPM version as a Binary beside the inherited data hash and hash method, and renders
 * them all as text. The single field is public and is set through the full constructor, the setter
 * or directly. toString prints the inherited fields first and then reads the version through
 * getVersion.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Details returned by TPM reporting events that carry the version of the TPM.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("HostTpmVersionEventDetails")
@data
@propertyOrder("version")
public class TpmVersionEventDetails extends TpmEventDetails {

   private static final long serialVersionUID = 1L;
   /**
    * Public and null until set; getVersion returns this stored Binary itself, not a copy.
    */
   public Binary version;

   public TpmVersionEventDetails() {
   }

   /**
    * Passes the hash and its method to the parent and stores version as given, null included.
    */
   public TpmVersionEventDetails(byte[] dataHash,String dataHashMethod,
         Binary version) {
      super(dataHash,dataHashMethod);
      this.version = version;
   }

   @versionClass(v8_0_0_1.class)
   public Binary getVersion() {
      return this.version;
   }

   @versionClass(v8_0_0_1.class)
   public void setVersion(Binary version) {
      this.version = version;
   }

   @Override
   public String toString() {
           // 200 is a starting capacity only; the builder grows when dataHash or the dynamic
           // properties make the text longer.
           StringBuilder objString = new StringBuilder(200);
           objString.append("(vim.host.TpmVersionEventDetails) {\n");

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
            if (i < this.getDynamicProperty().length-1 ) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
        }
        objString.append(",\n");


        objString.append("   ");
        objString.append("dataHash = ");
        if (this.getDataHash() == null) {
          objString.append("null");
        } else {
                   objString.append("(BYTE) [\n");
                   for (int i = 0; i < this.getDataHash().length; i++) {
                           objString.append("      ");
                           // Each byte prints as a signed decimal, so 0x80 shows as -128 and 0x7F
                           // as 127.
                           objString.append(this.getDataHash()[i]);
                           if (i < this.getDataHash().length-1) {
                                   objString.append(",");
                           }
                           objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
           }
        objString.append(",\n");


        objString.append("   ");
        objString.append("dataHashMethod = ");
        objString.append(this.getDataHashMethod());
        objString.append(",\n");


        objString.append("   ");
        objString.append("version = ");
        // append(Object) prints null for an unset version, otherwise whatever the Binary's own
        // toString returns.
        objString.append(this.getVersion());
        // version is the last property, so it takes a newline with no trailing comma.
        objString.append("\n");
           objString.append("}");
           return objString.toString();
   }
}
