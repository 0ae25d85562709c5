/*
 * Wraps the VchaClusterHealth result of a GetVchaClusterHealth call as a top-level XML element
 * whose anonymous type holds only that value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds returnval directly, so the accessors play no part in reading or writing XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetVchaClusterHealthResponse")
public class GetVchaClusterHealthResponse
    implements Serializable
{

    // Marked required for the schema, though setReturnval stores whatever it gets, null included.
    @XmlElement(required = true)
    protected VchaClusterHealth returnval;

    /**
     * 获取returnval属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VchaClusterHealth }
     *     
     */
    public VchaClusterHealth getReturnval() {
        return returnval;
    }

    /**
     * 设置returnval属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VchaClusterHealth }
     *     
     */
    public void setReturnval(VchaClusterHealth value) {
        this.returnval = value;
    }

}
