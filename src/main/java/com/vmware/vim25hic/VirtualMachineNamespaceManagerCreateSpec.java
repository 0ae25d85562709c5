package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerCreateSpec">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="maxSizeEventsToGuest" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="maxSizeEventsFromGuest" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="maxSizeData" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="accessMode" type="{urn:hic}VirtualMachineNamespaceManagerAccessMode"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerCreateSpec", propOrder = {
    "namespace",
    "maxSizeEventsToGuest",
    "maxSizeEventsFromGuest",
    "maxSizeData",
    "accessMode"
})
public class VirtualMachineNamespaceManagerCreateSpec
    extends DynamicData
    implements Serializable
{

    // namespace and accessMode are marked required, yet both start as null and their setters do
    // not reject null. Element order must match propOrder: namespace, the three sizes, then
    // accessMode.
    @XmlElement(required = true)
    protected String namespace;
    // The three size limits are primitive longs. An unset one is 0 and 0 is always written, so 0
    // cannot mean "not given". There is no range check, so a negative value is stored and sent
    // unchanged.
    protected long maxSizeEventsToGuest;
    protected long maxSizeEventsFromGuest;
    protected long maxSizeData;
    // Holds the reference passed in, not a copy. One access mode object shared by two specs
    // changes in both when it is modified.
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
     * Gets the value of the maxSizeEventsToGuest property.
     * 
     */
    public long getMaxSizeEventsToGuest() {
        return maxSizeEventsToGuest;
    }

    /**
     * Sets the value of the maxSizeEventsToGuest property.
     * 
     */
    public void setMaxSizeEventsToGuest(long value) {
        this.maxSizeEventsToGuest = value;
    }

    /**
     * Gets the value of the maxSizeEventsFromGuest property.
     * 
     */
    public long getMaxSizeEventsFromGuest() {
        return maxSizeEventsFromGuest;
    }

    /**
     * Sets the value of the maxSizeEventsFromGuest property.
     * 
     */
    public void setMaxSizeEventsFromGuest(long value) {
        this.maxSizeEventsFromGuest = value;
    }

    /**
     * Gets the value of the maxSizeData property.
     * 
     */
    public long getMaxSizeData() {
        return maxSizeData;
    }

    /**
     * Sets the value of the maxSizeData property.
     * 
     */
    public void setMaxSizeData(long value) {
        this.maxSizeData = value;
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
