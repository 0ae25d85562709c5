package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDatastoreHostMount", propOrder = {
    "datastoreHostMount"
})
public class ArrayOfDatastoreHostMount
{

    @XmlElement(name = "DatastoreHostMount")
    protected List<DatastoreHostMount> datastoreHostMount;

    public List<DatastoreHostMount> getDatastoreHostMount() {
        if (datastoreHostMount == null) {
            datastoreHostMount = new ArrayList<DatastoreHostMount>();
        }
        return this.datastoreHostMount;
    }

}
