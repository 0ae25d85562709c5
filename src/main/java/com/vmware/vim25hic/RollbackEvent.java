package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DvsEvent subtype naming a host and, optionally, a method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RollbackEvent", propOrder = {
    "hostName",
    "methodName"
})
public class RollbackEvent
    extends DvsEvent
    implements Serializable
{

    // Required in the schema, so it should be set before marshalling; JAXB itself accepts null.
    @XmlElement(required = true)
    protected String hostName;
    // Optional. A null value leaves the element out of the XML.
    protected String methodName;

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the methodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

}
