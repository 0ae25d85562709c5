package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCreateDescriptorResult", propOrder = {
    "ovfDescriptor",
    "error",
    "warning",
    "includeImageFiles"
})
public class OvfCreateDescriptorResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ovfDescriptor;
    protected Object error;
    protected Object warning;
    protected Boolean includeImageFiles;

    public String getOvfDescriptor() {
        return ovfDescriptor;
    }

    public void setOvfDescriptor(String value) {
        this.ovfDescriptor = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

    public Object getWarning() {
        return warning;
    }

    public void setWarning(Object value) {
        this.warning = value;
    }

    public Boolean isIncludeImageFiles() {
        return includeImageFiles;
    }

    public void setIncludeImageFiles(Boolean value) {
        this.includeImageFiles = value;
    }

}
