package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreRenamedEvent", propOrder = {
    "oldName",
    "newName"
})
public class DatastoreRenamedEvent
    extends DatastoreEvent
{

    @XmlElement(required = true)
    protected String oldName;
    @XmlElement(required = true)
    protected String newName;

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String value) {
        this.oldName = value;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String value) {
        this.newName = value;
    }

}
