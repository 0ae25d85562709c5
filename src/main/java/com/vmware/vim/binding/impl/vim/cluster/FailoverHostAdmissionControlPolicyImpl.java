package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlPolicy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Policy listing failover hosts as an array of references. The array is null until set.
 */
public
class FailoverHostAdmissionControlPolicyImpl
    extends FailoverHostAdmissionControlPolicy
{

   /*
    * Default constructor.
    */
   public
   FailoverHostAdmissionControlPolicyImpl()
   {
   }


   public
   FailoverHostAdmissionControlPolicyImpl(
         final ManagedObjectReference[] failoverHosts)
   {
      // Keeps the caller's array, not a copy.
      m_failoverHosts = failoverHosts;
   }

   /*
    * Simple property.
    */
   private ManagedObjectReference[] m_failoverHosts;

   public ManagedObjectReference[] getFailoverHosts()
   {
      return m_failoverHosts;
   }


   public void setFailoverHosts(
         ManagedObjectReference[] failoverHosts)
   {
      m_failoverHosts = failoverHosts;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverHostAdmissionControlPolicyImpl");
      s.append(":\n");
      // Prints the array's type and hash, not the listed hosts.
      s.append("failoverHosts = ").append(m_failoverHosts).append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   private static final long serialVersionUID = 1L;
}
