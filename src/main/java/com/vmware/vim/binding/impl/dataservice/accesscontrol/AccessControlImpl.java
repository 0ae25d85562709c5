package com.vmware.vim.binding.impl.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * AccessControl data object implementation.
 */
public class AccessControlImpl extends DynamicDataImpl implements AccessControl {
   private static final long serialVersionUID = 1L;

   private Principal principal;
   private long[] roles;
   private boolean propagate;
   private long version;

   public AccessControlImpl() {
   }

   public AccessControlImpl(Principal principal, long[] roles, boolean propagate, long version) {
      this.principal = principal;
      this.roles = roles;
      this.propagate = propagate;
      this.version = version;
   }

   public Principal getPrincipal() {
      return this.principal;
   }

   public void setPrincipal(Principal principal) {
      this.principal = principal;
   }

   public long[] getRoles() {
      return this.roles;
   }

   public void setRoles(long[] roles) {
      this.roles = roles;
   }

   public boolean isPropagate() {
      return this.propagate;
   }

   public void setPropagate(boolean propagate) {
      this.propagate = propagate;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dataservice.accesscontrol.AccessControl) {\n");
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
      objString.append("   ").append("principal = ");
      if (getPrincipal() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPrincipal(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("roles = ");
      if (getRoles() == null) {
         objString.append("null");
      } else {
         objString.append("(long) [\n");
         for (int i = 0; i < getRoles().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRoles()[i], true));
            if (i < getRoles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   ").append("propagate = ");
      objString.append(isPropagate());
      objString.append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
