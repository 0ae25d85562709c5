package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "WinOptions" data object type is used to define options in guest
 * customization of a Windows guest operating system.
 */
@wsdlName("CustomizationWinOptions")
@versionClass(version1.class)
@propertyOrder({
        "changeSID",
        "deleteAccounts",
        "reboot"
})
@data
public class WinOptions extends Options {
    // Changing this value breaks java.io deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * This is the constructor for WinOptions objects.
     */
    public WinOptions() {
    }

    /**
     * This is the constructor for WinOptions objects.
     * @param changeSID if windows guest operation system should change its SID
     * during customization.
     * @param deleteAccounts whether remove any previous persistent accounts.
     * @param reboot what the guest OS should do after running the customization.
     */
    public WinOptions(
            final boolean changeSID,
            final boolean deleteAccounts,
            final SysprepRebootOption reboot) {
        // With the no-argument constructor, both booleans start as false and reboot starts as
        // null.
        this.changeSID = changeSID;
        this.deleteAccounts = deleteAccounts;
        this.reboot = reboot;
    }

    /**
     * if windows guest operation system should change its SID during customization.
     */
    public boolean changeSID;

    /**
     * if windows guest operation system should change its SID during customization.
     */
    @versionClass(version1.class)
    public boolean isChangeSID() {
        return this.changeSID;
    }

    /**
     * if windows guest operation system should change its SID during customization.
     */
    @versionClass(version1.class)
    public void setChangeSID(final boolean changeSID) {
        this.changeSID = changeSID;
    }

    /**
     * whether remove any previous persistent accounts.
     */
    public boolean deleteAccounts;

    /**
     * whether remove any previous persistent accounts.
     */
    @Deprecated
    @versionClass(version1.class)
    public boolean isDeleteAccounts() {
        // Although deprecated, this value is still stored and still printed by toString.
        return this.deleteAccounts;
    }

    /**
     * whether remove any previous persistent accounts.
     */
    @Deprecated
    @versionClass(version1.class)
    public void setDeleteAccounts(final boolean deleteAccounts) {
        this.deleteAccounts = deleteAccounts;
    }

    /**
     * Reboot options, codified through {@link
     * com.vmware.vim.binding.vim.vm.customization.WinOptions.SysprepRebootOption
     * SysprepRebootOption}.
     */
    public SysprepRebootOption reboot;

    /**
     * what the guest OS should do after running the customization.
     */
    @optional
    @versionClass(version2.class)
    public SysprepRebootOption getReboot() {
        // reboot belongs to version2 while the class itself is version1. Null means no reboot
        // option was set.
        return this.reboot;
    }

    /**
     * what the guest OS should do after running the customization.
     */
    @optional
    @versionClass(version2.class)
    public void setReboot(final SysprepRebootOption reboot) {
        this.reboot = reboot;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vm.customization.WinOptions) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeSID = ");
        // Primitive booleans always print as true or false, never as null.
        objString.append(isChangeSID());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deleteAccounts = ");
        objString.append(isDeleteAccounts());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reboot = ");
        // An enum constant prints as its name. An unset reboot prints as "null".
        objString.append(getReboot());
        objString.append("\n}");
        return objString.toString();
    }

    // Renaming a constant changes what toString prints for reboot. Reordering the constants
    // changes their ordinal values.
    @wsdlName("CustomizationSysprepRebootOption")
    @versionClass(version2.class)
    public enum SysprepRebootOption {
        reboot,
        noreboot,
        shutdown
    }
}
