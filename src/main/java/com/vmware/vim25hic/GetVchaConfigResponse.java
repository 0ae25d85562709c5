/*
 * Wraps the VchaClusterConfigInfo result of a getVchaConfig call as the top-level element
 * getVchaConfigResponse, whose anonymous type holds only that value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name begins in lower case, unlike the class name, and XML name matching is
 * case-sensitive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "getVchaConfigResponse")
public class GetVchaConfigResponse
    implements Serializable
{

    // Required in the schema mapping; the setter does not enforce it.
    @XmlElement(required = true)
    protected VchaClusterConfigInfo returnval;

    /**
     * 获取returnval属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VchaClusterConfigInfo }
     *     
     */
    public VchaClusterConfigInfo getReturnval() {
        return returnval;
    }

    /**
     * 设置returnval属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VchaClusterConfigInfo }
     *     
     */
    public void setReturnval(VchaClusterConfigInfo value) {
        this.returnval = value;
    }

}
