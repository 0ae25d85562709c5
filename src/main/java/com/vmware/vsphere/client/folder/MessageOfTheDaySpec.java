package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Holds the message of the day.
 */
@data
public class MessageOfTheDaySpec extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Property containing message of the day
    */
   public String message;
}
