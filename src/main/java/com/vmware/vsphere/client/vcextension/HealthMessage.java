package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vise.core.model.data;

/**
 * (Non-compiled doc) The VcExtensionHealthMessage class holds the data
 * for one Health Message from the Extension Health Service for a single Extension
 */
@data
public class HealthMessage extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * These are the values level is expected to hold. Level is a plain String, so nothing here
    * rejects any other value.
    */
   public @internal static final String MESSAGE_LEVEL_WARNING = "warning";
   public @internal static final String MESSAGE_LEVEL_ALERT = "alert";
   public @internal static final String MESSAGE_LEVEL_INFO = "info";

   public String id;
   public String time;
   public String message;
   public String level;   // possible values:warning, alert, info
}
