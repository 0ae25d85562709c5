package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchBinariesNotFound", propOrder = {
    "patchID",
    "binary"
})
public class PatchBinariesNotFound
    extends VimFault
{

    @XmlElement(required = true)
    protected String patchID;
    protected List<String> binary;

    public String getPatchID() {
        return patchID;
    }

    public void setPatchID(String value) {
        this.patchID = value;
    }

    public List<String> getBinary() {
        if (binary == null) {
            binary = new ArrayList<String>();
        }
        return this.binary;
    }

}
