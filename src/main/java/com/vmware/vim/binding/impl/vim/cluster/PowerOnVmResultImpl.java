package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;

/**
 * Results of a power-on request.
 */
public class PowerOnVmResultImpl
      extends PowerOnVmResult {

   /**
    * Changing this value makes instances serialized earlier fail to deserialize with an
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private AttemptedVmInfo[] attempted;
   private NotAttemptedVmInfo[] notAttempted;
   private Recommendation[] recommendations;

   public PowerOnVmResultImpl() {
   }

   /**
    * Stores the three arrays as given, without copying, so later writes into a caller's array show
    * through this object; null arguments stay null.
    */
   public PowerOnVmResultImpl(
      AttemptedVmInfo[] attempted,
      NotAttemptedVmInfo[] notAttempted,
      Recommendation[] recommendations
   ) {
      this.attempted = attempted;
      this.notAttempted = notAttempted;
      this.recommendations = recommendations;
   }

   /**
    * VMs where power-on was attempted.
    */
   public AttemptedVmInfo[] getAttempted() {
      // Returns the stored array itself, so changing its elements changes this result.
      return this.attempted;
   }

   public void setAttempted(AttemptedVmInfo[] attempted) {
      this.attempted = attempted;
   }

   /**
    * VMs where power-on was not attempted.
    */
   public NotAttemptedVmInfo[] getNotAttempted() {
      return this.notAttempted;
   }

   public void setNotAttempted(NotAttemptedVmInfo[] notAttempted) {
      this.notAttempted = notAttempted;
   }

   /**
    * Recommendations accompanying the power-on result.
    */
   public Recommendation[] getRecommendations() {
      return this.recommendations;
   }

   public void setRecommendations(Recommendation[] recommendations) {
      this.recommendations = recommendations;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.PowerOnVmResultImpl");
      objString.append(":\n");
      objString.append("attempted = ");
      // Appending an array prints its type and identity hash, not its elements, so this output
      // never lists the attempted VMs.
      objString.append(this.attempted);
      objString.append(",\n");
      objString.append("notAttempted = ");
      objString.append(this.notAttempted);
      objString.append(",\n");
      objString.append("recommendations = ");
      objString.append(this.recommendations);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
