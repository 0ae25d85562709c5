/*
 * Holds a storage array's description as plain data objects: the outer type carries name, uuid,
 * vendor and model strings plus an array of discovery service entries, and each entry may carry an
 * IP transport and an FC transport. Every type extends DynamicDataImpl, and its annotations give
 * its WSDL name, property order and version class. Fields are public, and the accessors only read
 * or write them without checks. Each toString builds an indented, multi-line text: the outer one
 * embeds each entry's toString, and an entry embeds its transports' toString, through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names the five public fields in declaration order, so it has to change
 * along with any field that is added, renamed or moved.
 */
@data
@wsdlName("VASAStorageArray")
@versionClass(version10.class)
@propertyOrder({"name", "uuid", "vendorId", "modelId", "discoverySvcInfo"})
public class VasaStorageArray extends DynamicDataImpl {

	// Fixed at 1, so Java serialization treats instances as compatible only while this value stays
	// the same.
	private static final long serialVersionUID = 1L;

	public String name;
	public String uuid;
	public String vendorId;
	public String modelId;
	// May be null or empty, and elements may be null. toString prints "null" for a null array and
	// for a null element, because "" + null yields that text.
	public DiscoverySvcInfo[] discoverySvcInfo;

	// Stores each argument by reference and copies nothing, so later changes a caller makes to the
	// passed array show through this object.
	public VasaStorageArray(String name, String uuid, String vendorId,
			String modelId, DiscoverySvcInfo[] discoverySvcInfo) {
		super();
		this.name = name;
		this.uuid = uuid;
		this.vendorId = vendorId;
		this.modelId = modelId;
		this.discoverySvcInfo = discoverySvcInfo;
	}

	/**
	 * Default constructor
	 */
	public VasaStorageArray() {
	}

	// Marked internal with version class v8_0_0_0. The portType field is a String, so nothing in
	// this file ties its values to these three constants.
	@internal
	@wsdlName("VASAStorageArrayBlockEnum")
	@versionClass(v8_0_0_0.class)
	public enum BlockEnum {TCP_NVMe, FC_NVMe, ROCEv2}

	// Entry in discoverySvcInfo: portType and svcNqn are plain strings, while ipInfo and fcInfo
	// are optional and either may be null.
	@data
	@wsdlName("VASAStorageArrayDiscoverySvcInfo")
	@versionClass(v8_0_0_0.class)
	@propertyOrder({"portType", "svcNqn", "ipInfo", "fcInfo"})
	public static class DiscoverySvcInfo extends DynamicDataImpl {

		private static final long serialVersionUID = 1L;

		public String portType;
		public String svcNqn;
		public DiscoveryIpTransport ipInfo;
		public DiscoveryFcTransport fcInfo;

		/**
		 * Constructor
		 */
		public DiscoverySvcInfo(String portType, String svcNqn,
				DiscoveryIpTransport ipInfo, DiscoveryFcTransport fcInfo) {
			// No explicit super() here, unlike the outer constructor; Java still runs the
			// no-argument DynamicDataImpl constructor first.
			this.portType = portType;
			this.svcNqn = svcNqn;
			this.ipInfo = ipInfo;
			this.fcInfo = fcInfo;
		}

		/**
		 * Default constructor
		 */
		public DiscoverySvcInfo() {
		}

		@versionClass(v8_0_0_0.class)
        public String getPortType() { return portType; }

		@versionClass(v8_0_0_0.class)
        public void setPortType(String portType) { this.portType = portType; }

		@versionClass(v8_0_0_0.class)
        public String getSvcNqn() { return svcNqn; }

		@versionClass(v8_0_0_0.class)
        public void setSvcNqn(String svcNqn) { this.svcNqn = svcNqn; }

		// The optional mark sits on both ipInfo accessors; a null here prints as "null" in
		// toString rather than failing.
		@optional
		@versionClass(v8_0_0_0.class)
        public DiscoveryIpTransport getIpInfo() { return ipInfo; }

		@optional
		@versionClass(v8_0_0_0.class)
        public void setIpInfo(DiscoveryIpTransport ipInfo) { this.ipInfo = ipInfo; }

		@optional
		@versionClass(v8_0_0_0.class)
        public DiscoveryFcTransport getFcInfo() { return fcInfo; }

		@optional
		@versionClass(v8_0_0_0.class)
        public void setFcInfo(DiscoveryFcTransport fcInfo) { this.fcInfo = fcInfo; }

		public String toString() {
	      // 240 is only the starting capacity; the builder grows if nested transport text makes
	      // the result longer.
	      StringBuilder objString = new StringBuilder(240);
	      objString.append("(vim.DiscoverySvcInfo) {\n");
	      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
	      objString.append("   ").append("dynamicProperty = ");
	      // getDynamicProperty is inherited. A null array prints "null", while an empty array
	      // prints an opening bracket line followed directly by the closing bracket.
	      if (getDynamicProperty() == null) {
	        objString.append("null");
	      } else {
	        objString.append("(evdatix.DynamicProperty) [\n");
	        for (int idx0 = 0; idx0 < getDynamicProperty().length; ++idx0) {
	          // Array elements are indented with the flag true, and single nested objects below
	          // use false; each element's own toString supplies the text.
	          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx0], true));
              // Adds a comma after every element but the last: for three properties, indexes 0 and
              // 1 get one and index 2 does not.
              if (idx0 < getDynamicProperty().length - 1) {
                objString.append(",");
	          }
	          objString.append("\n");
	        }
	        objString.append("   ").append("]");
	      }
	      objString.append(",\n");
	      objString.append("   ").append("portType = ").append(this.getPortType()).append(",\n");
	      objString.append("   ").append("svcNqn = ").append(this.getSvcNqn()).append(",\n");
	      objString.append("   ").append("ipInfo = ");
	      if (getIpInfo() == null) {
	        objString.append("null");
	      } else {
	        // String concatenation calls DiscoveryIpTransport.toString, so this output nests that
	        // type's full block.
	        objString.append(StringUtil.indent("" + getIpInfo(), false));
	      }
	      objString.append(",\n");
	      objString.append("   ").append("fcInfo = ");
	      if (getFcInfo() == null) {
	        objString.append("null");
	      } else {
	        objString.append(StringUtil.indent("" + getFcInfo(), false));
	      }
	      // The last field has no trailing comma, so the closing brace goes on its own line here.
	      objString.append("\n}");
	      return objString.toString();
	    }

	}

	// Both strings lack the optional mark, unlike portNumber in the IP transport; the constructor
	// stores them without checks.
	@data
	@wsdlName("VASAStorageArrayDiscoveryFcTransport")
	@versionClass(v8_0_0_0.class)
	@propertyOrder({"nodeWwn", "portWwn"})
	public static class DiscoveryFcTransport extends DynamicDataImpl {

		private static final long serialVersionUID = 1L;

		public String nodeWwn;
		public String portWwn;

		/**
		 * Constructor
		 */
		public DiscoveryFcTransport(String nodeWwn, String portWwn) {
			this.nodeWwn = nodeWwn;
			this.portWwn = portWwn;
		}

		/**
		 * Default constructor
		 */
		public DiscoveryFcTransport() {
		}

		@versionClass(v8_0_0_0.class)
        public String getNodeWwn() { return nodeWwn; }

		@versionClass(v8_0_0_0.class)
        public void setNodeWwn(String nodeWwn) { this.nodeWwn = nodeWwn; }

		@versionClass(v8_0_0_0.class)
        public String getPortWwn() { return portWwn; }

		@versionClass(v8_0_0_0.class)
        public void setPortWwn(String portWwn) { this.portWwn = portWwn; }

		public String toString() {
	      // Smaller starting capacity than the other types, since only two string fields follow
	      // the dynamic fields.
	      StringBuilder objString = new StringBuilder(160);
	      objString.append("(vim.DiscoveryFcTransport) {\n");
	      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
	      objString.append("   ").append("dynamicProperty = ");
	      if (getDynamicProperty() == null) {
	        objString.append("null");
	      } else {
	        objString.append("(evdatix.DynamicProperty) [\n");
	        for (int idx0 = 0; idx0 < getDynamicProperty().length; ++idx0) {
	          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx0], true));
              if (idx0 < getDynamicProperty().length - 1) {
                objString.append(",");
	          }
	          objString.append("\n");
	        }
	        objString.append("   ").append("]");
	      }
	      objString.append(",\n");
	      objString.append("   ").append("nodeWwn = ").append(this.getNodeWwn()).append(",\n");
	      // The last field ends with a bare newline, and the next line closes the block, giving
	      // the same ending as the other toString methods.
	      objString.append("   ").append("portWwn = ").append(this.getPortWwn()).append("\n");
	      objString.append("}");
	      return objString.toString();
	    }

	}

	// ipAddress is required and portNumber optional; the port is kept as a String, so no numeric
	// range is enforced here.
	@data
	@wsdlName("VASAStorageArrayDiscoveryIpTransport")
	@versionClass(v8_0_0_0.class)
	@propertyOrder({"ipAddress", "portNumber"})
	public static class DiscoveryIpTransport extends DynamicDataImpl {

		private static final long serialVersionUID = 1L;

		public String ipAddress;
		public String portNumber;

		/**
		 * Constructor
		 */
		public DiscoveryIpTransport(String ipAddress, String portNumber) {
			this.ipAddress = ipAddress;
			this.portNumber = portNumber;
		}

		/**
		 * Default constructor
		 */
		public DiscoveryIpTransport() {
		}

		@versionClass(v8_0_0_0.class)
        public String getIpAddress() { return ipAddress; }

		@versionClass(v8_0_0_0.class)
        public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

		@optional
		@versionClass(v8_0_0_0.class)
        public String getPortNumber() { return portNumber; }

		@optional
		@versionClass(v8_0_0_0.class)
        public void setPortNumber(String portNumber) { this.portNumber = portNumber; }

		// StringBuilder.append writes "null" for a null String, so an unset ipAddress or
		// portNumber shows as null and does not throw.
		public String toString() {
	      StringBuilder objString = new StringBuilder(160);
	      objString.append("(vim.DiscoveryIpTransport) {\n");
	      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
	      objString.append("   ").append("dynamicProperty = ");
	      if (getDynamicProperty() == null) {
	        objString.append("null");
	      } else {
	        objString.append("(evdatix.DynamicProperty) [\n");
	        for (int idx0 = 0; idx0 < getDynamicProperty().length; ++idx0) {
	          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx0], true));
              if (idx0 < getDynamicProperty().length - 1) {
                objString.append(",");
	          }
	          objString.append("\n");
	        }
	        objString.append("   ").append("]");
	      }
	      objString.append(",\n");
	      objString.append("   ").append("ipAddress = ").append(this.getIpAddress()).append(",\n");
	      objString.append("   ").append("portNumber = ").append(this.getPortNumber()).append("\n");
	      objString.append("}");
	      return objString.toString();
	    }

	}

	// The four string fields use version class version10, while discoverySvcInfo and the nested
	// types use v8_0_0_0.
	@versionClass(version10.class)
    public String getName() { return name; }

	@versionClass(version10.class)
    public void setName(String name) { this.name = name; }

	@versionClass(version10.class)
    public String getUuid() { return uuid; }

	@versionClass(version10.class)
    public void setUuid(String uuid) { this.uuid = uuid; }

	@versionClass(version10.class)
    public String getVendorId() { return vendorId; }

	@versionClass(version10.class)
    public void setVendorId(String vendorId) { this.vendorId = vendorId; }

	@versionClass(version10.class)
    public String getModelId() { return modelId; }

	@versionClass(version10.class)
    public void setModelId(String modelId) { this.modelId = modelId; }

	// The list and optional marks tell the binding that this is a repeated value that may be
	// missing; the getter returns the stored array itself.
	@list
	@optional
	@versionClass(v8_0_0_0.class)
    public DiscoverySvcInfo[] getDiscoverySvcInfo() { return discoverySvcInfo; }

	@list
	@optional
	@versionClass(v8_0_0_0.class)
    public void setDiscoverySvcInfo(DiscoverySvcInfo[] discoverySvcInfo) { this.discoverySvcInfo = discoverySvcInfo; }

	// The output nests three levels: this block, each DiscoverySvcInfo block, and inside it any
	// transport blocks.
	public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.VasaStorageArray) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int idx0 = 0; idx0 < getDynamicProperty().length; ++idx0) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx0], true));
          if (idx0 < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
      objString.append("   ").append("modelId = ").append(this.getModelId()).append(",\n");
      objString.append("   ").append("discoverySvcInfo = ");
      if (getDiscoverySvcInfo() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.DiscoverySvcInfo) [\n");
        // getDiscoverySvcInfo is called on every pass; replacing the array from another thread
        // during the loop could change its length between the checks.
        for (int idx0 = 0; idx0 < getDiscoverySvcInfo().length; ++idx0) {
          objString.append("      ").append(StringUtil.indent("" + getDiscoverySvcInfo()[idx0], true));
          if (idx0 < getDiscoverySvcInfo().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // As in the entry type, the last field takes no comma and the brace closes on a new line.
      objString.append("\n}");
      return objString.toString();
    }

}
