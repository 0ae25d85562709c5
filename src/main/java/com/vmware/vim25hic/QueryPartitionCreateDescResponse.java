/*
 * Wraps the one result element of a partition-creation description query under the root element
 * QueryPartitionCreateDescResponse. JAXB sets the field directly, and Java code uses the getter
 * and setter.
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
@XmlRootElement(name = "QueryPartitionCreateDescResponse")
public class QueryPartitionCreateDescResponse implements Serializable
{

    // Marked required for the XML element, yet it stays null in an instance built in code until
    // setReturnval runs.
    @XmlElement(required = true)
    protected HostDiagnosticPartitionCreateDescription returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link HostDiagnosticPartitionCreateDescription }
     *     
     */
    public HostDiagnosticPartitionCreateDescription getReturnval()
    {
        // Returns the held object itself, so edits to it change this response.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiagnosticPartitionCreateDescription }
     *     
     */
    public void setReturnval(HostDiagnosticPartitionCreateDescription value)
    {
        // Stores the reference unchecked; null is accepted and clears the result.
        this.returnval = value;
    }

}
