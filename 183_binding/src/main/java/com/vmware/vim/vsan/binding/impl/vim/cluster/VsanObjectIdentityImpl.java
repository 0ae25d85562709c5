/*
 * Holds the identity record of one object: ten fields of uuids, type strings, a vm reference, a
 * description, data protection space usage entries, a profile uuid and key/value metadata. The
 * fields are set either through the full constructor or one by one through the setters, and no
 * call order is required. There are no checks, so any field may be null. toString walks the fields
 * in declaration order, after the inherited dynamicType and dynamicProperty, and builds an
 * indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectIdentity;

/**
 * Extending DynamicDataImpl supplies getDynamicType and getDynamicProperty, which toString prints
 * ahead of this class's own fields.
 */
public class VsanObjectIdentityImpl extends DynamicDataImpl
   implements VsanObjectIdentity {
   /**
    * Fixed serialization version, so serialized instances are checked against this constant rather
    * than a computed one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field starts null under the default constructor, and no setter rejects null, so readers
    * of these values must allow for it.
    */
   private String uuid;
   private String type;
   private String typeExtId;
   private String vmInstanceUuid;
   private String vmNsObjectUuid;
   private ManagedObjectReference vm;
   private String description;
   /**
    * The array fields can be null, empty or hold null elements, and toString prints each of those
    * cases differently.
    */
   private VsanDataProtectionSpaceUsage[] dpSpaceUsageInfos;
   private String spbmProfileUuid;
   private KeyValue[] metadatas;

   /**
    * Default constructor.
    */
   public VsanObjectIdentityImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public VsanObjectIdentityImpl(String uuid, String type, String typeExtId,
      String vmInstanceUuid, String vmNsObjectUuid, ManagedObjectReference vm,
      String description, VsanDataProtectionSpaceUsage[] dpSpaceUsageInfos,
      String spbmProfileUuid, KeyValue[] metadatas) {
      // Plain assignments: the arrays passed in are stored by reference, not copied, so later
      // changes the caller makes to them show through this object.
      this.uuid = uuid;
      this.type = type;
      this.typeExtId = typeExtId;
      this.vmInstanceUuid = vmInstanceUuid;
      this.vmNsObjectUuid = vmNsObjectUuid;
      this.vm = vm;
      this.description = description;
      this.dpSpaceUsageInfos = dpSpaceUsageInfos;
      this.spbmProfileUuid = spbmProfileUuid;
      this.metadatas = metadatas;
   }

   /**
    * Get the uuid value.
    *
    * @return the uuid.
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Set the uuid value.
    *
    * @param uuid The uuid.
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Get the type value.
    *
    * @return the type.
    */
   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Set the type value.
    *
    * @param type The type.
    */
   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Get the typeExtId value.
    *
    * @return the typeExtId.
    */
   @Override
   public String getTypeExtId() {
      return this.typeExtId;
   }

   /**
    * Set the typeExtId value.
    *
    * @param typeExtId The typeExtId.
    */
   @Override
   public void setTypeExtId(String typeExtId) {
      this.typeExtId = typeExtId;
   }

   /**
    * Get the vmInstanceUuid value.
    *
    * @return the vmInstanceUuid.
    */
   @Override
   public String getVmInstanceUuid() {
      return this.vmInstanceUuid;
   }

   /**
    * Set the vmInstanceUuid value.
    *
    * @param vmInstanceUuid The vmInstanceUuid.
    */
   @Override
   public void setVmInstanceUuid(String vmInstanceUuid) {
      this.vmInstanceUuid = vmInstanceUuid;
   }

   /**
    * Get the vmNsObjectUuid value.
    *
    * @return the vmNsObjectUuid.
    */
   @Override
   public String getVmNsObjectUuid() {
      return this.vmNsObjectUuid;
   }

   /**
    * Set the vmNsObjectUuid value.
    *
    * @param vmNsObjectUuid The vmNsObjectUuid.
    */
   @Override
   public void setVmNsObjectUuid(String vmNsObjectUuid) {
      this.vmNsObjectUuid = vmNsObjectUuid;
   }

   /**
    * Get the vm value.
    *
    * @return the vm.
    */
   @Override
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Set the vm value.
    *
    * @param vm The vm.
    */
   @Override
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Get the description value.
    *
    * @return the description.
    */
   @Override
   public String getDescription() {
      return this.description;
   }

   /**
    * Set the description value.
    *
    * @param description The description.
    */
   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Get the dpSpaceUsageInfos value.
    *
    * @return the dpSpaceUsageInfos.
    */
   @Override
   public VsanDataProtectionSpaceUsage[] getDpSpaceUsageInfos() {
      // Returns the stored array itself, so writing into the result changes this object's
      // contents.
      return this.dpSpaceUsageInfos;
   }

   /**
    * Set the dpSpaceUsageInfos value.
    *
    * @param dpSpaceUsageInfos The dpSpaceUsageInfos.
    */
   @Override
   public void setDpSpaceUsageInfos(
      VsanDataProtectionSpaceUsage[] dpSpaceUsageInfos) {
      // Keeps the caller's array as given, with no copy and no null check.
      this.dpSpaceUsageInfos = dpSpaceUsageInfos;
   }

   /**
    * Get the spbmProfileUuid value.
    *
    * @return the spbmProfileUuid.
    */
   @Override
   public String getSpbmProfileUuid() {
      return this.spbmProfileUuid;
   }

   /**
    * Set the spbmProfileUuid value.
    *
    * @param spbmProfileUuid The spbmProfileUuid.
    */
   @Override
   public void setSpbmProfileUuid(String spbmProfileUuid) {
      this.spbmProfileUuid = spbmProfileUuid;
   }

   /**
    * Get the metadatas value.
    *
    * @return the metadatas.
    */
   @Override
   public KeyValue[] getMetadatas() {
      return this.metadatas;
   }

   /**
    * Set the metadatas value.
    *
    * @param metadatas The metadatas.
    */
   @Override
   public void setMetadatas(KeyValue[] metadatas) {
      this.metadatas = metadatas;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity; the builder grows when the dump is longer, so a wrong
      // guess costs speed, not correctness.
      StringBuilder objString = new StringBuilder(480);

      // The type tag heads the dump, and every field after it goes on its own line, indented three
      // spaces.
      objString.append("(vim.cluster.VsanObjectIdentity) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null instead of the bracketed list, so the
      // loop below never reads a null array's length.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, indented six spaces, with a comma after every
         // element except the last. For two elements A and B the output is "[\n      A,\n      B\n
         // ]". For an empty array only the header and the closing bracket appear.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, and the result is then passed to StringUtil.indent.
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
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
      objString.append("uuid = ");
      // StringBuilder.append writes the text null for a null String, so the plain string fields
      // need no null check of their own.
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("typeExtId = ");
      objString.append(getTypeExtId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmInstanceUuid = ");
      objString.append(getVmInstanceUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmNsObjectUuid = ");
      objString.append(getVmNsObjectUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      // The single vm reference is checked for null before it is passed to indent with false,
      // unlike the true passed for array elements.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
            + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dpSpaceUsageInfos = ");
      // Same null, empty and comma handling as the dynamicProperty list, tagged with the element
      // type VsanDataProtectionSpaceUsage.
      if (getDpSpaceUsageInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
         for (int i = 0; i < getDpSpaceUsageInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDpSpaceUsageInfos()[i], true));
            if (i < getDpSpaceUsageInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmProfileUuid = ");
      objString.append(getSpbmProfileUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadatas = ");
      // metadatas is the last field, so its list is followed only by a newline.
      if (getMetadatas() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadatas().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getMetadatas()[i], true));
            if (i < getMetadatas().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ending the final field with "\n" rather than ",\n" keeps a trailing comma out of the line
      // before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
