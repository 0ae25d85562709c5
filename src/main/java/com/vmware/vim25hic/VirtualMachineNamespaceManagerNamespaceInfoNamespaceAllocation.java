package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="limit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="allocated" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation", propOrder = {
    "limit",
    "allocated"
})
public class VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation
    extends DynamicData
    implements Serializable
{

    // Primitive longs: a missing element reads as 0 and both values are always written. Nothing
    // here keeps allocated within limit; limit 100 with allocated 150 is stored unchanged.
    protected long limit;
    // Independent of limit. No arithmetic or check ties the two values together in this class.
    protected long allocated;

    /**
     * Gets the value of the limit property.
     * 
     */
    public long getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     */
    public void setLimit(long value) {
        this.limit = value;
    }

    /**
     * Gets the value of the allocated property.
     * 
     */
    public long getAllocated() {
        return allocated;
    }

    /**
     * Sets the value of the allocated property.
     * 
     */
    public void setAllocated(long value) {
        this.allocated = value;
    }

}
