package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;

/**
 * Policy that holds the failover level as a primitive int. A policy built with the no-argument
 * constructor reports 0, not an absent value.
 */
public class FailoverLevelAdmissionControlPolicyImpl extends FailoverLevelAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;
   private int failoverLevel;

   public FailoverLevelAdmissionControlPolicyImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public FailoverLevelAdmissionControlPolicyImpl(
                  int failoverLevel) {
      super();
      this.failoverLevel = failoverLevel;
   }

   public int getFailoverLevel() {
      return failoverLevel;
   }

   public void setFailoverLevel(int failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      // The initial capacity is only a starting size. The builder grows once the long class name
      // and the superclass text are added.
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.FailoverLevelAdmissionControlPolicyImpl");
      buf.append(":\n");
      buf.append("failoverLevel = ");
      buf.append(this.failoverLevel);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
