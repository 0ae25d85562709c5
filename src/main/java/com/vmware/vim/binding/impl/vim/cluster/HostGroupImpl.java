/*
 * Adds an array of host references to the name and userCreated flag, which go to the HostGroup
 * superclass constructor. It offers plain get and set access and a toString that prints the array
 * field and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class HostGroupImpl extends HostGroup {
   private static final long serialVersionUID = 1L;

   /**
    * Shared rather than copied on construction, get and set.
    */
   private ManagedObjectReference[] host;

   public HostGroupImpl() {
      super();
   }

   public HostGroupImpl(
           String name,
           Boolean userCreated,
           ManagedObjectReference[] host) {
      super(name, userCreated);
      this.host = host;
   }

   public ManagedObjectReference[] getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(HostGroupImpl.class.getName());
      objString.append(":\n");
      objString.append("host = ");
      // append(Object) on an array prints its type and identity hash, not the host references
      // inside it.
      objString.append(this.host);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
