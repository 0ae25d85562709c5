package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A group whose members are host references. The array is stored and returned as the same
 * instance, so changes made through either side are shared.
 */
public class HostGroupImpl extends HostGroup {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference[] host;

   public HostGroupImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public HostGroupImpl(
                  String name,
                  Boolean userCreated,
                  ManagedObjectReference[] host) {
      super(name, userCreated, host);
      this.host = host;
   }

   public ManagedObjectReference[] getHost() {
      return host;
   }

   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.HostGroupImpl");
      buf.append(":\n");
      buf.append("host = ");
      // Appending an array prints its default type-and-hash form, so the host references
      // themselves are not listed.
      buf.append(this.host);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
