package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Execute the configure tasks on the specified host profile.
 * 
 * 
 *  
 * <p>Java class for UpdateTaskConfigSpecRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateTaskConfigSpecRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="hostInfo" type="{urn:vim25hic}ProfileHostProfileEngineHostInfo" minOccurs="0"/>
 *         &lt;element name="configSpec" type="{urn:vim25hic}HostConfigSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTaskConfigSpecRequestType", propOrder = {
    "_this",
    "hostInfo",
    "configSpec"
})
public class UpdateTaskConfigSpecRequestType
    implements Serializable
{

    // propOrder fixes the element sequence _this, hostInfo, configSpec. Field access makes each
    // field name its element name, so renames must update both.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional in the schema (minOccurs 0). When null the element is omitted, and only _this and
    // configSpec are sent.
    protected ProfileHostProfileEngineHostInfo hostInfo;
    // Required in the schema, yet setConfigSpec accepts null, so callers must supply a
    // HostConfigSpec before sending.
    @XmlElement(required = true)
    protected HostConfigSpec configSpec;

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
     * Gets the value of the hostInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostInfo }
     *     
     */
    public ProfileHostProfileEngineHostInfo getHostInfo() {
        return hostInfo;
    }

    /**
     * Sets the value of the hostInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostInfo }
     *     
     */
    public void setHostInfo(ProfileHostProfileEngineHostInfo value) {
        this.hostInfo = value;
    }

    /**
     * Gets the value of the configSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostConfigSpec }
     *     
     */
    public HostConfigSpec getConfigSpec() {
        return configSpec;
    }

    /**
     * Sets the value of the configSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConfigSpec }
     *     
     */
    public void setConfigSpec(HostConfigSpec value) {
        this.configSpec = value;
    }

}
