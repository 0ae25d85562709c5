package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlInfo;

/**
 * Admission-control info that holds the current failover level as a primitive int. The no-argument
 * constructor leaves it at 0.
 */
public class FailoverLevelAdmissionControlInfoImpl extends FailoverLevelAdmissionControlInfo {
   private static final long serialVersionUID = 1L;
   private int currentFailoverLevel;

   public FailoverLevelAdmissionControlInfoImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public FailoverLevelAdmissionControlInfoImpl(
                  int currentFailoverLevel) {
      super();
      this.currentFailoverLevel = currentFailoverLevel;
   }

   /**
    * Returns 0 when the level was never set, which looks the same as an explicit level of 0.
    */
   public int getCurrentFailoverLevel() {
      return currentFailoverLevel;
   }

   public void setCurrentFailoverLevel(int currentFailoverLevel) {
      this.currentFailoverLevel = currentFailoverLevel;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.FailoverLevelAdmissionControlInfoImpl");
      buf.append(":\n");
      buf.append("currentFailoverLevel = ");
      buf.append(this.currentFailoverLevel);

      // Own fields come first, then the superclass text after "inherited from", so each class in
      // the hierarchy adds one section.
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
