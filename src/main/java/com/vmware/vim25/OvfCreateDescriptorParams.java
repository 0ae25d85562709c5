package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCreateDescriptorParams", propOrder = {
    "name",
    "description",
    "includeImageFiles",
    "exportOption",
    "snapshot"
})
public class OvfCreateDescriptorParams
    extends DynamicData
{

    protected String name;
    protected String description;
    protected Boolean includeImageFiles;
    protected List<String> exportOption;
    protected ManagedObjectReference snapshot;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Boolean isIncludeImageFiles() {
        return includeImageFiles;
    }

    public void setIncludeImageFiles(Boolean value) {
        this.includeImageFiles = value;
    }

    public List<String> getExportOption() {
        if (exportOption == null) {
            exportOption = new ArrayList<String>();
        }
        return this.exportOption;
    }

    public ManagedObjectReference getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(ManagedObjectReference value) {
        this.snapshot = value;
    }

}
