package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerNamespaceInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="eventsToGuest" type="{urn:hic}VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation"/>
 *         <element name="eventsFromGuest" type="{urn:hic}VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation"/>
 *         <element name="data" type="{urn:hic}VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation"/>
 *         <element name="accessMode" type="{urn:hic}VirtualMachineNamespaceManagerAccessMode"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerNamespaceInfo", propOrder = {
    "namespace",
    "eventsToGuest",
    "eventsFromGuest",
    "data",
    "accessMode"
})
public class VirtualMachineNamespaceManagerNamespaceInfo
    extends DynamicData
    implements Serializable
{

    // All five elements are required in the mapping, but every field starts null and no setter
    // checks its argument. Element order follows propOrder: namespace, eventsToGuest,
    // eventsFromGuest, data, accessMode.
    @XmlElement(required = true)
    protected String namespace;
    // eventsToGuest, eventsFromGuest and data share one allocation type, each with its own limit
    // and allocated. Use a separate object for each so that changing one does not change the
    // others.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation eventsToGuest;
    // Independent of eventsToGuest even though the type is the same.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation eventsFromGuest;
    // Reads the same way as the two event allocations, with its own limit and allocated values.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation data;
    // Same access mode type as the create spec. A missing flag inside it reads as false.
    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerAccessMode accessMode;

    /**
     * Gets the value of the namespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamespace(String value) {
        this.namespace = value;
    }

    /**
     * Gets the value of the eventsToGuest property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation getEventsToGuest() {
        // Returns null if this was never set or unmarshalled, so dereference only after a null
        // check.
        return eventsToGuest;
    }

    /**
     * Sets the value of the eventsToGuest property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public void setEventsToGuest(VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation value) {
        // Stores the reference as is. Passing the same object given to setEventsFromGuest or
        // setData makes the fields alias one another.
        this.eventsToGuest = value;
    }

    /**
     * Gets the value of the eventsFromGuest property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation getEventsFromGuest() {
        return eventsFromGuest;
    }

    /**
     * Sets the value of the eventsFromGuest property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public void setEventsFromGuest(VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation value) {
        this.eventsFromGuest = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation }
     *     
     */
    public void setData(VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation value) {
        this.data = value;
    }

    /**
     * Gets the value of the accessMode property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineNamespaceManagerAccessMode }
     *     
     */
    public VirtualMachineNamespaceManagerAccessMode getAccessMode() {
        return accessMode;
    }

    /**
     * Sets the value of the accessMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineNamespaceManagerAccessMode }
     *     
     */
    public void setAccessMode(VirtualMachineNamespaceManagerAccessMode value) {
        this.accessMode = value;
    }

}
