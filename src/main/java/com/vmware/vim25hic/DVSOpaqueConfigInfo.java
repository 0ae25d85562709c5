package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueConfigInfo", propOrder = {
    "selection",
    "opaqueData"
})
public class DVSOpaqueConfigInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected SelectionSet selection;
    protected List<DVSOpaqueData> opaqueData;

    public SelectionSet getSelection() {
        return selection;
    }

    public void setSelection(SelectionSet value) {
        this.selection = value;
    }

    public List<DVSOpaqueData> getOpaqueData() {
        if (opaqueData == null) {
            opaqueData = new ArrayList<DVSOpaqueData>();
        }
        return this.opaqueData;
    }

}
