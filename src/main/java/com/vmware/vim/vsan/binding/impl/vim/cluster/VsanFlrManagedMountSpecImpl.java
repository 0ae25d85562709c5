/*
 * A mount spec subtype that adds one ManagedObjectReference, snapshot, to what
 * VsanFlrMountSpecImpl carries. The one-argument constructor only stores snapshot, after the
 * parent's no-argument constructor runs implicitly. toString replaces the parent's version
 * entirely: it repeats the dynamic-property block and then prints snapshot.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrManagedMountSpec;

public class VsanFlrManagedMountSpecImpl extends VsanFlrMountSpecImpl implements VsanFlrManagedMountSpec {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference snapshot;

   public VsanFlrManagedMountSpecImpl() {
   }

   public VsanFlrManagedMountSpecImpl(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   // Property: snapshot
   public ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0x78);
      // The header names this subtype, so its output can be told apart from a plain mount spec,
      // whose toString prints only the dynamic fields.
      objString.append("(vim.cluster.VsanFlrManagedMountSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("snapshot = ");
      // A null snapshot prints as the word null and skips StringUtil.indent; otherwise the
      // reference's toString text goes through that method.
      if( getSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshot(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
