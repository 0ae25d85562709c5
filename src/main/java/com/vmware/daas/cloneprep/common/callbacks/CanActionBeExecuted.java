package com.vmware.daas.cloneprep.common.callbacks;

/**
 * Whether a link's action is to run; a link whose action is not to run is passed over.
 */
public interface CanActionBeExecuted {
   boolean invoke();
}
