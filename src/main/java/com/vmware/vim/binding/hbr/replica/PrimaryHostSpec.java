/*
 * Pairs a host identifier with a thumbprint string for the primary host as a simple data object,
 * and renders both after the inherited dynamic type and properties. Neither field is marked
 * optional, yet nothing here rejects null or empty strings: the constructor and setters store
 * whatever they are given, and toString prints a null value as the word null.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * HbrReplicaPrimaryHostSpec is used to pass additional metadata for the Primary host.
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaPrimaryHostSpec")
@data
@propertyOrder({"hostId", "thumbprint"})
public class PrimaryHostSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * hostId for the primary host.
    */
   public String hostId;

   /**
    * thumbprint for the primary host.
    */
   public String thumbprint;

   public PrimaryHostSpec() {
   }

   // Arguments follow the propertyOrder list, hostId first then thumbprint; both are String, so
   // swapping them still compiles and callers must keep the order themselves.
   public PrimaryHostSpec(
         String hostId,
         String thumbprint) {
      this.hostId = hostId;
      this.thumbprint = thumbprint;
   }

   @versionClass(version5.class)
   public String getHostId() {
      return this.hostId;
   }

   // Stores the value as given, with no trimming or format check.
   @versionClass(version5.class)
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   @versionClass(version5.class)
   public String getThumbprint() {
      return this.thumbprint;
   }

   // Stores the string as given, without trimming or any format check, so the exact text passed in
   // is what getThumbprint returns.
   @versionClass(version5.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   @Override
   public String toString() {
      // 160 characters is only a starting capacity; long ids or many dynamic properties just make
      // the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.PrimaryHostSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostId = ");
      // A null hostId is appended as the text null, because StringBuilder.append writes that word
      // for a null String.
      objString.append(getHostId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(getThumbprint());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
