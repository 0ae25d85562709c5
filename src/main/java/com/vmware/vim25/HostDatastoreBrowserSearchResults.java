package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreBrowserSearchResults", propOrder = {
    "datastore",
    "folderPath",
    "file"
})
public class HostDatastoreBrowserSearchResults
    extends DynamicData
{

    protected ManagedObjectReference datastore;
    protected String folderPath;
    protected List<FileInfo> file;

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String value) {
        this.folderPath = value;
    }

    public List<FileInfo> getFile() {
        if (file == null) {
            file = new ArrayList<FileInfo>();
        }
        return this.file;
    }

}
