package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The recommended remediate action.
 * Recommended Remediate Action
 */
@versionClass(version7.class)
@wsdlName("VsanPerfsvcRemediateAction")
public enum PerfsvcRemediateAction {
   /**
    * The recommended action is to update the profile of a drifted host to the cluster target state.
    */
   update_profile,

   /**
    * Declared second, so it has ordinal 1 and enable, disable and no_action take ordinals 2 to 4;
    * reordering changes ordinal() and values() positions.
    */
   PerfsvcRemediateAction_Unknown,

   /**
    * The recommended action is to enable the service on the target cluster.
    */
   enable,

   /**
    * The recommended action is to disable the service on the target cluster.
    */
   disable,

   /**
    * No remediation action
    */
   no_action;
}
