package com.vmware.vim.binding.impl.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.RoleImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * PersistedRole data object implementation.
 */
public class PersistedRoleImpl extends RoleImpl implements PersistedRole {
   private static final long serialVersionUID = 1L;

   private Long mergedWith;

   public PersistedRoleImpl() {
   }

   public PersistedRoleImpl(long id, String name, String description, URI tenant, String[] privilegeId,
         long version, Long mergedWith) {
      super(id, name, description, tenant, privilegeId, version);
      this.mergedWith = mergedWith;
   }

   public Long getMergedWith() {
      return this.mergedWith;
   }

   public void setMergedWith(Long mergedWith) {
      this.mergedWith = mergedWith;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.internal.PersistedRole) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("mergedWith = ");
      objString.append(getMergedWith());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
