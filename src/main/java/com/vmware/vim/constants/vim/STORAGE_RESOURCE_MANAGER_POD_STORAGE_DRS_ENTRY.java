/*
 * Builds property paths for a pod storage DRS entry under a parent scope and wires in child
 * builders for its config, recommendation, fault and action history parts. Each of the three array
 * properties gets a base path, two length paths and a child builder rooted at the base path. Paths
 * therefore nest through the child builders down the property tree.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.cluster.ACTION_HISTORY;
import com.vmware.vim.constants.vim.cluster.DRS_FAULTS;
import com.vmware.vim.constants.vim.cluster.RECOMMENDATION;
import com.vmware.vim.constants.vim.storageDrs.CONFIG_INFO;

public final class STORAGE_RESOURCE_MANAGER_POD_STORAGE_DRS_ENTRY
{
   public static final String NS_TYPE_ = "vim25:PodStorageDrsEntry";

   public static final String TYPE_ = "PodStorageDrsEntry";

   public final String DYNAMIC_TYPE;
   public final String STORAGE_DRS_CONFIG;
   public final CONFIG_INFO STORAGE_DRS_CONFIG_;

   public final String RECOMMENDATION;
   /**
    * The two length fields differ only in their suffix: with scope "p" this is
    * "p.recommendation._length" and the next one is "p.recommendation.length".
    */
   public final String RECOMMENDATION_LENGTH_;
   public final String RECOMMENDATION_LENGTH_PC;
   public final RECOMMENDATION RECOMMENDATION_;

   public final String DRS_FAULT;
   public final String DRS_FAULT_LENGTH_;
   public final String DRS_FAULT_LENGTH_PC;
   public final DRS_FAULTS DRS_FAULT_;

   public final String ACTION_HISTORY;
   public final String ACTION_HISTORY_LENGTH_;
   public final String ACTION_HISTORY_LENGTH_PC;
   public final ACTION_HISTORY ACTION_HISTORY_;

   public STORAGE_RESOURCE_MANAGER_POD_STORAGE_DRS_ENTRY(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       STORAGE_DRS_CONFIG = parentScope + ".storageDrsConfig";
       STORAGE_DRS_CONFIG_ = new CONFIG_INFO(parentScope + ".storageDrsConfig");
       RECOMMENDATION = parentScope + ".recommendation";
       RECOMMENDATION_LENGTH_ = parentScope + ".recommendation._length";
       RECOMMENDATION_LENGTH_PC = parentScope + ".recommendation.length";
       // The field RECOMMENDATION shares its name with the imported type, but after new the name
       // resolves to the type. This line therefore builds a RECOMMENDATION rooted at the
       // recommendation path, and ACTION_HISTORY below works the same way.
       RECOMMENDATION_ = new RECOMMENDATION(parentScope + ".recommendation");
       DRS_FAULT = parentScope + ".drsFault";
       DRS_FAULT_LENGTH_ = parentScope + ".drsFault._length";
       DRS_FAULT_LENGTH_PC = parentScope + ".drsFault.length";
       DRS_FAULT_ = new DRS_FAULTS(parentScope + ".drsFault");
       ACTION_HISTORY = parentScope + ".actionHistory";
       ACTION_HISTORY_LENGTH_ = parentScope + ".actionHistory._length";
       ACTION_HISTORY_LENGTH_PC = parentScope + ".actionHistory.length";
       ACTION_HISTORY_ = new ACTION_HISTORY(parentScope + ".actionHistory");
   }
}
