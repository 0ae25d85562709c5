/*
 * Describes the option set for a vmxnet3-type network adapter as a data object. It extends
 * VirtualVmxnetOption with one extra property, uptv2Enabled, a BoolOption exposed both as a public
 * field and through a getter and setter. Two parameterized constructors hand the inherited
 * properties to the superclass in a fixed positional order, and one of them also stores
 * uptv2Enabled. toString reads every property back through its getter, inherited ones included,
 * and renders them as an indented, comma-separated block in the same order as the constructor
 * parameters.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;

/**
 * {@code VirtualVmxnet3Option} data object type.
 * 
 * @see "vim.vm.device.VirtualVmxnet3Option"
 */
@versionClass(version4.class)
@wsdlName(value = "VirtualVmxnet3Option")
@data
@propertyOrder(value = {"uptv2Enabled"})
public class VirtualVmxnet3Option extends VirtualVmxnetOption
{
	// Java serialization reads this when the superclass chain makes the type serializable;
	// changing it stops instances written with the old value from being read back.
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor is required.
	 */
	public VirtualVmxnet3Option() {
		// uptv2Enabled starts null here and stays null until setUptv2Enabled or a direct field
		// write.
		super();
	}

	// Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
	public VirtualVmxnet3Option(
	        TypeName type,
	        VirtualDeviceOption.ConnectOption connectOption,
	        VirtualDeviceOption.BusSlotOption busSlotOption,
	        TypeName controllerType,
	        BoolOption autoAssignController,
	        VirtualDeviceOption.BackingOption[] backingOption,
	        Integer defaultBackingOptionIndex,
	        String[] licensingLimit,
	        boolean deprecated,
	        boolean plugAndPlay,
	        boolean hotRemoveSupported,
	        ChoiceOption supportedOUI,
	        ChoiceOption macType,
	        BoolOption wakeOnLanEnabled,
	        Boolean vmDirectPathGen2Supported) {
	    // Fifteen arguments go up, leaving out numaSupported and uptCompatibilityEnabled, so this
	    // compiles only while the superclass keeps a constructor with exactly this parameter list;
	    // uptv2Enabled is not set and stays null.
	    super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption,
	        defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported,
	        supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
	}

	/**
	 * Parameterized constructor where properties are initialized.
	 */
	public VirtualVmxnet3Option(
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
			com.vmware.vim.binding.vim.option.BoolOption uptv2Enabled) {
		// Passes all seventeen inherited properties in declaration order. Several neighbours share
		// a type (two TypeName, the ChoiceOption pair supportedOUI and macType, the BoolOption and
		// Boolean runs), so swapping two of them still compiles but stores values in the wrong
		// properties.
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
				uptCompatibilityEnabled);
		// uptv2Enabled is the only property this class stores itself; all the others are passed to
		// the superclass.
		this.uptv2Enabled = uptv2Enabled;
	}

	// Null is allowed here and toString prints it as "uptv2Enabled = null"; the field is public,
	// so writes can bypass the setter, which only assigns anyway.
	public com.vmware.vim.binding.vim.option.BoolOption uptv2Enabled;
	// The accessors are tagged @optional and with the v8_0_0_1 version class, while the class
	// itself carries version4, so this property is marked as belonging to a later version than the
	// type.
	@optional
	@versionClass(v8_0_0_1.class)
	public com.vmware.vim.binding.vim.option.BoolOption getUptv2Enabled() {
		return this.uptv2Enabled;
	}
	@optional
	@versionClass(v8_0_0_1.class)
	public void setUptv2Enabled(com.vmware.vim.binding.vim.option.BoolOption uptv2Enabled) {
		this.uptv2Enabled=uptv2Enabled;
	}

	/**
	 * Return a string representation of this object.
	 */
	public String toString() {

		// 800 is only the initial capacity; the builder grows when the nested values are longer.
		StringBuilder objString = new StringBuilder(800);
		objString.append("(vim.vm.device.VirtualVmxnet3Option) {\n");

		// dynamicType is appended as-is, so a null value prints as the text null with no separate
		// branch.
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// Null and empty arrays print differently: null gives "dynamicProperty = null", while an
		// empty array gives the label, "[", a newline and then "   ]".
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			// Each element is turned into a string, passed through StringUtil.indent with the flag
			// true, and placed on its own line, with a comma after every element but the last. For
			// two elements A and B the output is "      A,\n      B\n   ]".
			for (int i = 0; i < getDynamicProperty().length; ++i) {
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
			// Single nested objects use StringUtil.indent with the flag false, while array
			// elements use true.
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
			// The licensingLimit elements are plain strings and are appended without
			// StringUtil.indent, unlike the other arrays in this method.
			objString.append("(PROPPATH) [\n");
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
		// deprecated, plugAndPlay and hotRemoveSupported are primitive booleans in the
		// constructor, so they print as true or false.
		objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
		objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
		objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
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
		// vmDirectPathGen2Supported is appended directly, with no null branch or indent, unlike
		// the BoolOption entries around it.
		objString.append("   ").append("vmDirectPathGen2Supported = ").append(isVmDirectPathGen2Supported()).append(",\n");
		objString.append("   ").append("uptCompatibilityEnabled = ");
		if (getUptCompatibilityEnabled() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getUptCompatibilityEnabled(), false));
		}
		objString.append(",\n");
		// uptv2Enabled is the last entry, so no ",\n" follows it. A property added after it must
		// put that separator back here before its own entry.
		objString.append("   ").append("uptv2Enabled = ");
		if (getUptv2Enabled() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getUptv2Enabled(), false));
		}
		objString.append("\n}");
		return objString.toString();
	}
}
