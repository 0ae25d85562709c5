/*
 * Holds the RecoveryEntityStateManager type name as static constants, both bare and with its vim25
 * prefix.
 */
package com.vmware.vim.constants.vim.recovery;

public final class ENTITY_STATE_MANAGER {
   public static final String TYPE_ = "RecoveryEntityStateManager";
   public static final String NS_TYPE_ = "vim25:RecoveryEntityStateManager";

}
