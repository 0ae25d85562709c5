package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchInstallFailed", propOrder = {
    "rolledBack"
})
public class PatchInstallFailed
    extends PlatformConfigFault
{

    protected boolean rolledBack;

    public boolean isRolledBack() {
        return rolledBack;
    }

    public void setRolledBack(boolean value) {
        this.rolledBack = value;
    }

}
