package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostDiskMapResult", propOrder = {
    "mapping",
    "diskResult",
    "error"
})
public class VsanHostDiskMapResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected VsanHostDiskMapping mapping;
    protected List<VsanHostDiskResult> diskResult;
    protected Object error;

    public VsanHostDiskMapping getMapping() {
        return mapping;
    }

    public void setMapping(VsanHostDiskMapping value) {
        this.mapping = value;
    }

    public List<VsanHostDiskResult> getDiskResult() {
        if (diskResult == null) {
            diskResult = new ArrayList<VsanHostDiskResult>();
        }
        return this.diskResult;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

}
