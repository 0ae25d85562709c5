package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order as _this, switchUuid, portData, and every bound field must
 * appear in it by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSSetPortsRequestType", propOrder = {
    "_this",
    "switchUuid",
    "portData"
})
public class HostDVSSetPortsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String switchUuid;
    // Required in the schema, yet an empty list marshals to no portData elements, the same as
    // null.
    @XmlElement(required = true)
    protected List<HostDVSPortData> portData;

    /**
     * Obtiene el valor de la propiedad this.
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
     * Define el valor de la propiedad this.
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
     * Obtiene el valor de la propiedad switchUuid.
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
     * Define el valor de la propiedad switchUuid.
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
     * Gets the value of the portData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDVSPortData }
     * 
     * 
     */
    public List<HostDVSPortData> getPortData() {
        // Created on first access so callers can add without a null check. There is no setter, so
        // replace the contents with clear and addAll on this live list.
        if (portData == null) {
            portData = new ArrayList<>();
        }
        return this.portData;
    }

}
