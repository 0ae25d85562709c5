package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Slot accounting snapshot. The counts are plain ints, default to 0, and are stored as given. No
 * relation between them, such as usedSlots not exceeding totalSlots, is checked.
 */
public class DasFailoverLevelAdvancedRuntimeInfoImpl extends DasFailoverLevelAdvancedRuntimeInfo {

	private static final long serialVersionUID = 1L;
	private DasFailoverLevelAdvancedRuntimeInfo.SlotInfo slotInfo;
	private int totalSlots;
	private int usedSlots;
	private int unreservedSlots;
	private int totalVms;
	private int totalHosts;
	private int totalGoodHosts;
	private DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] hostSlots;

	public DasFailoverLevelAdvancedRuntimeInfoImpl() {
		super();
	}

	public DasFailoverLevelAdvancedRuntimeInfoImpl(DasHostInfo hostInfo,
			DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastore,
			DasFailoverLevelAdvancedRuntimeInfo.SlotInfo slotInfo,
			int totalSlots,
			int usedSlots, int unreservedSlots, int totalVms, int totalHosts,
			int totalGoodHosts,
			DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] hostSlots) {
		// hostInfo and heartbeatDatastore belong to the superclass and must be passed up; only the
		// slot fields are kept here.
		super(hostInfo, null, heartbeatDatastore, slotInfo, totalSlots, usedSlots, unreservedSlots, totalVms, totalHosts, totalGoodHosts, hostSlots, null);
		this.slotInfo = slotInfo;
		this.totalSlots = totalSlots;
		this.usedSlots = usedSlots;
		this.unreservedSlots = unreservedSlots;
		this.totalVms = totalVms;
		this.totalHosts = totalHosts;
		this.totalGoodHosts = totalGoodHosts;
		// Stored by reference, so the caller's array and this object share elements.
		this.hostSlots = hostSlots;
	}

	public DasFailoverLevelAdvancedRuntimeInfo.SlotInfo getSlotInfo() {
		return slotInfo;
	}

	public void setSlotInfo(
			DasFailoverLevelAdvancedRuntimeInfo.SlotInfo slotInfo) {
		this.slotInfo = slotInfo;
	}

	public int getTotalSlots() {
		return totalSlots;
	}

	public void setTotalSlots(int totalSlots) {
		this.totalSlots = totalSlots;
	}

	public int getUsedSlots() {
		return usedSlots;
	}

	public void setUsedSlots(int usedSlots) {
		this.usedSlots = usedSlots;
	}

	public int getUnreservedSlots() {
		return unreservedSlots;
	}

	public void setUnreservedSlots(int unreservedSlots) {
		this.unreservedSlots = unreservedSlots;
	}

	public int getTotalVms() {
		return totalVms;
	}

	public void setTotalVms(int totalVms) {
		this.totalVms = totalVms;
	}

	public int getTotalHosts() {
		return totalHosts;
	}

	public void setTotalHosts(int totalHosts) {
		this.totalHosts = totalHosts;
	}

	public int getTotalGoodHosts() {
		return totalGoodHosts;
	}

	public void setTotalGoodHosts(int totalGoodHosts) {
		this.totalGoodHosts = totalGoodHosts;
	}

	/**
	 * Returns the internal array, not a copy.
	 */
	public DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] getHostSlots() {
		return hostSlots;
	}

	public void setHostSlots(
			DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] hostSlots) {
		this.hostSlots = hostSlots;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(320);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl")
				.append(":\n");
		sb.append("slotInfo = ");
		// slotInfo is printed as class@hash rather than its CPU and memory figures. To see those,
		// call its own toString.
		if (this.slotInfo == null) {
			sb.append("null");
		} else {
			sb.append(this.slotInfo.getClass().getName()).append('@')
					.append(Integer.toHexString(this.slotInfo.hashCode()));
		}
		sb.append(",\n");
		sb.append("totalSlots = ").append(this.totalSlots).append(",\n");
		sb.append("usedSlots = ").append(this.usedSlots).append(",\n");
		sb.append("unreservedSlots = ").append(this.unreservedSlots)
				.append(",\n");
		sb.append("totalVms = ").append(this.totalVms).append(",\n");
		sb.append("totalHosts = ").append(this.totalHosts).append(",\n");
		sb.append("totalGoodHosts = ").append(this.totalGoodHosts)
				.append(",\n");
		// Prints the array's type tag and hash, for example "[L...HostSlots;@6d06d69c", not the
		// per-host entries.
		sb.append("hostSlots = ").append(this.hostSlots).append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}

	/**
	 * A static nested class, so it can be built without an outer instance. It pairs one host
	 * reference with an int slot count that may be 0 or negative; nothing checks it.
	 */
	public static class HostSlotsImpl extends DasFailoverLevelAdvancedRuntimeInfo.HostSlots {

		private static final long serialVersionUID = 1L;
		private ManagedObjectReference host;
		private int slots;

		public HostSlotsImpl() {
			super();
		}

		public HostSlotsImpl(ManagedObjectReference host, int slots) {
			super();
			this.host = host;
			this.slots = slots;
		}

		public ManagedObjectReference getHost() {
			return host;
		}

		public void setHost(ManagedObjectReference host) {
			this.host = host;
		}

		public int getSlots() {
			return slots;
		}

		public void setSlots(int slots) {
			this.slots = slots;
		}

		public String toString() {
			StringBuilder sb = new StringBuilder(80);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl.HostSlotsImpl")
					.append(":\n");
			sb.append("host = ");
			// The host reference prints as class@hash, not as its referenced value.
			if (this.host == null) {
				sb.append("null");
			} else {
				sb.append(this.host.getClass().getName()).append('@')
						.append(Integer.toHexString(this.host.hashCode()));
			}
			sb.append(",\n");
			sb.append("slots = ").append(this.slots).append("\n");
			sb.append("inherited from ").append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Three plain ints with no unit conversion or range check. For example, new SlotInfoImpl(2,
	 * 500, 1024) stores exactly those numbers.
	 */
	public static class SlotInfoImpl extends DasFailoverLevelAdvancedRuntimeInfo.SlotInfo {

		private static final long serialVersionUID = 1L;
		private int numVcpus;
		private int cpuMHz;
		private int memoryMB;

		public SlotInfoImpl() {
			super();
		}

		public SlotInfoImpl(int numVcpus, int cpuMHz, int memoryMB) {
			super();
			this.numVcpus = numVcpus;
			this.cpuMHz = cpuMHz;
			this.memoryMB = memoryMB;
		}

		public int getNumVcpus() {
			return numVcpus;
		}

		public void setNumVcpus(int numVcpus) {
			this.numVcpus = numVcpus;
		}

		public int getCpuMHz() {
			return cpuMHz;
		}

		public void setCpuMHz(int cpuMHz) {
			this.cpuMHz = cpuMHz;
		}

		public int getMemoryMB() {
			return memoryMB;
		}

		public void setMemoryMB(int memoryMB) {
			this.memoryMB = memoryMB;
		}

		/**
		 * Every value here is primitive, so no null checks are needed before appending.
		 */
		public String toString() {
			StringBuilder sb = new StringBuilder(120);
			sb.append(
					"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl.SlotInfoImpl")
					.append(":\n");
			sb.append("numVcpus = ").append(this.numVcpus).append(",\n");
			sb.append("cpuMHz = ").append(this.cpuMHz).append(",\n");
			sb.append("memoryMB = ").append(this.memoryMB).append("\n");
			sb.append("inherited from ").append(super.toString());
			return sb.toString();
		}
	}
}
