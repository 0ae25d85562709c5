/*
 * Wraps the single string result of the GetVRPofVM call as a top-level XML element with an
 * anonymous type, so JAXB can read the response body directly into it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetVRPofVMResponse")
public class GetVRPofVMResponse
    implements Serializable
{

    // Not marked required, so it stays null when the element is missing.
    protected String returnval;

    /**
     * 获取returnval属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnval() {
        return returnval;
    }

    /**
     * 设置returnval属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnval(String value) {
        this.returnval = value;
    }

}
