package com.vmware.vim.sms.data;

import java.io.Serializable;

/**
 * Defines a base class for the storage provider info
 *
 */
public abstract class ProviderInfoEx implements Serializable {

   /**
    * Changing this value makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

}
