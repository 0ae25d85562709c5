/*
 * Builds property paths for a StoragePlacementResult under a prefix. The recommendations list gets
 * two length paths and a nested RECOMMENDATION path object, drsFault gets a nested DRS_FAULTS
 * object, and task stays a plain path. Prefix "r" gives "r.recommendations._length" and
 * "r.recommendations.length".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.cluster.DRS_FAULTS;
import com.vmware.vim.constants.vim.cluster.RECOMMENDATION;

/**
 * Property paths of the vim25 StoragePlacementResult data object, built under a given prefix.
 */
public final class STORAGE_PLACEMENT_RESULT {
   public final String RECOMMENDATIONS;
   public final String RECOMMENDATIONS_LENGTH_;
   public final String RECOMMENDATIONS_LENGTH_PC;
   /**
    * Rooted at "r.recommendations" itself, with no element index.
    */
   public final RECOMMENDATION RECOMMENDATIONS_;

   public final String DRS_FAULT;
   public final DRS_FAULTS DRS_FAULT_;

   public final String TASK;

   public final String DYNAMIC_TYPE;

   public STORAGE_PLACEMENT_RESULT(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      RECOMMENDATIONS = prefix + ".recommendations"; 
      RECOMMENDATIONS_LENGTH_ = prefix + ".recommendations._length"; 
      RECOMMENDATIONS_LENGTH_PC = prefix + ".recommendations.length"; 
      RECOMMENDATIONS_ = new RECOMMENDATION(RECOMMENDATIONS);
      DRS_FAULT = prefix + ".drsFault"; 
      // DRS_FAULTS is a cluster-package type and gets the drsFault path as its prefix.
      DRS_FAULT_ = new DRS_FAULTS(DRS_FAULT);
      TASK = prefix + ".task"; 
   }

   public static final String TYPE_ = "StoragePlacementResult";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
