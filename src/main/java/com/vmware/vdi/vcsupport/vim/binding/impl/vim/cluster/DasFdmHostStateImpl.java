package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs a state string with the reference that reported it. The state text is stored without
 * validation, and either field may be null.
 */
public class DasFdmHostStateImpl extends DasFdmHostState {

	private static final long serialVersionUID = 1L;

	private String state;
	private ManagedObjectReference stateReporter;

	public DasFdmHostStateImpl() {
		super();
	}

	/**
	 * Both arguments are stored as given, including null.
	 */
	public DasFdmHostStateImpl(String state, ManagedObjectReference stateReporter) {
		super();
		this.state = state;
		this.stateReporter = stateReporter;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public ManagedObjectReference getStateReporter() {
		return stateReporter;
	}

	public void setStateReporter(ManagedObjectReference stateReporter) {
		this.stateReporter = stateReporter;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(80);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasFdmHostStateImpl")
				.append(":\n");
		sb.append("state = ").append(this.state).append(",\n");
		sb.append("stateReporter = ");
		// Guarded because getClass on a null reporter would throw. A null string state needs no
		// guard, since append prints "null".
		if (this.stateReporter == null) {
			sb.append("null");
		} else {
			sb.append(this.stateReporter.getClass().getName()).append('@')
					.append(Integer.toHexString(this.stateReporter.hashCode()));
		}
		sb.append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
