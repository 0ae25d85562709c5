package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This describes Opaque data config information object
 * 
 * 
 * <p>Java class for DVSOpaqueDataConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSOpaqueDataConfigInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="dvsUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="portgroupKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="keyedOpaqueData" type="{urn:lanvolor}DVSKeyedOpaqueData" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueDataConfigInfo", propOrder = {
    "dvsUuid",
    "portKey",
    "portgroupKey",
    "host",
    "keyedOpaqueData"
})
public class DVSOpaqueDataConfigInfo
    extends DynamicData
    implements Serializable
{

    // dvsUuid and keyedOpaqueData are required by the schema, while portKey, portgroupKey and host
    // may be absent. The setters check none of this, so null is accepted here. A required value
    // left null is only caught, if at all, by whoever builds or reads the object.
    @XmlElement(required = true)
    protected String dvsUuid;
    // portKey and portgroupKey are optional and independent in this class. Nothing here stops both
    // being set or both being null.
    protected String portKey;
    protected String portgroupKey;
    // host is an optional reference, and leaving it null omits the element from the XML.
    protected ManagedObjectReference host;
    @XmlElement(required = true)
    protected List<DVSKeyedOpaqueData> keyedOpaqueData;

    /**
     * Gets the value of the dvsUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDvsUuid() {
        return dvsUuid;
    }

    /**
     * Sets the value of the dvsUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    /**
     * Gets the value of the portKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortKey() {
        return portKey;
    }

    /**
     * Sets the value of the portKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortKey(String value) {
        this.portKey = value;
    }

    /**
     * Gets the value of the portgroupKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortgroupKey() {
        return portgroupKey;
    }

    /**
     * Sets the value of the portgroupKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortgroupKey(String value) {
        this.portgroupKey = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the keyedOpaqueData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyedOpaqueData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyedOpaqueData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DVSKeyedOpaqueData }
     * 
     * 
     */
    public List<DVSKeyedOpaqueData> getKeyedOpaqueData() {
        // The list is created on first access. An object whose list was never read or filled holds
        // null here, and this getter turns that into an empty list. There is no setter, so replace
        // the contents with clear and addAll on the returned list, which is the same instance the
        // object marshals.
        if (keyedOpaqueData == null) {
            keyedOpaqueData = new ArrayList<DVSKeyedOpaqueData>();
        }
        return this.keyedOpaqueData;
    }

}
