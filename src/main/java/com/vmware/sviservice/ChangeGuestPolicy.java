package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the ChangeGuestPolicy operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId",
    "genNum",
    "guestPolicy"
})
@XmlRootElement(name = "ChangeGuestPolicy")
public class ChangeGuestPolicy {

    protected String dgId;
    protected Long genNum;
    protected GOSPolicy guestPolicy;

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

    public GOSPolicy getGuestPolicy() {
        return guestPolicy;
    }

    public void setGuestPolicy(GOSPolicy value) {
        this.guestPolicy = value;
    }

}
