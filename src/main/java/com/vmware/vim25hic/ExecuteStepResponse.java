package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous XML type with a root element: this class is the ExecuteStepResponse element itself, so
 * renaming the root changes which XML it binds to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ExecuteStepResponse")
public class ExecuteStepResponse
    implements Serializable
{

    // Declared required, but setReturnval still accepts null.
    @XmlElement(required = true)
    protected WorkflowStepHandlerResult returnval;

    /**
     * Obtiene el valor de la propiedad returnval.
     *
     * @return
     *     possible object is
     *     {@link WorkflowStepHandlerResult }
     *
     */
    public WorkflowStepHandlerResult getReturnval() {
        return returnval;
    }

    /**
     * Define el valor de la propiedad returnval.
     *
     * @param value
     *     allowed object is
     *     {@link WorkflowStepHandlerResult }
     *
     */
    public void setReturnval(WorkflowStepHandlerResult value) {
        this.returnval = value;
    }

}
