package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ValidationUtil;

/**
 * (Non-compiled doc) The VcExtensionHealthData class holds the data
 * for a single Extension's Health Status and Messages
 */
@data
public class VcExtensionHealthData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * "extension key" attribute
    */
   public String extensionKey;

   /**
    * "solution name" attribute
    */
   public String solutionName;

   /**
    * "overall-status" attribute
    */
   public ManagedEntity.Status status = ManagedEntity.Status.gray;

   /**
    * "messages" attribute -- Array of HealthMessage objects
    */
   public HealthMessage[] messages;

   /**
    * The no-argument form leaves status gray and every other field null.
    */
   public VcExtensionHealthData() {
      // Exists only for VSO-specific instantiation of VO.
   }

   /**
    * Only the key and label are filled here. Status stays gray and messages stay null until
    * something else sets them.
    */
   public VcExtensionHealthData(Extension ext) {
      ValidationUtil.paramsNotNull(ext);
      this.solutionName = ext.description.label;
      this.extensionKey = ext.key;
   }

}
