package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiLun;

/*
 * This class represents SCSI Logical Unit Number (LUN).
 */
public class ScsiLunImpl extends ScsiLun {		

	// *********************************
	// inner classes

	/**
	 * The Capabilities structure describes the set of operations or features that
	 * are supported on the LUN.
	 */
	public static class CapabilitiesImpl extends Capabilities {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * True, if the plug-in supports change of LUN display name.
		 */
		private boolean updateDisplayNameSupported;

		
		// *********************************
		// constructors

		public CapabilitiesImpl() {
		}

		/**
		 * The no-argument constructor leaves this flag false, the default for a boolean field, so
		 * an unset instance reads the same as one that reports no support.
		 */
		public CapabilitiesImpl(
			boolean updateDisplayNameSupported
		) {
			this.updateDisplayNameSupported = updateDisplayNameSupported;
		}


		// *********************************
		// accessors

		public boolean isUpdateDisplayNameSupported() {
			return this.updateDisplayNameSupported;
		}

		public void setUpdateDisplayNameSupported(boolean updateDisplayNameSupported) {
			this.updateDisplayNameSupported = updateDisplayNameSupported;
		}

		public String toString() {
			// The capacity is only a starting size; the builder grows on its own if the text runs
			// longer.
			StringBuilder objString = new StringBuilder(40); // Increase the initial size as required

			// The output is the class name and a colon, then one "name = value" per line, with the
			// parent's text appended last after "inherited from".
			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiLunImpl.CapabilitiesImpl"); objString.append(":");
			objString.append("\n"); objString.append("updateDisplayNameSupported = ");
			objString.append(this.updateDisplayNameSupported);
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	/**
	 * A durable name of the LUN.
	 */
	public static class DurableNameImpl extends DurableName {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * The durable name type. This is an unstructured string.
		 */
		private String namespace;

		/**
		 * The identifier for the namespace.
		 */
		private byte namespaceId;

		/**
		 * The durable name data.
		 */
		private byte[] data;

		
		// *********************************
		// constructors

		public DurableNameImpl() {
		}

		/**
		 * All three values are stored as given, with no checks, so null is accepted for the
		 * namespace and the data. The data array is kept by reference, not copied, so later writes
		 * by the caller show up here.
		 */
		public DurableNameImpl(
			String namespace,
			byte namespaceId,
			byte[] data
		) {
			this.namespace = namespace;
			this.namespaceId = namespaceId;
			this.data = data;
		}


		// *********************************
		// accessors

		public String getNamespace() {
			return this.namespace;
		}

		public void setNamespace(String namespace) {
			this.namespace = namespace;
		}

		/**
		 * The id is a signed byte, so only -128 to 127 fit; callers must narrow a wider value
		 * themselves.
		 */
		public byte getNamespaceId() {
			return this.namespaceId;
		}

		public void setNamespaceId(byte namespaceId) {
			this.namespaceId = namespaceId;
		}

		/**
		 * This returns the same array this object holds, so writing into it changes this object.
		 */
		public byte[] getData() {
			return this.data;
		}

		public void setData(byte[] data) {
			this.data = data;
		}

		public String toString() {
			StringBuilder objString = new StringBuilder(120); // Increase the initial size as required

			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiLunImpl.DurableNameImpl"); objString.append(":");
			objString.append("\n"); objString.append("namespace = ");
			objString.append(this.namespace);
			objString.append(",\n"); objString.append("namespaceId = ");
			// A byte is appended as a signed decimal number, so a stored 0xFF prints as -1, not
			// 255.
			objString.append(this.namespaceId);
			objString.append(",\n"); objString.append("data = ");
			// An array is appended through String.valueOf, which prints its type and identity
			// hash, not its elements.
			objString.append(this.data);
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	/**
	 * A Descriptor structure contains a LUN quality name and ID pair.
	 */
	public static class DescriptorImpl extends Descriptor {		

		// *********************************
		// properties

		private static final long serialVersionUID = 1L;
		/**
		 * A LUN quality identifier.
		 */
		private String quality;

		/**
		 * The LUN identifier.
		 */
		private String id;

		
		// *********************************
		// constructors

		public DescriptorImpl() {
		}

		/**
		 * Both values are stored as given, with no checks, and either may be null.
		 */
		public DescriptorImpl(
			String quality,
			String id
		) {
			this.quality = quality;
			this.id = id;
		}


		// *********************************
		// accessors

		public String getQuality() {
			return this.quality;
		}

		public void setQuality(String quality) {
			this.quality = quality;
		}

		public String getId() {
			return this.id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String toString() {
			StringBuilder objString = new StringBuilder(80); // Increase the initial size as required

			objString.append("com.vmware.vim.binding.impl.vim.host.ScsiLunImpl.DescriptorImpl"); objString.append(":");
			objString.append("\n"); objString.append("quality = ");
			objString.append(this.quality);
			objString.append(",\n"); objString.append("id = ");
			objString.append(this.id);
			objString.append("\n"); objString.append("inherited from "); 
			objString.append(super.toString());

			return objString.toString();
		}

	}
	

	// *********************************
	// properties

	private static final long serialVersionUID = 1L;
	/**
	 * The unique identifier for a LUN.
	 */
	private String key;

	/**
	 * The LUN identifier.
	 */
	private String uuid;

	/**
	 * List of descriptors that specify additional identifiers for the SCSI
	 * device.
	 */
	private Descriptor[] descriptor;

	/**
	 * A canonical device name.
	 */
	private String canonicalName;

	/**
	 * An expanded name for the device.
	 */
	private String displayName;

	/**
	 * The SCSI device classification.
	 */
	private String lunType;

	/**
	 * The vendor identifier associated with the device.
	 */
	private String vendor;

	/**
	 * The model number assigned to the device by the vendor.
	 */
	private String model;

	/**
	 * The firmware revision identifier of the device.
	 */
	private String revision;

	/**
	 * The standard conformance number of the device reported by the target.
	 */
	private Integer scsiLevel;

	/**
	 * The serial number for the LUN or the LUN's disk.
	 */
	private String serialNumber;

	/**
	 * Durable name for the LUN.
	 */
	private DurableName durableName;

	/**
	 * Alternate names for the LUN.
	 */
	private DurableName[] alternateName;

	/**
	 * The SCSI INQUIRY response for this LUN.
	 */
	private byte[] standardInquiry;

	/**
	 * The queue depth supported by the underlying LUN's driver.
	 */
	private Integer queueDepth;

	/**
	 * The operational state of the LUN.
	 */
	private String[] operationalState;

	/**
	 * The set of operations on the LUN that are supported by the corresponding
	 * SCSI driver.
	 */
	private Capabilities capabilities;

	/**
	 * vStorage support of the LUN.
	 */
	private String vStorageSupport;

	
	// *********************************
	// constructors
	public ScsiLunImpl() {
	}


	public ScsiLunImpl(
		String deviceName,
		String deviceType,
		String key,
		String uuid,
		Descriptor[] descriptor,
		String canonicalName,
		String displayName,
		String lunType,
		String vendor,
		String model,
		String revision,
		Integer scsiLevel,
		String serialNumber,
		DurableName durableName,
		DurableName[] alternateName,
		byte[] standardInquiry,
		Integer queueDepth,
		String[] operationalState,
		Capabilities capabilities,
		String vStorageSupport
	) {
		// Java requires the parent constructor to run first; the device name and type are kept by
		// DeviceImpl, not here.
		super(deviceName, deviceType);
		this.key = key;
		this.uuid = uuid;
		// The descriptor, alternateName, standardInquiry and operationalState arrays are kept by
		// reference, not copied, so later changes by the caller show through.
		this.descriptor = descriptor;
		this.canonicalName = canonicalName;
		this.displayName = displayName;
		this.lunType = lunType;
		this.vendor = vendor;
		this.model = model;
		this.revision = revision;
		// scsiLevel and queueDepth are Integer, so they can be null when no value is given.
		// Unboxing a null into an int throws NullPointerException.
		this.scsiLevel = scsiLevel;
		this.serialNumber = serialNumber;
		this.durableName = durableName;
		this.alternateName = alternateName;
		this.standardInquiry = standardInquiry;
		this.queueDepth = queueDepth;
		this.operationalState = operationalState;
		this.capabilities = capabilities;
		this.vStorageSupport = vStorageSupport;
	}


	// *********************************
	// accessors

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getUuid() {
		return this.uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Descriptor[] getDescriptor() {
		return this.descriptor;
	}

	public void setDescriptor(Descriptor[] descriptor) {
		this.descriptor = descriptor;
	}

	public String getCanonicalName() {
		return this.canonicalName;
	}

	public void setCanonicalName(String canonicalName) {
		this.canonicalName = canonicalName;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getLunType() {
		return this.lunType;
	}

	public void setLunType(String lunType) {
		this.lunType = lunType;
	}

	public String getVendor() {
		return this.vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModel() {
		return this.model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getRevision() {
		return this.revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * This may return null; check it before unboxing into an int.
	 */
	public Integer getScsiLevel() {
		return this.scsiLevel;
	}

	public void setScsiLevel(Integer scsiLevel) {
		this.scsiLevel = scsiLevel;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public DurableName getDurableName() {
		return this.durableName;
	}

	public void setDurableName(DurableName durableName) {
		this.durableName = durableName;
	}

	public DurableName[] getAlternateName() {
		return this.alternateName;
	}

	public void setAlternateName(DurableName[] alternateName) {
		this.alternateName = alternateName;
	}

	public byte[] getStandardInquiry() {
		return this.standardInquiry;
	}

	public void setStandardInquiry(byte[] standardInquiry) {
		this.standardInquiry = standardInquiry;
	}

	public Integer getQueueDepth() {
		return this.queueDepth;
	}

	public void setQueueDepth(Integer queueDepth) {
		this.queueDepth = queueDepth;
	}

	public String[] getOperationalState() {
		return this.operationalState;
	}

	public void setOperationalState(String[] operationalState) {
		this.operationalState = operationalState;
	}

	public Capabilities getCapabilities() {
		return this.capabilities;
	}

	public void setCapabilities(Capabilities capabilities) {
		this.capabilities = capabilities;
	}

	public String getVStorageSupport() {
		return this.vStorageSupport;
	}

	public void setVStorageSupport(String vStorageSupport) {
		this.vStorageSupport = vStorageSupport;
	}

	public String toString() {
		StringBuilder objString = new StringBuilder(720); // Increase the initial size as required

		objString.append("com.vmware.vim.binding.impl.vim.host.ScsiLunImpl"); objString.append(":");
		objString.append("\n"); objString.append("key = ");
		objString.append(this.key);
		objString.append(",\n"); objString.append("uuid = ");
		objString.append(this.uuid);
		objString.append(",\n"); objString.append("descriptor = ");
		// Arrays print as their type and identity hash, not their elements. The same holds for
		// alternateName, standardInquiry and operationalState below.
		objString.append(this.descriptor);
		objString.append(",\n"); objString.append("canonicalName = ");
		objString.append(this.canonicalName);
		objString.append(",\n"); objString.append("displayName = ");
		objString.append(this.displayName);
		objString.append(",\n"); objString.append("lunType = ");
		objString.append(this.lunType);
		objString.append(",\n"); objString.append("vendor = ");
		objString.append(this.vendor);
		objString.append(",\n"); objString.append("model = ");
		objString.append(this.model);
		objString.append(",\n"); objString.append("revision = ");
		objString.append(this.revision);
		objString.append(",\n"); objString.append("scsiLevel = ");
		objString.append(this.scsiLevel);
		objString.append(",\n"); objString.append("serialNumber = ");
		objString.append(this.serialNumber);
		objString.append(",\n"); objString.append("durableName = "); 
		// durableName is shown only by its class name and hash code in hex, so its own toString
		// and fields never appear. Null prints as the word "null".
		if (this.durableName == null) { objString.append("null"); }
		else { objString.append(this.durableName.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.durableName.hashCode())); }
		objString.append(",\n"); objString.append("alternateName = ");
		objString.append(this.alternateName);
		objString.append(",\n"); objString.append("standardInquiry = ");
		objString.append(this.standardInquiry);
		objString.append(",\n"); objString.append("queueDepth = ");
		objString.append(this.queueDepth);
		objString.append(",\n"); objString.append("operationalState = ");
		objString.append(this.operationalState);
		objString.append(",\n"); objString.append("capabilities = "); 
		// capabilities is shown the same way as durableName: class name and hex hash code only, or
		// "null".
		if (this.capabilities == null) { objString.append("null"); }
		else { objString.append(this.capabilities.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.capabilities.hashCode())); }
		objString.append(",\n"); objString.append("vStorageSupport = ");
		objString.append(this.vStorageSupport);
		objString.append("\n"); objString.append("inherited from "); 
		// The parent's fields come last, after all fields of this class.
		objString.append(super.toString());

		return objString.toString();
	}

}
