/*
 * Pairs an optional virtual NIC key with an enabled flag and prints both after the inherited
 * dynamicType and dynamicProperty. The constructor and setters store values without checks, and
 * toString reads them back through the getters.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vMotion configuration.
 */
@versionClass(version1.class)
@wsdlName("HostVMotionConfig")
@data
@propertyOrder({"vmotionNicKey", "enabled"})
public class VMotionConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String vmotionNicKey;
   // Primitive, so it is false after the no-argument constructor and can never be null, unlike
   // vmotionNicKey.
   public boolean enabled;

   public VMotionConfig() {
   }

   // Both values are stored exactly as given; a null key is kept as null.
   public VMotionConfig(String vmotionNicKey,boolean enabled) {
      this.vmotionNicKey = vmotionNicKey;
      this.enabled = enabled;
   }

   /**
    * Key of the virtual NIC associated with vMotion.
    */
   @optional
   @versionClass(version1.class)
   public String getVmotionNicKey() {
      return this.vmotionNicKey;
   }

   @optional
   @versionClass(version1.class)
   public void setVmotionNicKey(String vmotionNicKey) {
      this.vmotionNicKey = vmotionNicKey;
   }

   // Named isEnabled rather than getEnabled, the JavaBeans accessor form for a primitive boolean.
   @versionClass(version1.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version1.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
           // 160 is a starting capacity; the builder grows when the dynamic properties add more
           // text.
           StringBuilder objString = new StringBuilder(160);
           objString.append("(vim.host.VMotionConfig) {\n");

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
        objString.append("vmotionNicKey = ");
        // An unset key prints as null.
        objString.append(this.getVmotionNicKey());
        objString.append(",\n");


        objString.append("   ");
        objString.append("enabled = ");
        // Prints true or false; a freshly constructed instance shows false.
        objString.append(this.isEnabled());
        // enabled is the last property, so it takes a newline with no trailing comma.
        objString.append("\n");
           objString.append("}");
           return objString.toString();
   }
}
