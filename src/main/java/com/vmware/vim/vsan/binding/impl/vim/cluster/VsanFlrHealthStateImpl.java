/*
 * A serializable DynamicDataImpl data object holding a single status string, set either by the
 * one-argument constructor or by the setter. toString prints it after the inherited dynamic type
 * and properties. No value of status is checked, so any string, or null, is kept exactly as given.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrHealthState;

public class VsanFlrHealthStateImpl extends DynamicDataImpl implements VsanFlrHealthState {

   private static final long serialVersionUID = 1L;

   private String status;

   public VsanFlrHealthStateImpl() {
   }

   public VsanFlrHealthStateImpl(String status) {
      this.status = status;
   }

   // Property: status
   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // The capacity is a starting size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(0x78);
      objString.append("(vim.cluster.VsanFlrHealthState) {\n");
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
      // This is the last property line, so it has no trailing comma; a null status prints as null
      // because StringBuilder appends null strings that way.
      objString.append("   ").append("status = ").append(getStatus());
      objString.append("\n}");
      return objString.toString();
   }

}
