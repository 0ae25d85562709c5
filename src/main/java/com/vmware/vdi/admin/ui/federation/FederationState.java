package com.vmware.vdi.admin.ui.federation;

/**
 * Enum to track federation state.
 *
 */
public enum FederationState {
   /**
    * Any server status other than the exact string "ENABLED" loads as DISABLED.
    */
   DISABLED, ENABLED;
}
