package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order as _this, switchUuid, configSpec, and every bound field must be
 * named in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSUpdateDVPortgroupsRequestType", propOrder = {
    "_this",
    "switchUuid",
    "configSpec"
})
public class HostDVSUpdateDVPortgroupsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String switchUuid;
    // Required in the schema, yet an empty list marshals to no configSpec elements, the same as
    // null.
    @XmlElement(required = true)
    protected List<HostDVPortgroupConfigSpec> configSpec;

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
     * Gets the value of the configSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfigSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDVPortgroupConfigSpec }
     * 
     * 
     */
    public List<HostDVPortgroupConfigSpec> getConfigSpec() {
        // The getter never returns null. With no setter, this live list is the only way to change
        // the contents, and changes show up when the object is marshalled.
        if (configSpec == null) {
            configSpec = new ArrayList<>();
        }
        return this.configSpec;
    }

}
