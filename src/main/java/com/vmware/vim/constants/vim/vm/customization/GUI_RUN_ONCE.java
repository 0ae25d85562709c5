/*
 * Builds the paths of a CustomizationGuiRunOnce under a key: dynamicType, and commandList with its
 * two length variants.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class GUI_RUN_ONCE
{
    public static final String NS_TYPE_ = "vim25:CustomizationGuiRunOnce";

    public static final String TYPE_ = "CustomizationGuiRunOnce";

    public final String DYNAMIC_TYPE;

    public final String COMMAND_LIST;

    /**
     * For key "r", this gives "r.commandList._length", and the next field gives
     * "r.commandList.length".
     */
    public final String COMMAND_LIST_LENGTH_;

    public final String COMMAND_LIST_LENGTH_PC;

    public GUI_RUN_ONCE(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.COMMAND_LIST = key + ".commandList";
        this.COMMAND_LIST_LENGTH_ = key + ".commandList._length";
        this.COMMAND_LIST_LENGTH_PC = key + ".commandList.length";
    }
}
