package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 * Specifies the properties of the VM being cloned 
 * to create this instant clone.
 */
public final class INSTANT_CLONE_SPEC {

    /**
     * Namespace-qualified type name. TYPE_ below is the same text without the "vim25:" prefix, so
     * the two must be changed together.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineInstantCloneSpec";

    public static final String TYPE_ =
        "VirtualMachineInstantCloneSpec";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * name:
     *     <p> The name of this instant clone</p>
     * type: String
     */
    public final String NAME;

    /**
     * location
     *     <p>Location properties.
     * Contains parameters that specify where the instant clone should be on disk, which
     * host it should resume on, and which resource pool it belongs to.
     * </p>
     */
    public final String LOCATION;

    /**
     * location
     *     <p>Location properties.
     * Contains parameters that specify where the instant clone should be on disk, which
     * host it should resume on, and which resource pool it belongs to.
     * </p>
     */
    public final RELOCATE_SPEC LOCATION_;

    /**
     * config
     *     <p>Configuration option values for the instant clone.</p>
     */
    public final String CONFIG;

    /**
     * contains config values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String CONFIG_LENGTH_;

    /**
     * contains config values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String CONFIG_LENGTH_PC;

    /**
     * config
     *     <p>Configuration option values for the instant clone.</p>
     */
    public final OPTION_VALUE CONFIG_;

    /**
     * biosUuid:
     *     <p>BIOS UUID for the instant clone.</p>
     * type: String
     */
    public final String BIOS_UUID;

    /**
     * Instantiates your INSTANT_CLONE_SPEC
     * 
     * @param		stringPath		path of VirtualMachineInstantCloneSpec in XML structure.
     */  
    public INSTANT_CLONE_SPEC(String stringPath) {
        // Every path is the given prefix, a dot and the property name. With prefix "spec" this
        // line gives "spec.dynamicType". A null prefix still concatenates, giving
        // "null.dynamicType".
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.NAME = stringPath + ".name";
        this.LOCATION = stringPath + ".location";
        // LOCATION_ is built from the same text as LOCATION, so all its nested paths begin with
        // LOCATION's value. Renaming the segment in one line but not the other splits them apart.
        this.LOCATION_ = new RELOCATE_SPEC(stringPath + ".location");
        this.CONFIG = stringPath + ".config";
        // The two length paths differ only by the underscore: "spec.config._length" here and
        // "spec.config.length" on the next line.
        this.CONFIG_LENGTH_ = stringPath + ".config._length";
        this.CONFIG_LENGTH_PC = stringPath + ".config.length";
        this.CONFIG_ = new OPTION_VALUE(stringPath + ".config");
        this.BIOS_UUID = stringPath + ".biosUuid";
    }
}
