package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangesInfoEventArgument", propOrder = {
    "modified",
    "added",
    "deleted"
})
public class ChangesInfoEventArgument
    extends DynamicData
{

    protected String modified;
    protected String added;
    protected String deleted;

    public String getModified() {
        return modified;
    }

    public void setModified(String value) {
        this.modified = value;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String value) {
        this.added = value;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String value) {
        this.deleted = value;
    }

}
