/*
 * Holds the state of a VirtualVmxnet3 device extended with one string property, deviceProtocol.
 * The parameterized constructor passes sixteen device properties positionally to the superclass
 * and then stores deviceProtocol. toString reads every property through its getter and renders
 * them in a fixed order as an indented block, with deviceProtocol last.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data type representing a VmxNet3 network adapter that can leverage Remote
 * Direct Memory Access (RDMA).
 * 
 * @see "vim.vm.device.VirtualVmxnet3Vrdma"
 */
@versionClass(version11.class)
@wsdlName(value = "VirtualVmxnet3Vrdma")
@data
@propertyOrder(value = {"deviceProtocol"})
public class VirtualVmxnet3Vrdma extends VirtualVmxnet3
{
	// Java serialization reads this when the superclass chain makes the type serializable;
	// changing it breaks reading instances written with the old value.
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor is required.
	 */
	public VirtualVmxnet3Vrdma() {
		// deviceProtocol starts null until setDeviceProtocol or a direct field write.
		super();
	}

	/**
	 * Parameterized constructor where properties are initialized.
	 */
	public VirtualVmxnet3Vrdma(
			int key,
			com.vmware.vim.binding.vim.Description deviceInfo,
			com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
			com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
			com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
			Integer controllerKey,
			Integer unitNumber,
			Integer numaNode,
			com.vmware.vim.binding.vim.vm.device.VirtualDevice.DeviceGroupInfo deviceGroupInfo,
			String addressType,
			String macAddress,
			Boolean wakeOnLanEnabled,
			com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation,
			String externalId,
			Boolean uptCompatibilityEnabled,
			Boolean uptv2Enabled,
			String deviceProtocol) {
		// Sixteen arguments go up in declaration order. controllerKey, unitNumber and numaNode are
		// adjacent Integers, addressType and macAddress are adjacent Strings, and
		// uptCompatibilityEnabled and uptv2Enabled are adjacent Booleans, so a swap compiles
		// silently but puts values in the wrong properties.
		super(
				key,
				deviceInfo,
				backing,
				connectable,
				slotInfo,
				controllerKey,
				unitNumber,
				numaNode,
				deviceGroupInfo,
				addressType,
				macAddress,
				wakeOnLanEnabled,
				resourceAllocation,
				externalId,
				uptCompatibilityEnabled,
				uptv2Enabled);
		// deviceProtocol is the only property stored in this class; the rest are handed to the
		// superclass chain.
		this.deviceProtocol = deviceProtocol;
	}

	/**
	 <p>
	 *  The deviceProtocol field is used to specify the protocol used for connections
	 via this device. This value is only used for VmxNet3Vrdma devices. 
	 </p>
	 */
	public String deviceProtocol;
	// The accessors carry @optional and the version12 class tag, while the type carries version11,
	// so deviceProtocol is marked as later than the type itself.
	@optional
	@versionClass(version12.class)
	public String getDeviceProtocol() {
		return this.deviceProtocol;
	}
	@optional
	@versionClass(version12.class)
	public void setDeviceProtocol(String deviceProtocol) {
		this.deviceProtocol=deviceProtocol;
	}

	/**
	 * Return a string representation of this object.
	 */
	public String toString() {

		// 760 is only an initial capacity; the builder grows if the nested values are longer.
		StringBuilder objString = new StringBuilder(760);
		objString.append("(vim.vm.device.VirtualVmxnet3Vrdma) {\n");

		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; ++i) {
				// Each DynamicProperty element goes on its own line through StringUtil.indent with
				// the flag true, with a comma after all but the last.
				objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("key = ").append(getKey()).append(",\n");
		objString.append("   ").append("deviceInfo = ");
		if (getDeviceInfo() == null) {
			objString.append("null");
		} else {
			// Nested objects such as deviceInfo, backing, connectable and slotInfo get a null
			// branch and are otherwise passed through StringUtil.indent with the flag false.
			objString.append(StringUtil.indent("" + getDeviceInfo(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("backing = ");
		if (getBacking() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getBacking(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("connectable = ");
		if (getConnectable() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getConnectable(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("slotInfo = ");
		if (getSlotInfo() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getSlotInfo(), false));
		}
		objString.append(",\n");
		// controllerKey, unitNumber and numaNode are appended directly, so a null value prints as
		// the text null.
		objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
		objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
		objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
		objString.append("   ").append("deviceGroupInfo = ");
		if (getDeviceGroupInfo() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
		objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
		// wakeOnLanEnabled, uptCompatibilityEnabled and uptv2Enabled are scalar flags here and are
		// appended directly, whereas the option classes in this package print them as nested
		// BoolOption blocks.
		objString.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
		objString.append("   ").append("resourceAllocation = ");
		if (getResourceAllocation() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getResourceAllocation(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
		objString.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled()).append(",\n");
		objString.append("   ").append("uptv2Enabled = ").append(isUptv2Enabled()).append(",\n");
		// deviceProtocol is the last entry, so it gets no ",\n", and a null String prints as
		// "deviceProtocol = null". Any property added after it must first add the separator here.
		objString.append("   ").append("deviceProtocol = ").append(getDeviceProtocol());
		objString.append("\n}");
		return objString.toString();
	}
}
