package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchNotApplicable", propOrder = {
    "patchID"
})
public class PatchNotApplicable
    extends VimFault
{

    @XmlElement(required = true)
    protected String patchID;

    public String getPatchID() {
        return patchID;
    }

    public void setPatchID(String value) {
        this.patchID = value;
    }

}
