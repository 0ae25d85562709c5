/*
 * Describes the options for a VMXNET3 vRDMA device. It extends VirtualVmxnet3Option with a
 * deviceProtocol ChoiceOption and a nested DeviceProtocols enum. The parameterized constructor
 * passes eighteen properties to the superclass constructor that also stores uptv2Enabled, then
 * stores deviceProtocol. toString repeats the superclass rendering field by field through the
 * getters instead of calling super.toString, and adds deviceProtocol as one more nested entry. Any
 * change to the superclass layout therefore has to be repeated here by hand.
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
 * The VirtualVmxnet3VrdmaOption data object type.
 * 
 * @see "vim.vm.device.VirtualVmxnet3VrdmaOption"
 */
@versionClass(version11.class)
@wsdlName(value = "VirtualVmxnet3VrdmaOption")
@data
@propertyOrder(value = {"deviceProtocol"})
public class VirtualVmxnet3VrdmaOption extends VirtualVmxnet3Option
{
	// Java serialization reads this when the type is serializable through its superclass chain;
	// changing it breaks reading instances written with the old value.
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor is required.
	 */
	public VirtualVmxnet3VrdmaOption() {
		// deviceProtocol starts null, and the superclass no-argument constructor leaves
		// uptv2Enabled null as well.
		super();
	}

	/**
	 * Parameterized constructor where properties are initialized.
	 */
	public VirtualVmxnet3VrdmaOption(
			com.vmware.vim.binding.evdatix.TypeName type,
			com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
			com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
			com.vmware.vim.binding.evdatix.TypeName controllerType,
			com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
			com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
			Integer defaultBackingOptionIndex,
			String[] licensingLimit,
			boolean deprecated,
			boolean plugAndPlay,
			boolean hotRemoveSupported,
			Boolean numaSupported,
			com.vmware.vim.binding.vim.option.ChoiceOption supportedOUI,
			com.vmware.vim.binding.vim.option.ChoiceOption macType,
			com.vmware.vim.binding.vim.option.BoolOption wakeOnLanEnabled,
			Boolean vmDirectPathGen2Supported,
			com.vmware.vim.binding.vim.option.BoolOption uptCompatibilityEnabled,
			com.vmware.vim.binding.vim.option.BoolOption uptv2Enabled,
			com.vmware.vim.binding.vim.option.ChoiceOption deviceProtocol) {
		// Eighteen arguments go to the VirtualVmxnet3Option constructor that sets uptv2Enabled;
		// using its fifteen-argument constructor would drop numaSupported, uptCompatibilityEnabled
		// and uptv2Enabled. The last two are both BoolOption, so swapping them compiles unnoticed.
		super(
				type,
				connectOption,
				busSlotOption,
				controllerType,
				autoAssignController,
				backingOption,
				defaultBackingOptionIndex,
				licensingLimit,
				deprecated,
				plugAndPlay,
				hotRemoveSupported,
				numaSupported,
				supportedOUI,
				macType,
				wakeOnLanEnabled,
				vmDirectPathGen2Supported,
				uptCompatibilityEnabled,
				uptv2Enabled);
		// Only deviceProtocol is stored here. It is a ChoiceOption, whereas VirtualVmxnet3Vrdma
		// holds deviceProtocol as a plain String.
		this.deviceProtocol = deviceProtocol;
	}

	/**
	 * Device protocols for VMXNET3 vRDMA devices.
	 */
	@versionClass(version12.class)
	@wsdlName(value = "VirtualVmxnet3VrdmaOptionDeviceProtocols")
	public static enum DeviceProtocols
	{
		rocev1, rocev2;
	}

	/**
	 <p>
	 *  The deviceProtocol option will specify possible protocol values for VMXNET3
	 vRDMA devices. 
	 </p>
	 */
	public com.vmware.vim.binding.vim.option.ChoiceOption deviceProtocol;
	// The getter and setter are marked @optional and version12, and toString keeps a null branch
	// for deviceProtocol to match.
	@optional
	@versionClass(version12.class)
	public com.vmware.vim.binding.vim.option.ChoiceOption getDeviceProtocol() {
		return this.deviceProtocol;
	}
	@optional
	@versionClass(version12.class)
	public void setDeviceProtocol(com.vmware.vim.binding.vim.option.ChoiceOption deviceProtocol) {
		this.deviceProtocol=deviceProtocol;
	}

	/**
	 * Return a string representation of this object.
	 */
	public String toString() {

		// 840 is an initial capacity only; the builder grows when the nested option strings run
		// longer.
		StringBuilder objString = new StringBuilder(840);
		objString.append("(vim.vm.device.VirtualVmxnet3VrdmaOption) {\n");

		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; ++i) {
				// Each DynamicProperty element gets its own line through StringUtil.indent with
				// the flag true, and the comma goes after all but the last, so a single element
				// prints with no comma at all.
				objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("type = ").append(getType()).append(",\n");
		objString.append("   ").append("connectOption = ");
		if (getConnectOption() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getConnectOption(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("busSlotOption = ");
		if (getBusSlotOption() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getBusSlotOption(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
		objString.append("   ").append("autoAssignController = ");
		if (getAutoAssignController() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getAutoAssignController(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("backingOption = ");
		if (getBackingOption() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vm.device.BackingOption) [\n");
			for (int i = 0; i < getBackingOption().length; ++i) {
				// Backing options use the same layout; an empty array prints the type label, "[",
				// a newline and "   ]".
				objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
				if (i < getBackingOption().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
		objString.append("   ").append("licensingLimit = ");
		if (getLicensingLimit() == null) {
			objString.append("null");
		} else {
			objString.append("(PROPPATH) [\n");
			// The licensingLimit strings are appended without indent, unlike the object arrays
			// above.
			for (int i = 0; i < getLicensingLimit().length; ++i) {
				objString.append("      ").append(getLicensingLimit()[i]);
				if (i < getLicensingLimit().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
		objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
		objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
		// numaSupported comes from a superclass getter and is appended directly, with no null
		// branch.
		objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
		objString.append("   ").append("supportedOUI = ");
		if (getSupportedOUI() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getSupportedOUI(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("macType = ");
		if (getMacType() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getMacType(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("wakeOnLanEnabled = ");
		if (getWakeOnLanEnabled() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getWakeOnLanEnabled(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("vmDirectPathGen2Supported = ").append(isVmDirectPathGen2Supported()).append(",\n");
		objString.append("   ").append("uptCompatibilityEnabled = ");
		if (getUptCompatibilityEnabled() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getUptCompatibilityEnabled(), false));
		}
		objString.append(",\n");
		// Unlike in VirtualVmxnet3Option.toString, uptv2Enabled is not the last entry here, so it
		// ends with ",\n" before deviceProtocol.
		objString.append("   ").append("uptv2Enabled = ");
		if (getUptv2Enabled() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getUptv2Enabled(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("deviceProtocol = ");
		// deviceProtocol is a nested ChoiceOption, so it gets a null branch and the indent call,
		// unlike the String in VirtualVmxnet3Vrdma, which is appended as-is.
		if (getDeviceProtocol() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getDeviceProtocol(), false));
		}
		// Closes the block with no comma after deviceProtocol; a new last entry must first add
		// ",\n" after deviceProtocol.
		objString.append("\n}");
		return objString.toString();
	}
}
