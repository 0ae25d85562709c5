package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatchMetadataInvalid", propOrder = {
    "patchID",
    "metaData"
})
public class PatchMetadataInvalid
    extends VimFault
{

    @XmlElement(required = true)
    protected String patchID;
    protected List<String> metaData;

    public String getPatchID() {
        return patchID;
    }

    public void setPatchID(String value) {
        this.patchID = value;
    }

    public List<String> getMetaData() {
        if (metaData == null) {
            metaData = new ArrayList<String>();
        }
        return this.metaData;
    }

}
