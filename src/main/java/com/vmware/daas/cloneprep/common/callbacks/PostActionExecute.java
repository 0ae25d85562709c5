package com.vmware.daas.cloneprep.common.callbacks;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.workflowengine.Action;

/**
 * Run after a link's action succeeded, to take its results; inheritAction is the action whose
 * results stand in for the link's own (see Action.getEffectiveAction), null for the link's own.
 */
public interface PostActionExecute {
   void invoke(Action inheritAction) throws CPException;
}
