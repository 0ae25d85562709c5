package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;complexType name="HostDVSPortData">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="portKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portgroupKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state" type="{urn:lanvolor}DVPortState" minOccurs="0"/>
 *         &lt;element name="setting" type="{urn:lanvolor}DVPortSetting" minOccurs="0"/>
 *         &lt;element name="connectionCookie" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="portPersistenceLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shadowPort" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="keyedOpaqueDataList" type="{urn:lanvolor}DVSKeyedOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="opaqueDataList" type="{urn:lanvolor}DVSOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="opaqueRuntimeDataList" type="{urn:lanvolor}DVSKeyedOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="runtimeDataList" type="{urn:lanvolor}DVSOpaqueDataList" minOccurs="0"/>
 *         &lt;element name="vspanConfig" type="{urn:lanvolor}VMwareVspanSession" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="extraConfig" type="{urn:lanvolor}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="backingType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="segmentPortId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortData", propOrder = {
    "portKey",
    "portgroupKey",
    "name",
    "state",
    "setting",
    "connectionCookie",
    "portPersistenceLocation",
    "shadowPort",
    "keyedOpaqueDataList",
    "opaqueDataList",
    "opaqueRuntimeDataList",
    "runtimeDataList",
    "vspanConfig",
    "extraConfig",
    "backingType",
    "segmentPortId"
})
public class HostDVSPortData
    extends DynamicData
{

    // portKey is the only element the schema requires, but nothing here enforces it. Field names
    // are element names and keep the propOrder sequence in the XML.
    @XmlElement(required = true)
    protected String portKey;
    protected String portgroupKey;
    protected String name;
    protected DVPortState state;
    protected DVPortSetting setting;
    // Integer, so an absent cookie stays null rather than reading as 0.
    protected Integer connectionCookie;
    protected String portPersistenceLocation;
    // Boolean wrapper: null means absent and is different from false.
    protected Boolean shadowPort;
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList opaqueDataList;
    // Mind the types: opaqueRuntimeDataList is the keyed list type, while runtimeDataList below is
    // the unkeyed one.
    protected DVSKeyedOpaqueDataList opaqueRuntimeDataList;
    protected DVSOpaqueDataList runtimeDataList;
    // Both lists start null and are created by their getters. There are no setters, so contents
    // change only through the returned list.
    protected List<VMwareVspanSession> vspanConfig;
    protected List<KeyValue> extraConfig;
    protected String backingType;
    protected String segmentPortId;

    /**
     * Gets the value of the portKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortKey() {
        // May return null, since nothing here stops a port without a portKey.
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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link DVPortState }
     *     
     */
    public DVPortState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVPortState }
     *     
     */
    public void setState(DVPortState value) {
        this.state = value;
    }

    /**
     * Gets the value of the setting property.
     * 
     * @return
     *     possible object is
     *     {@link DVPortSetting }
     *     
     */
    public DVPortSetting getSetting() {
        return setting;
    }

    /**
     * Sets the value of the setting property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVPortSetting }
     *     
     */
    public void setSetting(DVPortSetting value) {
        this.setting = value;
    }

    /**
     * Gets the value of the connectionCookie property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConnectionCookie() {
        // May return null when the element was absent; unboxing straight to int would throw
        // NullPointerException.
        return connectionCookie;
    }

    /**
     * Sets the value of the connectionCookie property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConnectionCookie(Integer value) {
        this.connectionCookie = value;
    }

    /**
     * Gets the value of the portPersistenceLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortPersistenceLocation() {
        return portPersistenceLocation;
    }

    /**
     * Sets the value of the portPersistenceLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortPersistenceLocation(String value) {
        this.portPersistenceLocation = value;
    }

    /**
     * Gets the value of the shadowPort property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShadowPort() {
        // Returns the wrapper and may be null; test for null before unboxing to boolean.
        return shadowPort;
    }

    /**
     * Sets the value of the shadowPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShadowPort(Boolean value) {
        this.shadowPort = value;
    }

    /**
     * Gets the value of the keyedOpaqueDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public DVSKeyedOpaqueDataList getKeyedOpaqueDataList() {
        return keyedOpaqueDataList;
    }

    /**
     * Sets the value of the keyedOpaqueDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public void setKeyedOpaqueDataList(DVSKeyedOpaqueDataList value) {
        this.keyedOpaqueDataList = value;
    }

    /**
     * Gets the value of the opaqueDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public DVSOpaqueDataList getOpaqueDataList() {
        return opaqueDataList;
    }

    /**
     * Sets the value of the opaqueDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public void setOpaqueDataList(DVSOpaqueDataList value) {
        this.opaqueDataList = value;
    }

    /**
     * Gets the value of the opaqueRuntimeDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public DVSKeyedOpaqueDataList getOpaqueRuntimeDataList() {
        return opaqueRuntimeDataList;
    }

    /**
     * Sets the value of the opaqueRuntimeDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSKeyedOpaqueDataList }
     *     
     */
    public void setOpaqueRuntimeDataList(DVSKeyedOpaqueDataList value) {
        this.opaqueRuntimeDataList = value;
    }

    /**
     * Gets the value of the runtimeDataList property.
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public DVSOpaqueDataList getRuntimeDataList() {
        return runtimeDataList;
    }

    /**
     * Sets the value of the runtimeDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueDataList }
     *     
     */
    public void setRuntimeDataList(DVSOpaqueDataList value) {
        this.runtimeDataList = value;
    }

    /**
     * Gets the value of the vspanConfig property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the vspanConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getVspanConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareVspanSession }
     * 
     * 
     */
    public List<VMwareVspanSession> getVspanConfig() {
        // The first call replaces the null field with an empty list, so this never returns null.
        // An empty list writes no vspanConfig elements.
        if (vspanConfig == null) {
            vspanConfig = new ArrayList<VMwareVspanSession>();
        }
        return this.vspanConfig;
    }

    /**
     * Gets the value of the extraConfig property.
     * 
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the extraConfig property.
     * 
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getExtraConfig().add(newItem);
     * &lt;/pre>
     * 
     * 
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getExtraConfig() {
        // Returns the same live list on every call. Repeated keys are kept and sent in list order.
        if (extraConfig == null) {
            extraConfig = new ArrayList<KeyValue>();
        }
        return this.extraConfig;
    }

    /**
     * Gets the value of the backingType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBackingType() {
        return backingType;
    }

    /**
     * Sets the value of the backingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBackingType(String value) {
        this.backingType = value;
    }

    /**
     * Gets the value of the segmentPortId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSegmentPortId() {
        return segmentPortId;
    }

    /**
     * Sets the value of the segmentPortId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSegmentPortId(String value) {
        this.segmentPortId = value;
    }

}
