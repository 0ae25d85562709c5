/*
 * Ties a storage type and a storage id to a list of UUID strings and gives the three a printable
 * form. The three-argument constructor and the setters store the values unchanged and without
 * checks. The array is held by reference, so changes to it made outside show up here.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanManagedStorageObjUuidMapping;

public class VsanManagedStorageObjUuidMappingImpl extends DynamicDataImpl
   implements VsanManagedStorageObjUuidMapping {
   private static final long serialVersionUID = 1L;
   private String storageType;
   private String storageId;
   /**
    * May be null or empty; toString prints these two cases differently.
    */
   private String[] uuids;

   public VsanManagedStorageObjUuidMappingImpl() {
   }

   public VsanManagedStorageObjUuidMappingImpl(String storageType, String storageId, String[] uuids) {
      this.storageType = storageType;
      this.storageId = storageId;
      this.uuids = uuids;
   }

   public String getStorageType() {
      return this.storageType;
   }

   public void setStorageType(String storageType) {
      this.storageType = storageType;
   }

   public String getStorageId() {
      return this.storageId;
   }

   public void setStorageId(String storageId) {
      this.storageId = storageId;
   }

   public String[] getUuids() {
      return this.uuids;
   }

   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   public String toString() {
      // 200 is only an initial capacity; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanManagedStorageObjUuidMapping) {\n");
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
		// Plain strings are appended directly, so a null type or id prints as null.
		objString.append("   ").append("storageType = ").append(this.getStorageType()).append(",\n");
		objString.append("   ").append("storageId = ").append(this.getStorageId()).append(",\n");
      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
            for(int i = 0; i < this.getUuids().length; ++i) {
               // UUIDs are appended raw, without indenting. Two entries "u1" and "u2" give "
               // u1," then "      u2", because only indices below length - 1 get a comma.
               objString.append("      ").append(this.getUuids()[i]);
               if (i < this.getUuids().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      // uuids is the last field, so the output ends with a newline and closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
