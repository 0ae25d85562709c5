package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualNicManagerNetConfig", propOrder = {
    "nicType",
    "multiSelectAllowed",
    "candidateVnic",
    "selectedVnic"
})
public class VirtualNicManagerNetConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String nicType;
    protected boolean multiSelectAllowed;
    protected List<HostVirtualNic> candidateVnic;
    protected List<String> selectedVnic;

    public String getNicType() {
        return nicType;
    }

    public void setNicType(String value) {
        this.nicType = value;
    }

    public boolean isMultiSelectAllowed() {
        return multiSelectAllowed;
    }

    public void setMultiSelectAllowed(boolean value) {
        this.multiSelectAllowed = value;
    }

    public List<HostVirtualNic> getCandidateVnic() {
        if (candidateVnic == null) {
            candidateVnic = new ArrayList<HostVirtualNic>();
        }
        return this.candidateVnic;
    }

    public List<String> getSelectedVnic() {
        if (selectedVnic == null) {
            selectedVnic = new ArrayList<String>();
        }
        return this.selectedVnic;
    }

}
