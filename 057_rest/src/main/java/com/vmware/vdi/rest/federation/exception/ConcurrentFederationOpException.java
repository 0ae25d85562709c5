/*
 * Checked exception holding the node name, operation and optional task id of a concurrent
 * federation operation; getOpMessage turns these into a Message, and toString prints that Message.
 */
package com.vmware.vdi.rest.federation.exception;

import com.vmware.vdi.rest.federation.entity.Message;
import com.vmware.vdi.rest.federation.entity.PodFederationEnums;
import com.vmware.vdi.rest.federation.model.CPAEnums;

public class ConcurrentFederationOpException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String nodeName;
	private final String operation;
	private final String taskId;

	public ConcurrentFederationOpException(String node, String op, String taskId) {
		this.nodeName = node;
		this.operation = op;
		this.taskId = taskId;
	}

	public Message getOpMessage() {
		Message m;
		// A null task id selects the plain concurrent-operation status and leaves out TASK_ID;
		// otherwise the with-task status is used and carries it. Both cases add the operation and
		// node name.
		if (taskId == null) {
			m = new Message(CPAEnums.PodFederationStatus.POD_FEDERATION_CONCURRENT_OPERATION);
		} else {
			m = new Message(CPAEnums.PodFederationStatus.POD_FEDERATION_CONCURRENT_OPERATION_WITH_TASK);
			m.put(PodFederationEnums.MessageAttribute.TASK_ID, taskId);
		}
		m.put(PodFederationEnums.MessageAttribute.CONCURRENT_OPERATION_NAME, operation);
		m.put(PodFederationEnums.MessageAttribute.NODE_NAME, nodeName);
		return m;
	}

	public String getOperation() {
		return this.operation;
	}

	@Override
	public String toString() {
		return getOpMessage().toString();
	}
}
