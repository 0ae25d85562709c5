package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to the CreateTaskResponse root element. FIELD access means JAXB reads and
 * writes the field directly, so marshalling never uses the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateTaskResponse")
public class CreateTaskResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected TaskInfo returnval;

    /**
     * Obtiene el valor de la propiedad returnval.
     *
     * @return
     *     possible object is
     *     {@link TaskInfo }
     *
     */
    public TaskInfo getReturnval() {
        return returnval;
    }

    /**
     * Define el valor de la propiedad returnval.
     *
     * @param value
     *     allowed object is
     *     {@link TaskInfo }
     *
     */
    public void setReturnval(TaskInfo value) {
        this.returnval = value;
    }

}
