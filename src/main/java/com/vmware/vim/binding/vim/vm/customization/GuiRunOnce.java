/*
 * Holds a list of command strings as dynamic data. The public array field is shared with the
 * getter and setter, and toString prints it after the inherited dynamic type and properties, one
 * command per line. Its accessors are annotated as map but, unlike the DNS lists, not as optional.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GuiRunOnce data object type identifies commands that get executed once in the guest.
 */
@versionClass(version1.class)
@wsdlName("CustomizationGuiRunOnce")
@data
@propertyOrder("commandList")
public class GuiRunOnce extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String[] commandList;

    public GuiRunOnce(){}

    /**
     * Keeps the caller's array reference; the commands are neither copied nor checked, so an empty
     * or null array is stored as is.
     */
    public GuiRunOnce(String[] commandList){
        this.commandList = commandList;
    }

    /**
     * The commands to run.
     */
    @map
    @versionClass(version1.class)
    public String[] getCommandList() {
        return commandList;
    }

    /**
     * The commands to run.
     */
    @map
    @versionClass(version1.class)
    public void setCommandList(String[] commandList) {
        // Replaces the whole array reference, so changes made to the old array afterwards no
        // longer affect this object.
        this.commandList = commandList;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vm.customization.GuiRunOnce) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Dynamic properties are printed first, in the same format all these customization types
        // share.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("commandList = ");
        // A null command list prints null; an empty one prints brackets with no lines between
        // them.
        if (this.getCommandList() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getCommandList().length; i++) {
                // Each command is printed as raw text with six spaces before it; a null entry
                // shows as null.
                objString.append("      ").append(this.getCommandList()[i]);
                if (i < this.getCommandList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Newline, no comma, since commandList is the last field.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
