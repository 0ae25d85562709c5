package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.SgxInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Mutable value object. epcSize is a primitive long, so an instance from the no-argument
 * constructor reports 0 rather than unset.
 */
public class SgxInfoImpl extends DynamicDataImpl implements SgxInfo {
   private static final long serialVersionUID = 1L;

   private long epcSize;
   private String flcMode;
   private String lePubKeyHash;

   public SgxInfoImpl() {
   }

   /**
    * Values are stored without checks, so a negative epcSize is accepted.
    */
   public SgxInfoImpl(long epcSize,
                      String flcMode,
                      String lePubKeyHash) {
      this.epcSize = epcSize;
      this.flcMode = flcMode;
      this.lePubKeyHash = lePubKeyHash;
   }

   /**
    * Get Size of the EPC in vim.vm.SgxInfo.epcSize.
    * @return Size of the EPC
    */
   public long getEpcSize() {
      return this.epcSize;
   }
   /**
    * Set Size of the EPC in vim.vm.SgxInfo.epcSize.
    * @param epcSize Size of the EPC
    */
   public void setEpcSize(long epcSize) {
      this.epcSize = epcSize;
   }
   /**
    * Get FLC mode in vim.vm.SgxInfo.flcMode.
    * @return FLC mode
    */
   public String getFlcMode() {
      return this.flcMode;
   }
   /**
    * Set FLC mode in vim.vm.SgxInfo.flcMode.
    * @param flcMode FLC mode
    */
   public void setFlcMode(String flcMode) {
      this.flcMode = flcMode;
   }
   /**
    * Get Launch Enclave (LE) public key hash in vim.vm.SgxInfo.lePubKeyHash.
    * @return Launch Enclave (LE) public key hash
    */
   public String getLePubKeyHash() {
      return this.lePubKeyHash;
   }
   /**
    * Set Launch Enclave (LE) public key hash in vim.vm.SgxInfo.lePubKeyHash.
    * @param lePubKeyHash Launch Enclave (LE) public key hash
    */
   public void setLePubKeyHash(String lePubKeyHash) {
      this.lePubKeyHash = lePubKeyHash;
   }

   /**
    * Fields print in a fixed order, with epcSize as a decimal long. lePubKeyHash is last and ends
    * with "\n" instead of ",\n". Null strings print as "null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.SgxInfo) {\n");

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

      objString.append("   ").append("epcSize = ");
      objString.append(this.getEpcSize()).append(",\n");

      objString.append("   ").append("flcMode = ");
      objString.append(this.getFlcMode()).append(",\n");

      objString.append("   ").append("lePubKeyHash = ");
      objString.append(this.getLePubKeyHash()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
