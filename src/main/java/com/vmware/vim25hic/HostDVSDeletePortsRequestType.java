package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSDeletePortsRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSDeletePortsRequestType", propOrder = {
    "_this",
    "switchUuid",
    "portSpec"
})
public class HostDVSDeletePortsRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. The field name is also the element name, so it
    // must keep this spelling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String switchUuid;
    // Marked required, but an empty list writes no portSpec elements at all, the same as a null
    // field. At least one entry must be added through getPortSpec for the element to appear.
    @XmlElement(required = true)
    protected List<HostDVSPortDeleteSpec> portSpec;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the switchUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchUuid() {
        return switchUuid;
    }

    /**
     * Sets the value of the switchUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchUuid(String value) {
        this.switchUuid = value;
    }

    /**
     * Gets the value of the portSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDVSPortDeleteSpec }
     * 
     * 
     */
    public List<HostDVSPortDeleteSpec> getPortSpec() {
        // Lazily created live list. No setter exists, so entries are added with
        // getPortSpec().add(...).
        if (portSpec == null) {
            portSpec = new ArrayList<HostDVSPortDeleteSpec>();
        }
        return this.portSpec;
    }

}
