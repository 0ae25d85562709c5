package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the GetSviClonesDependency operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgId"
})
@XmlRootElement(name = "GetSviClonesDependency")
public class GetSviClonesDependency {

    protected String dgId;

    public String getDgId() {
        return dgId;
    }

    public void setDgId(String value) {
        this.dgId = value;
    }

}
