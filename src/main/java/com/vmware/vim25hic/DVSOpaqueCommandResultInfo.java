package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueCommandResultInfo", propOrder = {
    "selection",
    "host"
})
public class DVSOpaqueCommandResultInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected SelectionSet selection;
    protected ManagedObjectReference host;

    public SelectionSet getSelection() {
        return selection;
    }

    public void setSelection(SelectionSet value) {
        this.selection = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
