package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidDeviceOperation", propOrder = {
    "badOp",
    "badFileOp"
})
public class InvalidDeviceOperation
    extends InvalidDeviceSpec
    implements Serializable
{

    // XmlSchemaType maps both values to xs:string. Neither field is required, so a fault may carry
    // badOp, badFileOp, both or neither; check each for null.
    @XmlSchemaType(name = "string")
    protected VirtualDeviceConfigSpecOperation badOp;
    @XmlSchemaType(name = "string")
    protected VirtualDeviceConfigSpecFileOperation badFileOp;

    /**
     * Gets the value of the badOp property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualDeviceConfigSpecOperation }
     *     
     */
    public VirtualDeviceConfigSpecOperation getBadOp() {
        return badOp;
    }

    /**
     * Sets the value of the badOp property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDeviceConfigSpecOperation }
     *     
     */
    public void setBadOp(VirtualDeviceConfigSpecOperation value) {
        this.badOp = value;
    }

    /**
     * Gets the value of the badFileOp property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualDeviceConfigSpecFileOperation }
     *     
     */
    public VirtualDeviceConfigSpecFileOperation getBadFileOp() {
        return badFileOp;
    }

    /**
     * Sets the value of the badFileOp property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDeviceConfigSpecFileOperation }
     *     
     */
    public void setBadFileOp(VirtualDeviceConfigSpecFileOperation value) {
        this.badFileOp = value;
    }

}
