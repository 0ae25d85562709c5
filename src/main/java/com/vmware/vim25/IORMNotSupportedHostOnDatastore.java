package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IORMNotSupportedHostOnDatastore", propOrder = {
    "datastore",
    "datastoreName",
    "host"
})
public class IORMNotSupportedHostOnDatastore
    extends VimFault
{

    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    @XmlElement(required = true)
    protected String datastoreName;
    protected List<ManagedObjectReference> host;

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public String getDatastoreName() {
        return datastoreName;
    }

    public void setDatastoreName(String value) {
        this.datastoreName = value;
    }

    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

}
