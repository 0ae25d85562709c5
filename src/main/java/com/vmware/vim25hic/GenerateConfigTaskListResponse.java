package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No type name, so the root element below is the only name JAXB matches this class by.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GenerateConfigTaskListResponse")
public class GenerateConfigTaskListResponse
    implements Serializable
{

    // Holds a single task list object, not a collection; a null value is left out of the XML.
    @XmlElement(required = true)
    protected HostProfileManagerConfigTaskList returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostProfileManagerConfigTaskList }
     *     
     */
    public HostProfileManagerConfigTaskList getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostProfileManagerConfigTaskList }
     *     
     */
    public void setReturnval(HostProfileManagerConfigTaskList value) {
        this.returnval = value;
    }

}
