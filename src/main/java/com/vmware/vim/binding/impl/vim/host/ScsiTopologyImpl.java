package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiTopology;
import com.vmware.vim.binding.vim.host.TargetTransport;

/*
 * The hierarchical arrangement of SCSI adapters, targets and LUNs
 * on this host.
 */
public class ScsiTopologyImpl extends ScsiTopology {		

	// *********************************
	// inner classes

	/**
	 * An SCSI adapter interface.
	 */
	public static class InterfaceImpl extends Interface {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * The unique identifier of this adapter.
		 */
		private String key;

		/**
		 * The identifier for the HBA.
		 */
		private String adapter;

		/**
		 * The targets available through this adapter.
		 */
		private Target[] target;

		
		// *********************************
		// constructors

		public InterfaceImpl() {
		}

		/**
		 * The target array is kept by reference, not copied; null and an empty array are both
		 * accepted.
		 */
		public InterfaceImpl(
			String key,
			String adapter,
			Target[] target
		) {
			this.key = key;
			this.adapter = adapter;
			this.target = target;
		}


		// *********************************
		// accessors

		public String getKey() {
			return this.key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getAdapter() {
			return this.adapter;
		}

		public void setAdapter(String adapter) {
			this.adapter = adapter;
		}

		public Target[] getTarget() {
			return this.target;
		}

		public void setTarget(Target[] target) {
			this.target = target;
		}

		public String toString() {
			StringBuilder objString = new StringBuilder(120); // Increase the initial size as required

			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiTopologyImpl.InterfaceImpl"); objString.append(":");
			objString.append("\n"); objString.append("key = ");
			objString.append(this.key);
			objString.append(",\n"); objString.append("adapter = "); 
			if (this.adapter == null) { objString.append("null"); }
			else { objString.append(this.adapter.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.adapter.hashCode())); }
			objString.append(",\n"); objString.append("target = ");
			// The array prints as its type and identity hash, not its elements.
			objString.append(this.target);
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	/**
	 * An instance of the SCSI target.
	 */
	public static class TargetImpl extends Target {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * A unique key to identify this target.
		 */
		private String key;

		/**
		 * The identifier associated with the SCSI target.
		 */
		private int target;

		/**
		 * The set of logical units accessible through this target.
		 */
		private Lun[] lun;

		/**
		 * Additional information associated with the target.
		 */
		private TargetTransport transport;

		
		// *********************************
		// constructors

		public TargetImpl() {
		}

		/**
		 * target is a plain int, so the no-argument constructor leaves it 0. A 0 from an unset
		 * object cannot be told apart from a real 0.
		 */
		public TargetImpl(
			String key,
			int target,
			Lun[] lun,
			TargetTransport transport
		) {
			this.key = key;
			this.target = target;
			this.lun = lun;
			this.transport = transport;
		}


		// *********************************
		// accessors

		public String getKey() {
			return this.key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		/**
		 * This always returns a number; it is 0 when never set.
		 */
		public int getTarget() {
			return this.target;
		}

		public void setTarget(int target) {
			this.target = target;
		}

		public Lun[] getLun() {
			return this.lun;
		}

		public void setLun(Lun[] lun) {
			this.lun = lun;
		}

		public TargetTransport getTransport() {
			return this.transport;
		}

		public void setTransport(TargetTransport transport) {
			this.transport = transport;
		}

		public String toString() {
			StringBuilder objString = new StringBuilder(160); // Increase the initial size as required

			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiTopologyImpl.TargetImpl"); objString.append(":");
			objString.append("\n"); objString.append("key = ");
			objString.append(this.key);
			objString.append(",\n"); objString.append("target = ");
			objString.append(this.target);
			objString.append(",\n"); objString.append("lun = ");
			// The lun array prints as its type and identity hash, not the entries.
			objString.append(this.lun);
			objString.append(",\n"); objString.append("transport = "); 
			// transport is shown only by its class name and hex hash code, or "null", not by its
			// own toString.
			if (this.transport == null) { objString.append("null"); }
			else { objString.append(this.transport.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.transport.hashCode())); }
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	/**
	 * A logical unit that is part of an SCSI target, bound to its
	 * corresponding LUN object.
	 */
	public static class LunImpl extends Lun {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * A unique value corresponding to the instance.
		 */
		private String key;

		/**
		 * The SCSI logical unit number.
		 */
		private int lun;

		/**
		 * The related LUN object.
		 */
		private String scsiLun;

		
		// *********************************
		// constructors

		public LunImpl() {
		}

		/**
		 * lun is a plain int and defaults to 0 under the no-argument constructor, the same as an
		 * explicit 0.
		 */
		public LunImpl(
			String key,
			int lun,
			String scsiLun
		) {
			this.key = key;
			this.lun = lun;
			this.scsiLun = scsiLun;
		}


		// *********************************
		// accessors

		public String getKey() {
			return this.key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		/**
		 * This always returns a number, 0 when never set.
		 */
		public int getLun() {
			return this.lun;
		}

		public void setLun(int lun) {
			this.lun = lun;
		}

		public String getScsiLun() {
			return this.scsiLun;
		}

		public void setScsiLun(String scsiLun) {
			this.scsiLun = scsiLun;
		}

		public String toString() {
			StringBuilder objString = new StringBuilder(120); // Increase the initial size as required

			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiTopologyImpl.LunImpl"); objString.append(":");
			objString.append("\n"); objString.append("key = ");
			objString.append(this.key);
			objString.append(",\n"); objString.append("lun = ");
			objString.append(this.lun);
			objString.append(",\n"); objString.append("scsiLun = "); 
			if (this.scsiLun == null) { objString.append("null"); }
			else { objString.append(this.scsiLun.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.scsiLun.hashCode())); }
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	// *********************************
	// properties

	private static final long serialVersionUID = 1L;
	/**
	 * The SCSI host bus adapter, or bus interfaces on host.
	 */
	private Interface[] adapter;

	
	// *********************************
	// constructors
	public ScsiTopologyImpl() {
	}


	/**
	 * The adapter array is kept by reference, not copied; null and empty are both accepted.
	 */
	public ScsiTopologyImpl(
		Interface[] adapter
	) {
		this.adapter = adapter;
	}


	// *********************************
	// accessors

	public Interface[] getAdapter() {
		return this.adapter;
	}

	public void setAdapter(Interface[] adapter) {
		this.adapter = adapter;
	}

	public String toString() {
		StringBuilder objString = new StringBuilder(40); // Increase the initial size as required

		objString.append("com.vmware.vim.binding.impl.vim.host.ScsiTopologyImpl"); objString.append(":");
		objString.append("\n"); objString.append("adapter = ");
		// The array prints as its type and identity hash, so nested interfaces and targets do not
		// appear.
		objString.append(this.adapter);
		objString.append("\n"); objString.append("inherited from "); 
		objString.append(super.toString());

		return objString.toString();
	}

}
