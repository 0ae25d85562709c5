package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterRuleSpec", propOrder = {
        "info"
})
public class ClusterRuleSpec
        extends ArrayUpdateSpec
        implements Serializable
{

    // Written after the fields inherited from ArrayUpdateSpec. A null info is omitted, and the
    // setter keeps the caller's object, not a copy.
    protected ClusterRuleInfo info;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterRuleInfo }
     *     
     */
    public ClusterRuleInfo getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterRuleInfo }
     *     
     */
    public void setInfo(ClusterRuleInfo value) {
        this.info = value;
    }

}
