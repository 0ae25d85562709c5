/*
 * Binds the root element CheckReconfigureDasResponse, whose single returnval child is a
 * ClusterDasPrecheckResult.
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
@XmlRootElement(name = "CheckReconfigureDasResponse")
public class CheckReconfigureDasResponse
    implements Serializable
{

    // Marked required, though the field remains null if the element is absent on unmarshalling.
    @XmlElement(required = true)
    protected ClusterDasPrecheckResult returnval;

    public ClusterDasPrecheckResult getReturnval() {
        return returnval;
    }

    public void setReturnval(ClusterDasPrecheckResult value) {
        this.returnval = value;
    }

}
