package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the ChangeParentVm operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "genNum",
    "vmSnapshot"
})
@XmlRootElement(name = "ChangeParentVm")
public class ChangeParentVm {

    protected String dgId;
    protected Long genNum;
    protected VmSnapshot vmSnapshot;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

    public Long getGenNum() {
        return genNum;
    }

    public void setGenNum(Long value) {
        this.genNum = value;
    }

    public VmSnapshot getVmSnapshot() {
        return vmSnapshot;
    }

    public void setVmSnapshot(VmSnapshot value) {
        this.vmSnapshot = value;
    }

}
