package net.calvero.workspace.windowsagent.orchestrator.servicedefinition;

import com.vmware.vdi.mfwj.PropertyBag;

/** Handles the messages of a service that no annotated operation serves. */
public interface LegacyOperations {

   boolean MessageHandler(String operationType, PropertyBag requestArgs, PropertyBag replyArgs);
}
