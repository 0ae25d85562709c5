package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.common.rules.SdrsRuleInfo;

/**
 * Class to represent a Storage DRS VM Anti affinity rule to be created, edited
 * or deleted on the server.
 */
@data
public class SdrsRuleSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Selects what happens to ruleInfo; the constants follow the class's create, edit and delete
    * cases.
    */
   public enum SdrsRuleSpecOperation {
      create,
      apply,
      remove
   }

   public SdrsRuleInfo ruleInfo;
   public SdrsRuleSpecOperation operation;
}
