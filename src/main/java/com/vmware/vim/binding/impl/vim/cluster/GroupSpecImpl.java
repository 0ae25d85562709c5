/*
 * Pairs an array update operation and an optional remove key, both held by the superclass, with
 * the group information it applies to, and formats all three as text. The three-argument
 * constructor passes operation and removeKey up to the superclass and keeps info here; the
 * no-argument constructor leaves info null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GroupSpecImpl extends GroupSpec {

   private static final long serialVersionUID = 1L;

   private GroupInfo info;

   @Override
   public GroupInfo getInfo() {
      return info;
   }

   @Override
   public void setInfo(final GroupInfo info) {
      this.info = info;
   }

   public GroupSpecImpl(final ArrayUpdateSpec.Operation operation, final Object removeKey, final GroupInfo info) {
      super(operation, removeKey);
      this.info = info;
   }

   public GroupSpecImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.cluster.GroupSpec) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      // removeKey is an untyped Object, so it is printed through its own toString, with null
      // written out directly rather than indented.
      sb.append("   ").append("removeKey = "); if (this.getRemoveKey() == null) { sb.append("null"); } else { sb.append(StringUtil.indent("" + this.getRemoveKey(), false)); }
      sb.append(",\n");
      // A non-null info is rendered by its own toString, for example a host group with its host
      // list, and then nested through StringUtil.indent.
      sb.append("   ").append("info = "); if (this.getInfo() == null) { sb.append("null"); } else { sb.append(StringUtil.indent("" + this.getInfo(), false)); }
      sb.append("\n}");
      return sb.toString();
   }
}
