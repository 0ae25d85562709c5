package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * <p>
 * An exception raised while importing host customization parameters.
 * </p>
 */
public class HostCustomizationImportException extends Exception {
   /**
    * No exception message is set; the details are read from errorMessages and warningMessages
    * instead.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A list of localizable messages describing the error that occured while
    * importing config parameters
    */
   public LocalizableMessage[] errorMessages;

   /**
    * A list of localizable messages describing the warning details that
    * occured while importing the config parameters
    */
   public LocalizableMessage[] warningMessages;
}
