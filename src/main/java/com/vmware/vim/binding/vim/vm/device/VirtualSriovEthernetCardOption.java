/*
 * Describes the configurable options for an SR-IOV ethernet card device, and the option set for
 * its backing. Neither class declares fields of its own, so all state lives in the inherited
 * option classes. The constructors only hand values up to the parent. Each toString prints the
 * full class name and then the parent's text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Device options for SR-IOV ethernet cards.
 */
@versionClass(version9.class)
@wsdlName("VirtualSriovEthernetCardOption")
@data
public class VirtualSriovEthernetCardOption extends VirtualEthernetCardOption {
  /**
   * Neither class adds fields, so the serialized form is just the inherited state.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Backing option for the VirtualSriovEthernetCard device type.
   */
  @versionClass(version9.class)
  @wsdlName("VirtualSriovEthernetCardSriovBackingOption")
  @data
  public static class SriovBackingOption extends VirtualDeviceOption.BackingOption {
    private static final long serialVersionUID = 1L;


    /**
     * Leaves every inherited field at its default value.
     */
    public SriovBackingOption() {
    }

    /**
     * Only the type is set, and it is set through the parent.
     */
    public SriovBackingOption(TypeName type) {
      super(type);
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCardOption.SriovBackingOption");
      objString.append(":\n");
      // The output has the form class name, then ":\n", then "\ninherited from ", then the parent
      // text. This leaves a blank line before the inherited part.
      objString.append("\ninherited from " + super.toString());
      return objString.toString();
    }
  }

  public VirtualSriovEthernetCardOption() {
  }

  /**
   * The arguments are forwarded in the same order and are not checked. Null objects or a null
   * index are passed through as they are.
   */
  public VirtualSriovEthernetCardOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption,
                                        TypeName controllerType, BoolOption autoAssignController,
                                        BackingOption[] backingOption, Integer defaultBackingOptionIndex,
                                        String[] licensingLimit, boolean deprecated, boolean plugAndPlay,
                                        boolean hotRemoveSupported, ChoiceOption supportedOUI, ChoiceOption macType,
                                        BoolOption wakeOnLanEnabled, boolean vmDirectPathGen2Supported) {
    super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption,
        defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType,
        wakeOnLanEnabled, vmDirectPathGen2Supported);
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCardOption");
    objString.append(":\n");
    // This follows the same layout as the nested backing option's string.
    objString.append("\ninherited from " + super.toString());
    return objString.toString();
  }
}
