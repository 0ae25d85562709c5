package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>-
 * Java class for RetrieveDVPortgroupRequestType complex type.
 *
 * <p>-
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RetrieveDVPortgroupRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="switchUuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveDVPortgroupRequestType", propOrder = {"_this", "switchUuid"})
public class RetrieveDVPortgroupRequestType implements Serializable {

    // Element order is fixed by propOrder and must match the schema sequence: _this, then
    // switchUuid. Renaming a field without updating propOrder breaks the mapping. Both fields are
    // required, but the setters accept null, and null leaves the element out.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, like _this above. Null sends no switchUuid element.
    @XmlElement(required = true)
    protected String switchUuid;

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

}
