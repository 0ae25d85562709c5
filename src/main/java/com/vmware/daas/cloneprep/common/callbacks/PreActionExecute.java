package com.vmware.daas.cloneprep.common.callbacks;

import com.vmware.daas.cloneprep.common.CPException;

/**
 * Run before a link's action: makes the parameters the action executes with.
 */
public interface PreActionExecute {
   ActionInParam invoke() throws CPException;
}
