package com.vmware.vim.constants.vim.vm;

/**
 * Message of a virtual machine, with identifier, arguments and text.
 */
public final class MESSAGE {

    /**
     * Namespace-qualified type name. TYPE_ is the same text without "vim25:".
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineMessage";

    public static final String TYPE_ =
        "VirtualMachineMessage";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * id
     *     <p>Message identifier.</p>
     * type: String
     */
    public final String ID;

    /**
     * argument
     *     <p>Message arguments.</p>
     */
    public final String ARGUMENT;

    /**
     * contains argument values length.
     * <p>value equals '_length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String ARGUMENT_LENGTH_;

    /**
     * contains argument values length.
     * <p>value equals 'length' property.</p>
     * <p>If property contains only primitive value or array of primitive values, 
     * you should use this parameter for passing array length.</p>
     */
    public final String ARGUMENT_LENGTH_PC;

    /**
     * text:
     *     <p> Resolved text message.</p>
     * type: String
     */
    public final String TEXT;

    /**
     * Instantiates your MESSAGE
     * 
     * @param		stringPath		path of VirtualMachineMessage in XML structure.
     */  
    public MESSAGE(String stringPath) {
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.ID = stringPath + ".id";
        // argument is an array. With prefix "msg" its paths are "msg.argument",
        // "msg.argument._length" and "msg.argument.length". No nested path object is built for it,
        // so these three are its only paths here.
        this.ARGUMENT = stringPath + ".argument";
        this.ARGUMENT_LENGTH_ = stringPath + ".argument._length";
        this.ARGUMENT_LENGTH_PC = stringPath + ".argument.length";
        this.TEXT = stringPath + ".text";
    }
}
