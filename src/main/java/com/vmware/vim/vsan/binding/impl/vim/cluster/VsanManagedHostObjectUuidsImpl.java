/*
 * Pairs one host reference with an array of storage object UUID mappings and prints both as an
 * indented block. The class extends DynamicDataImpl directly, and the dynamicType and
 * dynamicProperty values printed first come from that base class. The two-argument constructor and
 * the setters store what they receive without checks or copies, so both fields may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanManagedHostObjectUuids;
import com.vmware.vim.vsan.binding.vim.cluster.VsanManagedStorageObjUuidMapping;

public class VsanManagedHostObjectUuidsImpl extends DynamicDataImpl
   implements VsanManagedHostObjectUuids {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   /**
    * Kept by reference. Null and empty behave differently in toString: null prints as null, while
    * an empty array prints its opening line and closing bracket with nothing between them.
    */
   private VsanManagedStorageObjUuidMapping[] storageObjUuidMapping;

   public VsanManagedHostObjectUuidsImpl() {
   }

   public VsanManagedHostObjectUuidsImpl(ManagedObjectReference host, VsanManagedStorageObjUuidMapping[] storageObjUuidMapping) {
      this.host = host;
      this.storageObjUuidMapping = storageObjUuidMapping;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public VsanManagedStorageObjUuidMapping[] getStorageObjUuidMapping() {
      return this.storageObjUuidMapping;
   }

   public void setStorageObjUuidMapping(VsanManagedStorageObjUuidMapping[] storageObjUuidMapping) {
      this.storageObjUuidMapping = storageObjUuidMapping;
   }

   public String toString() {
      // 160 is only a starting capacity; StringBuilder grows past it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanManagedHostObjectUuids) {\n");
		objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // The host reference is printed through its own toString and indented with the flag
         // false, like other single nested values.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("storageObjUuidMapping = ");
      if (this.getStorageObjUuidMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanManagedStorageObjUuidMapping) [\n");
            for(int i = 0; i < this.getStorageObjUuidMapping().length; ++i) {
               // Each mapping's own output is indented with the flag true before the trailing
               // comma is added, and every element except the last gets that comma.
               objString.append("      ").append(StringUtil.indent("" + this.getStorageObjUuidMapping()[i], true));
               if (i < this.getStorageObjUuidMapping().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      // The mapping array is the last field, so the block closes here.
      objString.append("\n}");
      return objString.toString();
   }
}
