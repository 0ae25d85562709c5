package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerAccessMode">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="guestWriteable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="evdatixWriteable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerAccessMode", propOrder = {
    "guestWriteable",
    "evdatixWriteable"
})
public class VirtualMachineNamespaceManagerAccessMode
    extends DynamicData
    implements Serializable
{

    // Primitive booleans: a missing element reads as false, so an absent flag and an explicit
    // false cannot be told apart. Both flags are always written.
    protected boolean guestWriteable;
    // Independent of guestWriteable; setting one does not change the other.
    protected boolean evdatixWriteable;

    /**
     * Gets the value of the guestWriteable property.
     * 
     */
    public boolean isGuestWriteable() {
        return guestWriteable;
    }

    /**
     * Sets the value of the guestWriteable property.
     * 
     */
    public void setGuestWriteable(boolean value) {
        this.guestWriteable = value;
    }

    /**
     * Gets the value of the evdatixWriteable property.
     * 
     */
    public boolean isEvdatixWriteable() {
        return evdatixWriteable;
    }

    /**
     * Sets the value of the evdatixWriteable property.
     * 
     */
    public void setEvdatixWriteable(boolean value) {
        this.evdatixWriteable = value;
    }

}
