package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name, QueryObjectInfo_TaskResponse, has an underscore the class name lacks.
 * Renaming it stops incoming documents from matching this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryObjectInfo_TaskResponse")
public class QueryObjectInfoTaskResponse implements Serializable
{

    // Required but not checked, so this may be null after unmarshalling a document that omits it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getReturnval()
    {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setReturnval(ManagedObjectReference value)
    {
        this.returnval = value;
    }

}
