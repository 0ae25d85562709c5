/*
 * Describes the encryption state of a virtual machine's files as a small tree of data objects:
 * CryptoStateInfo holds an array of BackingInfo entries, one CryptoOpInfo and a start time.
 * BackingInfo extends CryptoOpInfo, so each per-disk entry carries the same policy IDs, crypto
 * spec and progress, plus the numeric key of its disk. All three classes keep their state in
 * public fields, which the constructors and setters assign by reference without copying or
 * validating. Each toString prints the inherited dynamic members and then its own fields, passing
 * nested objects through StringUtil.indent, so printing the outer object also prints every nested
 * entry.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Encryption state of the VM's files.
 */
@versionClass(VMcrypt_OnlineVMEncryption.class)
@wsdlName("VirtualMachineCryptoStateInfo")
@data
@propertyOrder({ "backingInfos", "cryptoOpInfo", "startTime" })
public class CryptoStateInfo extends DynamicDataImpl {

   /**
    * Details of a crypto operation that is underway.
    */
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachineCryptoStateInfoCryptoOpInfo")
   @data
   @propertyOrder({ "policyId", "cryptoSpec", "progress" })
   public static class CryptoOpInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // The ID of the policy attached to the VM when the encryption operation
      // started.
      public String[] policyId;
      // Null when no spec has been set; toString then prints null rather than calling into the
      // spec.
      public CryptoSpec cryptoSpec;
      // The completion percentage of the operation.
      public int progress;

      // Leaves policyId and cryptoSpec null and progress at 0 until setters or direct field writes
      // fill them.
      public CryptoOpInfo() {
      }

      // Keeps the caller's array and spec objects themselves, so later changes the caller makes to
      // the policyId array are visible through this object.
      public CryptoOpInfo(String[] policyId, CryptoSpec cryptoSpec, int progress) {
         this.policyId = policyId;
         this.cryptoSpec = cryptoSpec;
         this.progress = progress;
      }

      /**
       * The ID of the policy attached to the VM when the encryption operation
       * started.
       */
      @map
      @optional
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public String[] getPolicyId() {
         // Returns the stored array, not a copy, so writing into the returned array changes this
         // object's state.
         return this.policyId;
      }

      /**
       * The ID of the policy attached to the VM when the encryption operation
       * started.
       */
      @map
      @optional
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public void setPolicyId(String[] policyId) {
         this.policyId = policyId;
      }

      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public CryptoSpec getCryptoSpec() {
         return this.cryptoSpec;
      }

      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public void setCryptoSpec(CryptoSpec cryptoSpec) {
         this.cryptoSpec = cryptoSpec;
      }

      /**
       * The completion percentage of the operation.
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public int getProgress() {
         return this.progress;
      }

      /**
       * The completion percentage of the operation.
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public void setProgress(int progress) {
         // No range check is made here; the value is stored as given.
         this.progress = progress;
      }

      @Override
      public String toString() {
         // 200 is only the builder's initial capacity; it grows as the text gets longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.CryptoOpInfo) {\n");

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
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("policyId = ");
         // A null array prints as null, while an empty array prints an opening bracket line
         // followed directly by the indented closing bracket.
         if (this.getPolicyId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPolicyId().length; i++) {
               objString.append("      ");
               // Policy IDs are appended as plain text without StringUtil.indent; a null element
               // appends the word null.
               objString.append(this.getPolicyId()[i]);
               if (i < this.getPolicyId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("cryptoSpec = ");
         if (this.getCryptoSpec() == null) {
            objString.append("null");
         } else {
            // The empty-string concatenation turns the spec into text through its own toString;
            // indent is called with false here, while list elements above pass true.
            objString.append(StringUtil.indent("" + this.getCryptoSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("progress = ");
         // Progress is a primitive int, so it always prints a number, 0 when it was never set.
         objString.append(this.getProgress());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Crypto operation underway on the backing of a single disk.
    */
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachineCryptoStateInfoBackingInfo")
   @data
   @propertyOrder("diskId")
   public static class BackingInfo extends CryptoOpInfo {

      private static final long serialVersionUID = 1L;
      // The numeric key of the VirtualDisk whose backing is being encrypted or
      // decrypted.
      public int diskId;

      /**
       * diskId starts at 0 and the inherited fields keep the defaults of CryptoOpInfo's
       * no-argument constructor.
       */
      public BackingInfo() {
      }

      public BackingInfo(String[] policyId, CryptoSpec cryptoSpec, int progress, int diskId) {
         // The three shared values go to CryptoOpInfo's constructor so they land in the inherited
         // fields; only diskId is stored by this class.
         super(policyId, cryptoSpec, progress);
         this.diskId = diskId;
      }

      /**
       * The numeric key of the VirtualDisk whose backing is being encrypted or
       * decrypted.
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public int getDiskId() {
         return this.diskId;
      }

      /**
       * The numeric key of the VirtualDisk whose backing is being encrypted or
       * decrypted.
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      @Override
      public String toString() {
         // Repeats the parent's output field by field instead of calling super.toString, so any
         // change to CryptoOpInfo's printed layout must also be made here; only the header name
         // and the added diskId line differ.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.BackingInfo) {\n");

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
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("policyId = ");
         if (this.getPolicyId() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getPolicyId().length; i++) {
               objString.append("      ");
               objString.append(this.getPolicyId()[i]);
               if (i < this.getPolicyId().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("cryptoSpec = ");
         if (this.getCryptoSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCryptoSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("progress = ");
         objString.append(this.getProgress());
         // Unlike the parent, the progress line ends with a comma here because diskId follows as
         // the last field.
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskId = ");
         objString.append(this.getDiskId());
         objString.append("\n}");

         return objString.toString();
      }
   }

   private static final long        serialVersionUID = 1L;
   // Null when no per-disk operations are recorded; toString prints null in that case and skips
   // the list.
   public BackingInfo[]             backingInfos;
   // The field's type is CryptoOpInfo, so a BackingInfo can also be stored here, and toString
   // would then print it with the BackingInfo header.
   public CryptoOpInfo              cryptoOpInfo;
   public Calendar                  startTime;

   public CryptoStateInfo() {
   }

   // Stores the array, the operation object and the Calendar by reference; later changes to any of
   // them show through this object.
   public CryptoStateInfo(BackingInfo[] backingInfos, CryptoOpInfo cryptoOpInfo, Calendar startTime) {
      this.backingInfos = backingInfos;
      this.cryptoOpInfo = cryptoOpInfo;
      this.startTime = startTime;
   }

   /**
    * Crypto operations underway on disk backings, one entry per disk.
    */
   @list
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public BackingInfo[] getBackingInfos() {
      // Returns the stored array itself, so replacing an element in the result changes this
      // object.
      return this.backingInfos;
   }

   /**
    * Crypto operations underway on disk backings, one entry per disk.
    */
   @list
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setBackingInfos(BackingInfo[] backingInfos) {
      this.backingInfos = backingInfos;
   }

   /**
    * The crypto operation that is underway.
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public CryptoOpInfo getCryptoOpInfo() {
      return this.cryptoOpInfo;
   }

   /**
    * The crypto operation that is underway.
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setCryptoOpInfo(CryptoOpInfo cryptoOpInfo) {
      this.cryptoOpInfo = cryptoOpInfo;
   }

   /**
    * The time the crypto operation started.
    */
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public Calendar getStartTime() {
      // Unlike backingInfos and cryptoOpInfo, this getter and its setter carry no @optional
      // annotation.
      return this.startTime;
   }

   /**
    * The time the crypto operation started.
    */
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.CryptoStateInfo) {\n");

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
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingInfos = ");
      if (this.getBackingInfos() == null) {
         objString.append("null");
      } else {
         // The list header names BackingInfo because that is the element type of this array.
         objString.append("(vim.vm.BackingInfo) [\n");
         for (int i = 0; i < this.getBackingInfos().length; i++) {
            objString.append("      ");
            // Each entry prints through BackingInfo's toString, including its diskId; a null entry
            // becomes the text null through the string concatenation instead of throwing.
            objString.append(StringUtil.indent("" + this.getBackingInfos()[i], true));
            if (i < this.getBackingInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cryptoOpInfo = ");
      if (this.getCryptoOpInfo() == null) {
         objString.append("null");
      } else {
         // Dynamic dispatch selects the stored object's own toString, so a BackingInfo stored here
         // prints its diskId too.
         objString.append(StringUtil.indent("" + this.getCryptoOpInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // append(Object) goes through String.valueOf, so a null start time prints null and otherwise
      // Calendar's own toString text appears.
      objString.append(this.getStartTime());
      objString.append("\n}");

      return objString.toString();
   }
}
