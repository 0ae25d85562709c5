package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthentication", propOrder = {
    "interactiveSession"
})
public class GuestAuthentication
    extends DynamicData
{

    protected boolean interactiveSession;

    public boolean isInteractiveSession() {
        return interactiveSession;
    }

    public void setInteractiveSession(boolean value) {
        this.interactiveSession = value;
    }

}
