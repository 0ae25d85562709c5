package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.*;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ChangeSet data object implementation.
 */
public class ChangeSetImpl extends DynamicDataImpl implements com.vmware.vim.binding.cis.kv.ChangeSet {
   private static final long serialVersionUID = 1L;

   private Change[] changes;

   public ChangeSetImpl() {
   }

   public ChangeSetImpl(Change[] changes) {
      this.changes = changes;
   }

   public Change[] getChanges() {
      return this.changes;
   }

   public void setChanges(Change[] changes) {
      this.changes = changes;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ChangeSet) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ").append(StringUtil.indent("" + java.util.Arrays.toString(getDynamicProperty()), false));
      objString.append(",\n   changes = ").append(StringUtil.indent("" + java.util.Arrays.toString(getChanges()), false));
      objString.append("\n}");
      return objString.toString();
   }
}
