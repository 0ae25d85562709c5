package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Option information for {@link VirtualKeyboard Virtual Keyboard} device.
 *
 */
@versionClass(version2.class)
@data
@wsdlName("VirtualKeyboardOption")
public class VirtualKeyboardOption
   extends VirtualDeviceOption
{
    /**
     * Fixed at 1L. Changing it breaks deserialization of instances stored with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** Constructor */
    public VirtualKeyboardOption() {}

    /**
     *         The constructor having all the properties that has to be set
     *         explicitly. The properties set by default value are not part of the
     *         parameter list.
     *         @param type
     *                see
     *                {@link VirtualDeviceOption#getType() VirtualDeviceOption.type}
     *                ;
     *         @param connectOption
     *                see
     *                {@link VirtualDeviceOption#getConnectOption() VirtualDeviceOption.connectOption}
     *                ;
     *         @param busSlotOption
     *                see
     *                {@link VirtualDeviceOption#getBusSlotOption() VirtualDeviceOption.busSlotOption}
     *                ;
     *         @param controllerType
     *                see
     *                {@link VirtualDeviceOption#getControllerType() VirtualDeviceOption.controllerType}
     *                ; optional
     *         @param autoAssignController
     *                see
     *                {@link VirtualDeviceOption#getAutoAssignController() VirtualDeviceOption.autoAssignController}
     *                ; optional
     *         @param backingOption
     *                see
     *                {@link VirtualDeviceOption#getBackingOption() VirtualDeviceOption.backingOption}
     *                ;
     *         @param defaultBackingOptionIndex
     *                see
     *                {@link VirtualDeviceOption#getDefaultBackingOptionIndex() VirtualDeviceOption.defaultBackingOptionIndex}
     *                ;
     *         @param licensingLimit
     *                see
     *                {@link VirtualDeviceOption#getLicensingLimit() VirtualDeviceOption.licensingLimit}
     *                ; optional
     *         @param deprecated
     *                see
     *                {@link VirtualDeviceOption#getDeprecated() VirtualDeviceOption.deprecated}
     *                ;
     *         @param plugAndPlay
     *                see
     *                {@link VirtualDeviceOption#getPlugAndPlay() VirtualDeviceOption.plugAndPlay}
     *                ;
     *         @param hotRemoveSupported
     *                see
     *                {@link VirtualDeviceOption#getHotRemoveSupported() VirtualDeviceOption.hotRemoveSupported}
     *                ; optional
     *       
     */
    public VirtualKeyboardOption(final TypeName type,
                                 final ConnectOption connectOption,
                                 final BusSlotOption busSlotOption,
                                 final TypeName controllerType,
                                 final BoolOption autoAssignController,
                                 final BackingOption[] backingOption,
                                 final Integer defaultBackingOptionIndex,
                                 final String[] licensingLimit,
                                 final boolean deprecated,
                                 final boolean plugAndPlay,
                                 final Boolean hotRemoveSupported)
    {
        // Arguments are forwarded by position in the superclass order. type and controllerType are
        // both TypeName, and deprecated and plugAndPlay are both boolean, so swapping either pair
        // still compiles and sets the wrong property. deprecated and plugAndPlay are primitives
        // and always carry a value. hotRemoveSupported is a Boolean and may be null.
        super(type,
              connectOption,
              busSlotOption,
              controllerType,
              autoAssignController,
              backingOption,
              defaultBackingOptionIndex,
              licensingLimit,
              deprecated,
              plugAndPlay,
              hotRemoveSupported);
    }

    /**
     * "nls" only silences warnings about non-externalized string literals. It changes nothing at
     * runtime.
     */
    @Override
    @SuppressWarnings("nls")
    public String toString() {
        // Capacity 0, since this class adds no fields to print.
        final StringBuilder objString = new StringBuilder(0);
        // The class name is hard-coded and must be edited by hand if the class is moved or
        // renamed.
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualKeyboardOption");
        objString.append(":\n");

        // The header is followed by a blank line, then the superclass text. Nothing of this
        // class's own appears between them.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
