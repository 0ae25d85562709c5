package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so each element takes its name from its field and JAXB reads and writes the
 * fields directly, bypassing getters and setters. propOrder sets the order of elements on output
 * and must name every bound field. Renaming or adding a field without updating it stops the JAXB
 * context from building.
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
    implements Serializable
{

    // portKey is the only element marked required. That mark goes into the schema only: setPortKey
    // accepts null, and a null field writes no element.
    @XmlElement(required = true)
    protected String portKey;
    protected String portgroupKey;
    protected String name;
    protected DVPortState state;
    protected DVPortSetting setting;
    // Integer rather than int, so an absent element stays null instead of becoming zero.
    protected Integer connectionCookie;
    protected String portPersistenceLocation;
    // Boolean rather than boolean, so an absent element is null, not false. The getter is named
    // isShadowPort, but under field access that name has no effect on binding.
    protected Boolean shadowPort;
    // keyedOpaqueDataList and opaqueRuntimeDataList share one type, as do opaqueDataList and
    // runtimeDataList. A value stored in the wrong field of a pair still compiles and marshals,
    // only under the other element name.
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList opaqueDataList;
    protected DVSKeyedOpaqueDataList opaqueRuntimeDataList;
    protected DVSOpaqueDataList runtimeDataList;
    // Neither list has a setter, so callers fill them through their getters. A null or empty list
    // writes no elements.
    protected List<VMwareVspanSession> vspanConfig;
    protected List<KeyValue> extraConfig;
    // Typed String, not HostDistributedVirtualSwitchManagerBackingType, so no fromValue check
    // applies and any text is kept as given.
    protected String backingType;
    protected String segmentPortId;

    /**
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortKey(String value) {
        // Each setter stores the reference it is given without copying or checking it. Later
        // changes to the passed object therefore show up here too.
        this.portKey = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShadowPort() {
        return shadowPort;
    }

    /**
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
        // Because the list is created on first access, this getter never returns null. Calling it
        // on an object read without vspanConfig leaves an empty list behind, which still marshals
        // to nothing.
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
        // Same lazy creation as getVspanConfig: the getter never returns null, and an untouched
        // empty list writes no elements.
        if (extraConfig == null) {
            extraConfig = new ArrayList<KeyValue>();
        }
        return this.extraConfig;
    }

    /**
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
