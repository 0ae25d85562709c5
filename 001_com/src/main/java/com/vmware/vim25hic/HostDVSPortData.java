package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSPortData complex type.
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
    "extraConfig"
})
public class HostDVSPortData
    extends DynamicData
    implements Serializable
{

    // Only portKey is required. Every other field may be null, and a null field is omitted when
    // marshalled.
    @XmlElement(required = true)
    protected String portKey;
    protected String portgroupKey;
    protected String name;
    protected DVPortState state;
    protected DVPortSetting setting;
    // Integer wrapper, null when absent. getConnectionCookie can return null, so check before
    // unboxing.
    protected Integer connectionCookie;
    protected String portPersistenceLocation;
    // Null means the element is absent. Unboxing the result of isShadowPort without a check throws
    // NullPointerException.
    protected Boolean shadowPort;
    // The field names do not follow the types. keyedOpaqueDataList and opaqueRuntimeDataList are
    // both DVSKeyedOpaqueDataList, while opaqueDataList and runtimeDataList are both
    // DVSOpaqueDataList. Check the type before moving a value between them.
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList opaqueDataList;
    protected DVSKeyedOpaqueDataList opaqueRuntimeDataList;
    protected DVSOpaqueDataList runtimeDataList;
    // The two list fields have no setters. Use the lazily created lists returned by their getters.
    protected List<VMwareVspanSession> vspanConfig;
    protected List<KeyValue> extraConfig;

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
        // Returns the wrapper, which is null when the element was absent.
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vspanConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVspanConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VMwareVspanSession }
     * 
     * 
     */
    public List<VMwareVspanSession> getVspanConfig() {
        // Never returns null. An empty list writes no vspanConfig elements.
        if (vspanConfig == null) {
            vspanConfig = new ArrayList<VMwareVspanSession>();
        }
        return this.vspanConfig;
    }

    /**
     * Gets the value of the extraConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extraConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtraConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getExtraConfig() {
        // No setter exists. Replace the contents through the returned list with clear() and
        // addAll().
        if (extraConfig == null) {
            extraConfig = new ArrayList<KeyValue>();
        }
        return this.extraConfig;
    }

}
