package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreFileCopiedEvent", propOrder = {
    "sourceDatastore",
    "sourceFile"
})
public class DatastoreFileCopiedEvent
    extends DatastoreFileEvent
{

    @XmlElement(required = true)
    protected DatastoreEventArgument sourceDatastore;
    @XmlElement(required = true)
    protected String sourceFile;

    public DatastoreEventArgument getSourceDatastore() {
        return sourceDatastore;
    }

    public void setSourceDatastore(DatastoreEventArgument value) {
        this.sourceDatastore = value;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String value) {
        this.sourceFile = value;
    }

}
