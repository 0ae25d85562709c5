/*
 * Groups a name, a primitive in-sync flag and an array of per-host results of the sibling host
 * result type into one mutable value object. The array is stored by reference, and nothing here
 * derives inSync from the host values; the two are set independently by whoever fills the object.
 * toString renders the inherited dynamic fields, the flag, the name, and then every host result
 * nested inside the outer text.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterAdvCfgSyncHostResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterAdvCfgSyncResult;

public class VsanClusterAdvCfgSyncResultImpl extends DynamicDataImpl implements VsanClusterAdvCfgSyncResult {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it is false after the no-argument constructor and can never be null.
    */
   private boolean inSync;
   private String name;
   private VsanClusterAdvCfgSyncHostResult[] hostValues;

   public VsanClusterAdvCfgSyncResultImpl() {
   }

   /**
    * hostValues is kept as the same array the caller passed. Null is accepted and is later printed
    * as null.
    */
   public VsanClusterAdvCfgSyncResultImpl(boolean inSync, String name, VsanClusterAdvCfgSyncHostResult[] hostValues) {
      this.inSync = inSync;
      this.name = name;
      this.hostValues = hostValues;
   }

   public boolean isInSync() {
      return this.inSync;
   }

   public void setInSync(boolean inSync) {
      this.inSync = inSync;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public VsanClusterAdvCfgSyncHostResult[] getHostValues() {
      return this.hostValues;
   }

   public void setHostValues(VsanClusterAdvCfgSyncHostResult[] hostValues) {
      this.hostValues = hostValues;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterAdvCfgSyncResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("inSync = ");
      // append(boolean) always writes true or false here, unlike the boxed flag in the host result
      // type, which can print null.
      objString.append(this.isInSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostValues = ");
      if (this.getHostValues() == null) {
         objString.append("null");
      } else {
         // Each host result is turned into text through its own toString and passed to
         // StringUtil.indent with true. An element that is a VsanClusterAdvCfgSyncHostResultImpl
         // therefore contributes its whole "{...}" block inside this one, and a null element
         // prints as null.
         objString.append("(vim.cluster.VsanClusterAdvCfgSyncHostResult) [\n");

         for(int i = 0; i < this.getHostValues().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostValues()[i], true));
            if (i < this.getHostValues().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
