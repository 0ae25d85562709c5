/*
 * Extends the group description with a list of host references, forming a host group. The
 * four-argument constructor hands name, flag and ID to the parent constructor before storing the
 * array, and toString repeats the parent's fields in the same order before listing the hosts.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class HostGroupImpl extends GroupInfoImpl implements HostGroup {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference[] host;

   @Override
   public ManagedObjectReference[] getHost() {
      return host;
   }

   /**
    * Keeps the caller's array itself, not a copy, so later changes to that array's elements show
    * up through getHost.
    */
   @Override
   public void setHost(final ManagedObjectReference[] host) {
      this.host = host;
   }

   public HostGroupImpl(final String name, final Boolean userCreated, final String uniqueID, final ManagedObjectReference[] host) {
      super(name, userCreated, uniqueID);
      this.host = host;
   }

   public HostGroupImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.cluster.HostGroup) {\n");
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
      sb.append("   ").append("name = ").append(this.getName()).append(",\n");
      sb.append("   ").append("userCreated = ").append(this.isUserCreated()).append(",\n");
      // uniqueID is no longer the last field here, so it ends with a comma, unlike in the parent's
      // toString.
      sb.append("   ").append("uniqueID = ").append(this.getUniqueID()).append(",\n");
      sb.append("   ").append("host = ");
      if (this.getHost() == null) {
         sb.append("null");
      }
      else {
         // Hosts are listed one per line with a comma after all but the last; two references print
         // as the first plus a comma, then the second, and an empty array prints just the
         // brackets.
         sb.append("(vim.HostSystem) [\n");
         for (int i=0; i < this.getHost().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getHost()[i], true));
            if (i < this.getHost().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append("\n}");
      return sb.toString();
   }
}
