/*
 * Describes a customization fault that reports two NIC counts, one from the spec and one from the
 * VM. They are held as primitive ints, so an instance built with the no-argument constructor
 * reports 0 for both. The two-argument constructor stores both counts as given. toString prints
 * faultCause and faultMessage, then both counts.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists numberOfNicsInSpec before numberOfNicsInVM, the same order as the fields and
 * the printed output.
 */
@versionClass(version2.class)
@wsdlName("NicSettingMismatch")
@propertyOrder({"numberOfNicsInSpec", "numberOfNicsInVM"})
@fullyQualifiedEvdatixName("vim.fault.NicSettingMismatch")
public class NicSettingMismatch extends CustomizationFault {
   private static final long serialVersionUID = 1L;

   // A primitive int can never be null; it defaults to 0, and negative values are not rejected.
   @versionClass(version2.class)
   private int numberOfNicsInSpec;  
   @versionClass(version2.class)
   private int numberOfNicsInVM;  
   
   public NicSettingMismatch() {
   }

   // No check relates the two counts: passing 2 and 2 is stored exactly like 2 and 3.
   public NicSettingMismatch(int numberOfNicsInSpec, int numberOfNicsInVM) {

      this.numberOfNicsInSpec = numberOfNicsInSpec;
      this.numberOfNicsInVM = numberOfNicsInVM;
   }

   @versionClass(version2.class)
   public int getNumberOfNicsInSpec() {
      return this.numberOfNicsInSpec;
   }

   @versionClass(version2.class)
   public void setNumberOfNicsInSpec(int numberOfNicsInSpec) {
      this.numberOfNicsInSpec = numberOfNicsInSpec;
   }
   @versionClass(version2.class)
   public int getNumberOfNicsInVM() {
      return this.numberOfNicsInVM;
   }

   @versionClass(version2.class)
   public void setNumberOfNicsInVM(int numberOfNicsInVM) {
      this.numberOfNicsInVM = numberOfNicsInVM;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NicSettingMismatch) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is indented six spaces and passed through StringUtil.indent, with a comma
         // after every entry except the last.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numberOfNicsInSpec = ");
      // append(int) writes the decimal value, so a count of 2 prints as numberOfNicsInSpec = 2.
      objString.append(getNumberOfNicsInSpec());
      objString.append(",\n");
      objString.append("   ").append("numberOfNicsInVM = ");
      objString.append(getNumberOfNicsInVM());
      // The last property closes the block with a newline and a brace.
      objString.append("\n}");
      return objString.toString();
   }
}
