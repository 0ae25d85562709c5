package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationWinOptions", propOrder = {
    "changeSID",
    "deleteAccounts"
})
public class CustomizationWinOptions
    extends CustomizationOptions
{

    protected boolean changeSID;
    protected boolean deleteAccounts;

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

}
