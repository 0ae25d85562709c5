/*
 * Combines one physical disk health record with a list of encryption issue strings and prints both
 * as text. The disk record is printed through its own toString and StringUtil.indent. The issues
 * are plain strings listed one per line. Either part may be null, and it then prints as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskEncryptionHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealth;

public class VsanDiskEncryptionHealthImpl extends     DynamicDataImpl
                                          implements  VsanDiskEncryptionHealth {

   private static final long serialVersionUID = 1L;

   public VsanDiskEncryptionHealthImpl() {
   }

   public VsanDiskEncryptionHealthImpl(
      VsanPhysicalDiskHealth diskHealth,
      String[] encryptionIssues
   ) {
      // Both references are kept as given; the issues array is shared with the caller, not copied.
      this.diskHealth = diskHealth;
      this.encryptionIssues = encryptionIssues;
   }

   // diskHealth
   private VsanPhysicalDiskHealth diskHealth;
   @Override
   public VsanPhysicalDiskHealth getDiskHealth() {
      return this.diskHealth;
   }
   @Override
   public void setDiskHealth(VsanPhysicalDiskHealth diskHealth) {
      this.diskHealth = diskHealth;
   }

   // encryptionIssues
   private String[] encryptionIssues;
   /**
    * Returns the same array instance that was stored, or null.
    */
   @Override
   public String[] getEncryptionIssues() {
      return this.encryptionIssues;
   }
   @Override
   public void setEncryptionIssues(String[] encryptionIssues) {
      this.encryptionIssues = encryptionIssues;
   }

   @Override
   public String toString() {
      // 160 is just the initial buffer size.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanDiskEncryptionHealth) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskHealth = ");
      if (getDiskHealth() == null) {
         objString.append("null");
      } else {
         // The nested health record's own toString supplies this text, so its layout follows that
         // class.
         objString.append(StringUtil.indent("" + getDiskHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionIssues = ");
      if (getEncryptionIssues() == null) {
         objString.append("null");
      } else {
         // For issues {"x"} the output is "(STRING) [", "      x" and "   ]"; a single element
         // gets no comma, since i equals length-1.
         objString.append("(STRING) [\n");
         for (int i=0;i<getEncryptionIssues().length;i++) {
            objString.append("      ").append(getEncryptionIssues()[i]);
            if (i<getEncryptionIssues().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing newline and brace end the outer block with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
