package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version15;

/**
 * The SGX capabilities that a host offers to virtual machines: the largest enclave page cache
 * and the launch control modes and launch enclave key hashes it supports.
 */
@versionClass(version15.class)
@wsdlName("VirtualMachineSgxTargetInfo")
@data
@propertyOrder({"maxEpcSize", "flcModes", "lePubKeyHashes"})
public class SgxTargetInfo extends TargetInfo {
   private static final long serialVersionUID = 1L;

   public long maxEpcSize;
   public String[] flcModes;
   public String[] lePubKeyHashes;

   public SgxTargetInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public SgxTargetInfo(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   public SgxTargetInfo(String name, String[] configurationTag, long maxEpcSize, String[] flcModes, String[] lePubKeyHashes) {
      super(name, configurationTag);
      this.maxEpcSize = maxEpcSize;
      this.flcModes = flcModes;
      this.lePubKeyHashes = lePubKeyHashes;
   }

   @versionClass(version15.class)
   public long getMaxEpcSize() {
      return maxEpcSize;
   }

   @versionClass(version15.class)
   public void setMaxEpcSize(long maxEpcSize) {
      this.maxEpcSize = maxEpcSize;
   }

   @optional
   @versionClass(version15.class)
   public String[] getFlcModes() {
      return flcModes;
   }

   @optional
   @versionClass(version15.class)
   public void setFlcModes(String[] flcModes) {
      this.flcModes = flcModes;
   }

   @optional
   @versionClass(version15.class)
   public String[] getLePubKeyHashes() {
      return lePubKeyHashes;
   }

   @optional
   @versionClass(version15.class)
   public void setLePubKeyHashes(String[] lePubKeyHashes) {
      this.lePubKeyHashes = lePubKeyHashes;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.SgxTargetInfo) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("name = "); objString.append(getName());
      objString.append(",\n");
      objString.append("   "); objString.append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("maxEpcSize = "); objString.append(getMaxEpcSize());
      objString.append(",\n");
      objString.append("   "); objString.append("flcModes = ");
      if (getFlcModes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getFlcModes().length; i++) {
            objString.append("      ");
            objString.append(getFlcModes()[i]);
            if (i < getFlcModes().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("lePubKeyHashes = ");
      if (getLePubKeyHashes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getLePubKeyHashes().length; i++) {
            objString.append("      ");
            objString.append(getLePubKeyHashes()[i]);
            if (i < getLePubKeyHashes().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
