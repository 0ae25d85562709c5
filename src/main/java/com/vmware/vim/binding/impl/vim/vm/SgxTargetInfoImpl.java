package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SgxTargetInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Target-side counterpart of SgxInfoImpl that holds lists of allowed values. name and
 * configurationTag are inherited from TargetInfoImpl.
 */
public class SgxTargetInfoImpl extends SgxTargetInfo {
   private static final long serialVersionUID = 1L;

   private long maxEpcSize;
   private String[] flcModes;
   private String[] lePubKeyHashes;

   public SgxTargetInfoImpl() {
   }

   /**
    * The arrays are kept by reference, so the caller's later edits stay visible through the
    * getters. Null or empty arrays are accepted.
    */
   public SgxTargetInfoImpl(String name,
                            String[] configurationTag,
                            long maxEpcSize,
                            String[] flcModes,
                            String[] lePubKeyHashes) {
      super(name, configurationTag);
      this.maxEpcSize = maxEpcSize;
      this.flcModes = flcModes;
      this.lePubKeyHashes = lePubKeyHashes;
   }

   /**
    * Get Maximum size of the EPC in vim.vm.SgxTargetInfo.maxEpcSize.
    * @return Maximum size of the EPC
    */
   public long getMaxEpcSize() {
      return this.maxEpcSize;
   }
   /**
    * Set Maximum size of the EPC in vim.vm.SgxTargetInfo.maxEpcSize.
    * @param maxEpcSize Maximum size of the EPC
    */
   public void setMaxEpcSize(long maxEpcSize) {
      this.maxEpcSize = maxEpcSize;
   }
   /**
    * Get Supported FLC modes in vim.vm.SgxTargetInfo.flcModes.
    * @return Supported FLC modes
    */
   public String[] getFlcModes() {
      // Returns the stored array itself, not a copy.
      return this.flcModes;
   }
   /**
    * Set Supported FLC modes in vim.vm.SgxTargetInfo.flcModes.
    * @param flcModes Supported FLC modes
    */
   public void setFlcModes(String[] flcModes) {
      this.flcModes = flcModes;
   }
   /**
    * Get List of supported Launch Enclave (LE) public key hashes in
    * vim.vm.SgxTargetInfo.lePubKeyHashes.
    * @return List of supported Launch Enclave (LE) public key hashes
    */
   public String[] getLePubKeyHashes() {
      return this.lePubKeyHashes;
   }
   /**
    * Set List of supported Launch Enclave (LE) public key hashes in
    * vim.vm.SgxTargetInfo.lePubKeyHashes.
    * @param lePubKeyHashes List of supported Launch Enclave (LE) public key hashes
    */
   public void setLePubKeyHashes(String[] lePubKeyHashes) {
      this.lePubKeyHashes = lePubKeyHashes;
   }

   /**
    * The three string arrays share the same bracketed-list format. Null prints "null", and an
    * empty array prints an opening line followed by "   ]". lePubKeyHashes is last, so it ends
    * with "\n" rather than ",\n". 280 is an initial capacity only.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.SgxTargetInfo) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(this.getName()).append(",\n");

      objString.append("   ").append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("maxEpcSize = ");
      // maxEpcSize prints 0 when the object was built with the no-argument constructor and never
      // set.
      objString.append(this.getMaxEpcSize()).append(",\n");

      objString.append("   ").append("flcModes = ");
      if (this.getFlcModes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getFlcModes().length; i++) {
            objString.append("      ").append(this.getFlcModes()[i]);
            if (i < this.getFlcModes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("lePubKeyHashes = ");
      if (this.getLePubKeyHashes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getLePubKeyHashes().length; i++) {
            objString.append("      ").append(this.getLePubKeyHashes()[i]);
            if (i < this.getLePubKeyHashes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
