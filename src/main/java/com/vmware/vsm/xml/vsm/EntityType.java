package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for Entity_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Entity_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Platform" type="{http://www.vmware.com/schema/vserviceprovider}Platform_Type"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ovfId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="entityId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Entity_Type", propOrder = {
    "platform"
})
@XmlSeeAlso({
    // Listing the subclasses here lets a JAXB context built from EntityType also bind
    // VirtualAppType and VirtualMachineType. Removing one leaves instances of it unknown to that
    // context.
    VirtualAppType.class,
    VirtualMachineType.class
})
public class EntityType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The required flag only records that the schema expects one Platform element. JAXB does not
    // reject a null platform unless a schema is set for validation; it simply omits the element.
    @XmlElement(name = "Platform", required = true)
    protected PlatformType platform;
    // Both attributes are namespace-qualified. An unprefixed ovfId or entityId on the element does
    // not bind to these fields and lands in otherAttributes instead.
    @XmlAttribute(name = "ovfId", namespace = "http://www.vmware.com/schema/vserviceprovider")
    protected String ovfId;
    @XmlAttribute(name = "entityId", namespace = "http://www.vmware.com/schema/vserviceprovider")
    protected String entityId;
    // Created eagerly so the getter never returns null. Any attribute not matched above is kept
    // here on unmarshalling and written back on marshalling.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the platform property.
     * 
     * @return
     *     possible object is
     *     {@link PlatformType }
     *     
     */
    public PlatformType getPlatform() {
        return platform;
    }

    /**
     * Sets the value of the platform property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlatformType }
     *     
     */
    public void setPlatform(PlatformType value) {
        this.platform = value;
    }

    /**
     * Gets the value of the ovfId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOvfId() {
        return ovfId;
    }

    /**
     * Sets the value of the ovfId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOvfId(String value) {
        this.ovfId = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
