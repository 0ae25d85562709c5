/*
 * Wraps the one result element, returnval, under the root element QueryNamespaceResponse. JAXB
 * fills the field directly when unmarshalling, and Java callers read it through getReturnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryNamespaceResponse")
public class QueryNamespaceResponse implements Serializable
{

    // Declared required in the schema, but an instance built in code keeps null here until
    // setReturnval is called.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerNamespaceInfo returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfo }
     *     
     */
    public VirtualMachineNamespaceManagerNamespaceInfo getReturnval()
    {
        // Returns the stored object itself, not a copy, so changes made through it show in this
        // response.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfo }
     *     
     */
    public void setReturnval(VirtualMachineNamespaceManagerNamespaceInfo value)
    {
        // Replaces the held reference with no copy or check; passing null clears the result.
        this.returnval = value;
    }

}
