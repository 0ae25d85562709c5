/*
 * Response root element holding one VsanUpgradeSystemUpgradeStatus object as its result. JAXB
 * binds it by field, and callers use the getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryVsanUpgradeStatusResponse")
public class QueryVsanUpgradeStatusResponse implements Serializable {

    // Marked required in the XML mapping. The setter does not enforce this and accepts null, so
    // callers should null-check the result.
    @XmlElement(required = true)
    protected VsanUpgradeSystemUpgradeStatus returnval;

    public VsanUpgradeSystemUpgradeStatus getReturnval() {
        return this.returnval;
    }

    public void setReturnval(VsanUpgradeSystemUpgradeStatus value) {
        this.returnval = value;
    }

}
