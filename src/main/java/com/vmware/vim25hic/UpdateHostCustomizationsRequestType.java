package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateHostCustomizationsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateHostCustomizationsRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="hostToConfigSpecMap" type="{urn:vim25}HostProfileManagerHostToConfigSpecMap" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateHostCustomizationsRequestType", propOrder = {
    "_this",
    "hostToConfigSpecMap"
})
public class UpdateHostCustomizationsRequestType implements Serializable {

    // The object the call is made on; the schema requires it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional and unbounded (minOccurs=0), so an empty or null list is valid and writes no
    // hostToConfigSpecMap elements.
    protected List<HostProfileManagerHostToConfigSpecMap> hostToConfigSpecMap;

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
     * Gets the value of the hostToConfigSpecMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostToConfigSpecMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostToConfigSpecMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostProfileManagerHostToConfigSpecMap }
     * 
     * 
     */
    public List<HostProfileManagerHostToConfigSpecMap> getHostToConfigSpecMap() {
        // Lazy creation gives callers a live list that is never null and can be appended to.
        // Marshalling reads the field directly, so an untouched list stays null and is simply
        // omitted, which the schema allows here.
        if (hostToConfigSpecMap == null) {
            hostToConfigSpecMap = new ArrayList<HostProfileManagerHostToConfigSpecMap>();
        }
        return this.hostToConfigSpecMap;
    }

}
