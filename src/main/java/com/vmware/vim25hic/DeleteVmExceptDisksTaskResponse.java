package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element "DeleteVmExceptDisks_TaskResponse" differs from the class name by the underscore.
 * The annotation, not the class, decides the XML name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteVmExceptDisks_TaskResponse")
public class DeleteVmExceptDisksTaskResponse
    implements Serializable
{

    // JAXB fills this field directly on unmarshal, so logic added to setReturnval would not run
    // then.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                 To link futher with the progress, the caller will query
     *                 the information about this task.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
