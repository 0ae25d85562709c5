package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>-
 * Java class for RetrieveDVPortgroupConfigSpecRequestType complex type.
 *
 * <p>-
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RetrieveDVPortgroupConfigSpecRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="switchUuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="portgroupKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveDVPortgroupConfigSpecRequestType", propOrder = {"_this", "switchUuid", "portgroupKey"})
public class RetrieveDVPortgroupConfigSpecRequestType implements Serializable {

    // Both this field and the next are marked required, and neither setter checks for null. A null
    // required field is left out when marshalling, which gives a message the schema above does not
    // allow. The field is named _this because this is a Java keyword. The element name comes from
    // the field name, so it matches the schema's _this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String switchUuid;
    // Optional and repeating, with no setter. A null list and an empty list both marshal as zero
    // portgroupKey elements.
    protected List<String> portgroupKey;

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
     * Gets the value of the portgroupKey property.
     *
     * <p>-
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portgroupKey property.
     *
     * <p>-
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortgroupKey().add(newItem);
     * </pre>
     *
     *
     * <p>-
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getPortgroupKey() {
        // The list is created on first use, so callers never get null and add to the list in
        // place. With field access, JAXB reads and fills the field directly and does not go
        // through this getter.
        if (portgroupKey == null) {
            portgroupKey = new ArrayList<String>();
        }
        return this.portgroupKey;
    }

}
