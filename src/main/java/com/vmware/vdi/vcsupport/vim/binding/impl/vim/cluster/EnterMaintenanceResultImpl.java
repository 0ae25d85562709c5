package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;

/**
 * Pairs a recommendation array with a DrsFaults value. Either may be null.
 */
public class EnterMaintenanceResultImpl extends EnterMaintenanceResult {

   private static final long    serialVersionUID = 1L;
   private Recommendation[]     recommendations;
   private DrsFaults            fault;

   public EnterMaintenanceResultImpl() {
   }

   public EnterMaintenanceResultImpl(Recommendation[] recommendations, DrsFaults fault) {

      // Both values are stored as given, with no copy of the array.
      this.recommendations = recommendations;
      this.fault           = fault;
   }

   public Recommendation[] getRecommendations() {
      return this.recommendations;
   }

   public void setRecommendations(Recommendation[] recommendations) {
      this.recommendations = recommendations;
   }

   public DrsFaults getFault() {
      return this.fault;
   }

   public void setFault(DrsFaults fault) {
      this.fault = fault;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(80);
      sb.append(EnterMaintenanceResultImpl.class.getCanonicalName() + ":\n");
      // Appending the array prints its type and hash, not the recommendations.
      sb.append("recommendations = ").append(this.recommendations).append(",\n");
      sb.append("fault = ");
      if (null == this.fault) {
         sb.append("null");
      } else {
         // Only the class and hashCode of fault are printed, so the fields of a nested
         // DrsFaultsImpl do not appear.
         sb.append(this.fault.getClass().getName()).append("@").append(Integer.toHexString(this.fault.hashCode()));
      }
      sb.append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }


}
