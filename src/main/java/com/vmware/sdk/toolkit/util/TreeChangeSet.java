/*
 * Holds the three trees SingleNode.diff produces, one each for assigned, added and removed parts;
 * each may be null when diff found nothing.
 */
package com.vmware.sdk.toolkit.util;

public class TreeChangeSet {
	private final StepNode assigned;
	private final StepNode added;
	private final StepNode removed;

	public TreeChangeSet(StepNode assigned, StepNode added, StepNode removed) {
		this.assigned = assigned;
		this.added = added;
		this.removed = removed;
	}

	public StepNode getAssigned() {
		return assigned;
	}

	public StepNode getAdded() {
		return added;
	}

	public StepNode getRemoved() {
		return removed;
	}

}
