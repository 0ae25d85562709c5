/*
 * Describes encryption for a disk and, through the parent link, for each disk above it in a chain:
 * each instance holds one CryptoSpec and optionally another DiskCryptoSpec for the parent disk. A
 * chain of three disks is three nested objects, the outermost for the disk itself. toString walks
 * the chain by recursion, printing each parent inside the object before it, and stops at the first
 * null parent.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DiskCryptoSpec type represents the nested crypto specification
 * of a disk and its chain of parent disks.
 * 
 */
@versionClass(v7_0.class)
@wsdlName("DiskCryptoSpec")
@data
@propertyOrder({"parent", "crypto"})
public class DiskCryptoSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // A self-referencing link; null ends the chain.
   public DiskCryptoSpec parent;
   public CryptoSpec crypto;

   public DiskCryptoSpec() {
   }

   // Stores both arguments as given, so a parent object must already exist before the child that
   // refers to it is built.
   public DiskCryptoSpec(DiskCryptoSpec parent, CryptoSpec crypto) {
      this.parent = parent;
      this.crypto = crypto;
   }

   /**
    * (Optionally) An instance of DiskCryptoSpec representing the parent disk of
    * this disk.
    */
   @optional
   @versionClass(v7_0.class)
   public DiskCryptoSpec getParent() { return parent; }

   @optional
   @versionClass(v7_0.class)
   public void setParent(DiskCryptoSpec parent) { this.parent = parent; }

   /**
    * An instance of {@code com.vmware.vim.binding.vim.encryption.CryptoSpec} representing the
    * encryption action for the Disk.
    */
   @versionClass(v7_0.class)
   public CryptoSpec getCrypto() { return crypto; }

   // Not marked optional, unlike parent, though the setter still accepts null.
   @versionClass(v7_0.class)
   public void setCrypto(CryptoSpec crypto) { this.crypto = crypto; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.DiskCryptoSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("parent = ");
      if (getParent() == null) {
         objString.append("null");
      } else {
         // Recursive: the parent's toString prints its own parent in turn, so nesting depth in the
         // output equals the chain length.
         objString.append(StringUtil.indent("" + getParent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("crypto = ");
      if (getCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCrypto(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
