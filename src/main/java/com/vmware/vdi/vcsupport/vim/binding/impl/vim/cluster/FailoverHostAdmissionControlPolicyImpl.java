package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlPolicy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Policy naming the hosts reserved for failover.
 */
public class FailoverHostAdmissionControlPolicyImpl extends FailoverHostAdmissionControlPolicy {

   private static final long    serialVersionUID = 1L;
   private ManagedObjectReference[] failoverHosts;

   public FailoverHostAdmissionControlPolicyImpl() {
   }

   /**
    * The superclass no-argument constructor runs implicitly. The array is stored without copying,
    * so the caller shares it.
    */
   public FailoverHostAdmissionControlPolicyImpl(ManagedObjectReference[] failoverHosts) {
      this.failoverHosts = failoverHosts;
   }

   public ManagedObjectReference[] getFailoverHosts() {
      return this.failoverHosts;
   }

   public void setFailoverHosts(ManagedObjectReference[] failoverHosts) {
      this.failoverHosts = failoverHosts;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append(FailoverHostAdmissionControlPolicyImpl.class.getCanonicalName() + ":\n");
      // Appending the array prints its type and hash, not the host references.
      sb.append("failoverHosts = ").append(this.failoverHosts).append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

}
