package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vise.core.model.data;

/**
 * Holds configuring option values and their respective descriptions.
 * It is used for transmitting data between client and server.
 */
@data
public class ServerSettingData extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize; optionDef may
    * be null, optionValue is expected.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Gets/sets configuring option values.
    */
   public OptionValue optionValue;

   /**
    * Gets/sets option descriptions.
    */
   @optional
   public OptionDef optionDef;
}
