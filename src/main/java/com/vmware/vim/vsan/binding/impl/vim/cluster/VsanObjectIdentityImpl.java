/*
 * Describes one object and what it belongs to: several string identifiers, a managed object
 * reference, a description, an array of data protection space usage entries, and an array of
 * key-value metadata. Callers fill it either through the ten-argument constructor or through the
 * setters, and nothing here checks or derives any value. Arrays and the reference are kept as the
 * caller's own objects, not copies. toString walks the fields in declaration order after the
 * inherited dynamic data, and nests each array element and the reference as indented blocks.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectIdentity;

@SuppressWarnings("all")
public class VsanObjectIdentityImpl
   extends DynamicDataImpl
   implements VsanObjectIdentity
{
   /**
    * Serialized forms stay compatible only while this stays 1L; changing it makes earlier
    * Java-serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String uuid;

   private java.lang.String type;

   private java.lang.String vmInstanceUuid;

   private java.lang.String vmNsObjectUuid;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   private java.lang.String description;

   /**
    * May be null, which toString shows as null, or empty, which shows as an empty bracket block.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] dpSpaceUsageInfos;

   private java.lang.String spbmProfileUuid;

   private com.vmware.vim.binding.vim.KeyValue[] metadatas;

   private java.lang.String typeExtId;

   /**
    * Every field stays null until a setter or the full constructor assigns it.
    */
   public VsanObjectIdentityImpl() {
   }

   /**
    * Arguments are assigned in the same order as the field declarations. The arrays are stored as
    * given, so a caller that later changes an array element changes this object too.
    */
   public VsanObjectIdentityImpl(
      final java.lang.String uuid,
      final java.lang.String type,
      final java.lang.String vmInstanceUuid,
      final java.lang.String vmNsObjectUuid,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference
         vm,
      final java.lang.String description,
      final com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[]
         dpSpaceUsageInfos,
      final java.lang.String spbmProfileUuid,
      final com.vmware.vim.binding.vim.KeyValue[] metadatas,
      final java.lang.String typeExtId
   ) {
      this.uuid = uuid;
      this.type = type;
      this.vmInstanceUuid = vmInstanceUuid;
      this.vmNsObjectUuid = vmNsObjectUuid;
      this.vm = vm;
      this.description = description;
      this.dpSpaceUsageInfos = dpSpaceUsageInfos;
      this.spbmProfileUuid = spbmProfileUuid;
      this.metadatas = metadatas;
      this.typeExtId = typeExtId;
   }

   public java.lang.String getUuid() {
      return uuid;
   }

   public void setUuid(final java.lang.String uuid__) {
      this.uuid = uuid__;
   }

   public java.lang.String getType() {
      return type;
   }

   public void setType(final java.lang.String type__) {
      this.type = type__;
   }

   public java.lang.String getVmInstanceUuid() {
      return vmInstanceUuid;
   }

   public void setVmInstanceUuid(final java.lang.String vmInstanceUuid__) {
      this.vmInstanceUuid = vmInstanceUuid__;
   }

   public java.lang.String getVmNsObjectUuid() {
      return vmNsObjectUuid;
   }

   public void setVmNsObjectUuid(final java.lang.String vmNsObjectUuid__) {
      this.vmNsObjectUuid = vmNsObjectUuid__;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return vm;
   }

   public void setVm(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference
         vm__
   ) {
      this.vm = vm__;
   }

   public java.lang.String getDescription() {
      return description;
   }

   public void setDescription(final java.lang.String description__) {
      this.description = description__;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] getDpSpaceUsageInfos() {
      return dpSpaceUsageInfos;
   }

   /**
    * Stores the array reference itself, so later edits to the caller's array show through the
    * getter and toString.
    */
   public void setDpSpaceUsageInfos(
      final com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[]
         dpSpaceUsageInfos__
   ) {
      this.dpSpaceUsageInfos = dpSpaceUsageInfos__;
   }

   public java.lang.String getSpbmProfileUuid() {
      return spbmProfileUuid;
   }

   public void setSpbmProfileUuid(final java.lang.String spbmProfileUuid__) {
      this.spbmProfileUuid = spbmProfileUuid__;
   }

   public com.vmware.vim.binding.vim.KeyValue[] getMetadatas() {
      return metadatas;
   }

   public void setMetadatas(
      final com.vmware.vim.binding.vim.KeyValue[]
         metadatas__
   ) {
      this.metadatas = metadatas__;
   }

   public java.lang.String getTypeExtId() {
      return typeExtId;
   }

   public void setTypeExtId(final java.lang.String typeExtId__) {
      this.typeExtId = typeExtId__;
   }


   @Override
   public String toString() {
      // 480 is a starting capacity only; the builder still grows if the nested element strings are
      // long.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.VsanObjectIdentity) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // Dynamic properties are rendered before this type's own fields and use the same bracket
      // layout as the arrays further down.
      objString.append("   ").append("dynamicProperty = ").append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("vmInstanceUuid = ").append(this.getVmInstanceUuid()).append(",\n");
      objString.append("   ").append("vmNsObjectUuid = ").append(this.getVmNsObjectUuid()).append(",\n");
      // The reference is printed through its own toString, then passed to StringUtil.indent with
      // false, unlike array elements, which use true.
      objString.append("   ").append("vm = ").append((this.getVm() == null) ? "null" : StringUtil.indent("" + this.getVm(), false)).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
      // For a non-null array, the type label opens the block here and the loop below appends one
      // line per element.
      objString.append("   ").append("dpSpaceUsageInfos = ").append((this.getDpSpaceUsageInfos() == null) ? "null" : "(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
      if (this.getDpSpaceUsageInfos() != null) {
      for (int i = 0; i < this.getDpSpaceUsageInfos().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDpSpaceUsageInfos()[i], true));
         // A comma goes after each element except the last: with three entries, the first two
         // lines end in a comma and the third does not.
         if (i < this.getDpSpaceUsageInfos().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmProfileUuid = ").append(this.getSpbmProfileUuid()).append(",\n");
      // The metadata array follows the same null, empty and comma rules as dpSpaceUsageInfos.
      objString.append("   ").append("metadatas = ").append((this.getMetadatas() == null) ? "null" : "(vim.KeyValue) [\n");
      if (this.getMetadatas() != null) {
      for (int i = 0; i < this.getMetadatas().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getMetadatas()[i], true));
         if (i < this.getMetadatas().length - 1) {
            objString.append(",");
         }
          objString.append("\n");
      }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // This is the only field line that ends without a comma, because the closing brace comes
      // right after it.
      objString.append("   ").append("typeExtId = ").append(this.getTypeExtId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
