/*
 * Extends CustomizationOptions with two flags and a reboot option, bound to XML through direct
 * field access. The fields are written in the order changeSID, deleteAccounts, reboot, after the
 * inherited content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationWinOptions", propOrder = {
    "changeSID",
    "deleteAccounts",
    "reboot"
})
public class CustomizationWinOptions
    extends CustomizationOptions
    implements Serializable
{

    // Primitive booleans default to false and cannot be absent. Both flags are always written, and
    // an unset flag reads as false.
    protected boolean changeSID;
    protected boolean deleteAccounts;
    // The enum is written as a string value. Unlike the flags, it stays null when unset or omitted
    // from XML.
    @XmlSchemaType(name = "string")
    protected CustomizationSysprepRebootOption reboot;

    public boolean isChangeSID() {
        return changeSID;
    }

    public void setChangeSID(boolean value) {
        this.changeSID = value;
    }

    public boolean isDeleteAccounts() {
        return deleteAccounts;
    }

    public void setDeleteAccounts(boolean value) {
        this.deleteAccounts = value;
    }

    public CustomizationSysprepRebootOption getReboot() {
        return reboot;
    }

    public void setReboot(CustomizationSysprepRebootOption value) {
        this.reboot = value;
    }

}
