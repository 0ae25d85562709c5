package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to the CreateTaskWithEntityNameResponse root element. Its only child,
 * returnval, is marked required, though setReturnval still accepts null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "CreateTaskWithEntityNameResponse")
public class CreateTaskWithEntityNameResponse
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
