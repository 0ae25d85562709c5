package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemoveInternetScsiSendTargetsRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="RemoveInternetScsiSendTargetsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="iScsiHbaDevice" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targets" type="{urn:vim25Service}HostInternetScsiHbaSendTarget" maxOccurs="unbounded"/>
 *         &lt;element name="force" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveInternetScsiSendTargetsRequestType", propOrder = {
    "_this",
    "iScsiHbaDevice",
    "targets",
    "force"
})
public class RemoveInternetScsiSendTargetsRequestType
    implements Serializable
{


    // Required only in the schema sense; the setter accepts null, so callers must set the target
    // object before sending.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // JAXB reads these fields directly under field access, so propOrder, not accessor order, fixes
    // the element sequence on the wire.
    @XmlElement(required = true)
    protected String iScsiHbaDevice;
    // The schema expects at least one target, yet a null or empty list marshals as no target
    // elements at all.
    @XmlElement(required = true)
    protected List<HostInternetScsiHbaSendTarget> targets;
    // Wrapper type so null omits the optional element instead of sending false.
    protected Boolean force;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the iScsiHbaDevice property.
     */
    public String getIScsiHbaDevice() {
        return iScsiHbaDevice;
    }

    /**
     * Sets the value of the iScsiHbaDevice property.
     */
    public void setIScsiHbaDevice(String value) {
        this.iScsiHbaDevice = value;
    }

    /**
     * Gets the value of the targets property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targets property.
     */
    public List<HostInternetScsiHbaSendTarget> getTargets() {
        // Created on first access so callers can add targets without a setter; this getter never
        // returns null.
        if (targets == null) {
            targets = new ArrayList<>();
        }
        return this.targets;
    }

    /**
     * Gets the value of the force property.
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * Sets the value of the force property.
     */
    public void setForce(Boolean value) {
        this.force = value;
    }

}
