/*
 * Relocation spec for a block volume that adds no fields to VolumeRelocateSpecImpl, which owns the
 * volume id, target datastore reference and profile array. The constructor forwards all three
 * values, and toString prints them under this type's own name, reading each through the inherited
 * getters. Printing is written out by hand, so a new field has to be added to both the constructor
 * chain and toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BlockVolumeRelocateSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class BlockVolumeRelocateSpecImpl extends VolumeRelocateSpecImpl
   implements BlockVolumeRelocateSpec {

   private static final long serialVersionUID = 1L;

   public BlockVolumeRelocateSpecImpl() {
   }

   /**
    * The profile array reference is passed on as given; nothing here copies it or checks it for
    * null.
    */
   public BlockVolumeRelocateSpecImpl(
      VolumeId volumeId,
      ManagedObjectReference datastore,
      ProfileSpec[] profile) {
      super(volumeId, datastore, profile);
   }

   @Override
   public String toString() {
      // The builder starts at 200 characters for two nested objects and two arrays; it grows when
      // they print longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.BlockVolumeRelocateSpec)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      // The datastore reference prints as its own toString output, re-indented in the same way as
      // volumeId.
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      // profile is an array, so it uses the bracketed per-element layout: null prints null, each
      // element gets its own line, and two profiles give exactly one comma.
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // profile is the last field, so the block closes without a trailing comma.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
