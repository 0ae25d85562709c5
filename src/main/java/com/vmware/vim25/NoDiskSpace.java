package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoDiskSpace", propOrder = {
    "datastore"
})
public class NoDiskSpace
    extends FileFault
{

    @XmlElement(required = true)
    protected String datastore;

    public String getDatastore() {
        return datastore;
    }

    public void setDatastore(String value) {
        this.datastore = value;
    }

}
