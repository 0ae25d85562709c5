/*
 * Carries TPM event details that record a boot security option, adding one string field,
 * bootSecurityOption, to the hash data held by TpmEventDetails. The three-argument constructor
 * sets all the values, while the one-argument constructor forwards only dataHash. The field is
 * public and can also be reached through a getter and setter, and neither one validates. toString
 * prints dynamicType, dynamicProperty, the hash bytes, the hash method and the option, in that
 * order.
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
@wsdlName("HostTpmBootSecurityOptionEventDetails")
@data
@propertyOrder("bootSecurityOption")
public class TpmBootSecurityOptionEventDetails extends TpmEventDetails {
   private static final long serialVersionUID = 1L;
   public String bootSecurityOption;

   public TpmBootSecurityOptionEventDetails() {};

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public TpmBootSecurityOptionEventDetails(
         byte[] dataHash) {
      // dataHashMethod is passed as an explicit null, and bootSecurityOption keeps Java's default
      // of null until it is set.
      super(dataHash, null);
   }

   public TpmBootSecurityOptionEventDetails(
       byte[] dataHash,
       String dataHashMethod,
       String bootSecurityOption) {
   // The superclass fields are set first, because Java requires the super call to run before this
   // class assigns its own field.
   super(dataHash, dataHashMethod); this.bootSecurityOption = bootSecurityOption;}

   @versionClass(version8.class)
   public String getBootSecurityOption() {
      return this.bootSecurityOption;
   }

   @versionClass(version8.class)
   public void setBootSecurityOption(String bootSecurityOption) {
      this.bootSecurityOption = bootSecurityOption;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity; a long hash makes the builder grow, since it writes one line
      // per byte.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmBootSecurityOptionEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i10 = 0; i10 < this.getDynamicProperty().length; i10++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i10], true));
            if ( i10 < this.getDynamicProperty().length -1 ) objString.append(",");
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
         for (int i11 = 0; i11 < this.getDataHash().length; i11++) {
            objString.append("      ").append(this.getDataHash()[i11]);
            if ( i11 < this.getDataHash().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Here dataHashMethod is no longer the last entry, so it takes a trailing comma, and
      // bootSecurityOption closes without one.
      objString.append("   ").append("dataHashMethod = ").append(this.getDataHashMethod()).append(",\n");
      objString.append("   ").append("bootSecurityOption = ").append(this.getBootSecurityOption()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
