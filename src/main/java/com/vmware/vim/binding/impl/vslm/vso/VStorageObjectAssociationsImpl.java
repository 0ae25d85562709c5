/*
 * Models the disk associations of one storage object: an ID value, an array of per-VM disk links
 * and an optional fault. A nested VmDiskAssociationImpl represents each link and holds a VM
 * identifier string and an int disk key. The outer object keeps the array exactly as given, so
 * later changes a caller makes to that array show up here and in toString. Both classes are plain
 * mutable holders built through a constructor or setters without checks. The outer toString calls
 * each nested element's toString and passes the text to the indent helper, so the printed tree
 * nests one level per object.
 */
package com.vmware.vim.binding.impl.vslm.vso;

public class VStorageObjectAssociationsImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations {
   private static final long serialVersionUID = 1L;
   /**
    * Declared static, so an instance needs no enclosing VStorageObjectAssociationsImpl and can be
    * built on its own and placed in the array.
    */
   public static class VmDiskAssociationImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
          implements com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation {
      private static final long serialVersionUID = 1L;
      private String vmId;
      /**
       * Primitive, so it is 0 after the no-argument constructor; an unset key and a key of 0
       * cannot be told apart.
       */
      private int diskKey;

      public VmDiskAssociationImpl() {}

      public VmDiskAssociationImpl(String vmId, int diskKey) {
         this.vmId  = vmId;
         this.diskKey  = diskKey;
      }

      public String getVmId() {
         return vmId;
      }

      public void setVmId(String vmId) {
         this.vmId = vmId;
      }

      public int getDiskKey() {
         return diskKey;
      }

      public void setDiskKey(int diskKey) {
         this.diskKey = diskKey;
      }

      public String toString() {
         // Starting capacity only; the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vslm.vso.VmDiskAssociation) {\n");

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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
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
         objString.append("vmId = ");
         objString.append(getVmId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("diskKey = ");
         // diskKey is the last field, so it is followed by a newline and the closing brace instead
         // of a comma.
         objString.append(getDiskKey());
         objString.append("\n}");
         return objString.toString();
      }

   }

   private com.vmware.vim.binding.vim.vslm.ID id;
   /**
    * Stored by reference without copying; getVmDiskAssociation returns that same array, so edits
    * made through either side reach this object.
    */
   private com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[] vmDiskAssociation;
   private Exception fault;

   public VStorageObjectAssociationsImpl() {}

   public VStorageObjectAssociationsImpl(com.vmware.vim.binding.vim.vslm.ID id, com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[] vmDiskAssociation, Exception fault) {
      this.id  = id;
      this.vmDiskAssociation  = vmDiskAssociation;
      this.fault  = fault;
   }

   public com.vmware.vim.binding.vim.vslm.ID getId() {
      return id;
   }

   public void setId(com.vmware.vim.binding.vim.vslm.ID id) {
      this.id = id;
   }

   public com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[] getVmDiskAssociation() {
      return vmDiskAssociation;
   }

   public void setVmDiskAssociation(com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[] vmDiskAssociation) {
      this.vmDiskAssociation = vmDiskAssociation;
   }

   public Exception getFault() {
      return fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vslm.vso.VStorageObjectAssociations) {\n");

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
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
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
      objString.append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         // A single ID is indented with false as the flag and gets no bracketed header, unlike the
         // array fields.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getId(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmDiskAssociation = ");
      if (getVmDiskAssociation() == null) {
         objString.append("null");
      } else {
         objString.append("(vslm.vso.VmDiskAssociation) [\n");
         // Elements print in array order with commas between them. A null element still goes
         // through this path, because string concatenation turns a null reference into the text
         // null.
         for (int i = 0; i < getVmDiskAssociation().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getVmDiskAssociation()[i], true));
            if (i < getVmDiskAssociation().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // A null fault prints null; otherwise the exception's toString text, its class name and
         // message, is indented.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
