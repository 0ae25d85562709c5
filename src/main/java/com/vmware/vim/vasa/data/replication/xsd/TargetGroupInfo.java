package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Contains information on either one or more targets of vvols used by the VM (I.e. replica)
 *       including device entry per target Id.
 *       
 * 
 * <p>Java class for TargetGroupInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetGroupInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}GroupInfo">
 *       &lt;sequence>
 *         &lt;element name="devices" type="{http://replication.data.vasa.vim.vmware.com/xsd}TargetGroupMemberInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="isPromoteCapable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="sourceInfo" type="{http://replication.data.vasa.vim.vmware.com/xsd}TargetToSourceInfo"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroupInfo", propOrder = {
    "devices",
    "isPromoteCapable",
    "sourceInfo",
    "state"
})
public class TargetGroupInfo
    extends GroupInfo
{

    // devices may be empty. Entries may be RecoveredTargetGroupMemberInfo, so check the runtime
    // type before reading recoveredDeviceId.
    protected List<TargetGroupMemberInfo> devices;
    // This is a Boolean, not a boolean. Null means the element is omitted, which differs from
    // false. The getter is named isIsPromoteCapable after the element name.
    protected Boolean isPromoteCapable;
    // sourceInfo and state are required. The elements inherited from GroupInfo are written before
    // them.
    @XmlElement(required = true)
    protected TargetToSourceInfo sourceInfo;
    @XmlElement(required = true)
    protected String state;

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetGroupMemberInfo }
     * 
     * 
     */
    public List<TargetGroupMemberInfo> getDevices() {
        // The list is created on first access, so callers never get null. A read-only call still
        // allocates it.
        if (devices == null) {
            devices = new ArrayList<TargetGroupMemberInfo>();
        }
        return this.devices;
    }

    /**
     * 
     *        Defines if the group is in a correct and stable mode
     *        to promote.  For example, if there was a disaster and
     *        valid replicas exists, this should return true
     *        
     * 
     * Gets the value of the isPromoteCapable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsPromoteCapable() {
        // This may return null. Unboxing it into a boolean without a check throws
        // NullPointerException.
        return isPromoteCapable;
    }

    /**
     * Sets the value of the isPromoteCapable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsPromoteCapable(Boolean value) {
        this.isPromoteCapable = value;
    }

    /**
     * Gets the value of the sourceInfo property.
     * 
     * @return
     *     possible object is
     *     {@link TargetToSourceInfo }
     *     
     */
    public TargetToSourceInfo getSourceInfo() {
        return sourceInfo;
    }

    /**
     * Sets the value of the sourceInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetToSourceInfo }
     *     
     */
    public void setSourceInfo(TargetToSourceInfo value) {
        this.sourceInfo = value;
    }

    /**
     * 
     *       Due to a disaster recovery the group of targets have been promoted
     *       and user permission need to be given in order to recover the last
     *       valid action.
     *       
     * 
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        // state is a free string. No enum restricts its value here.
        this.state = value;
    }

}
