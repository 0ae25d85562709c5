/*
 * Enumerates message keys for the util project. Each constant owns a MessageKeysUtil built from
 * itself and the project name, and the three BaseMessageKeys methods pass straight through to it,
 * forwarding any message arguments.
 */
package com.vmware.vcde.util;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcde.localization.BaseMessageKeys;
import com.vmware.vcde.localization.MessageKeysUtil;

/**
 * This class contains message keys for exceptions.
 *
 */
public enum MessageKeys implements BaseMessageKeys {
   customization_fault,
   operation_canceled,
   resource_not_accessible,
   invalid_argument,
   invalid_request,
   managed_object_not_found,
   not_found,
   error,
   method_not_found,
   not_implemented,
   not_supported,
   internal_error,
   internal_server_error,
   unauthenticated,
   unauthenticated_reason,
   unauthorized,
   unable_to_allocate_resource,
   resource_busy,
   resource_in_use,
   duplicate_name,
   invalid_name,
   invalid_state,
   vm_config_fault,
   task_in_progress,
   migration_fault,
    unhandled_error,
   server_busy;

   private static final String PROJECT_NAME = "util";
   /**
    * Each constant gets its own helper, created while the constant is constructed. PROJECT_NAME
    * can be read here only because it is a compile-time constant, since enum initializers may not
    * refer to other static fields.
    */
   private final MessageKeysUtil util = new MessageKeysUtil(this, PROJECT_NAME);

   @Override
   public String getBundleKey() {
      return util.getBundleKey();
   }

   @Override
   public String getDefault(Object... args) {
      return util.getDefault(args);
   }

   @Override
   public LocalizableMessage getLocalizable(Object... args) {
      return util.getLocalizable(args);
   }

}
