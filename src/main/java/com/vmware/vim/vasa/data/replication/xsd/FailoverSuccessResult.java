package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The inherited groupId and warning elements are written before these fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverSuccessResult", propOrder = {
    "newState",
    "pitId",
    "pitIdBeforeFailover",
    "recoveredDeviceInfo",
    "timeStamp"
})
public class FailoverSuccessResult
    extends GroupOperationResult
{

    // Required in the schema but not enforced here. A null value is omitted.
    @XmlElement(required = true)
    protected String newState;
    // Both replica ids are optional, and a null id leaves its element out.
    protected PointInTimeReplicaId pitId;
    protected PointInTimeReplicaId pitIdBeforeFailover;
    protected List<RecoveredDevice> recoveredDeviceInfo;
    // Written in xsd:dateTime form and optional. A null value is omitted.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;

    /**
     * Gets the value of the newState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewState() {
        return newState;
    }

    /**
     * Sets the value of the newState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewState(String value) {
        this.newState = value;
    }

    /**
     * Gets the value of the pitId property.
     * 
     * @return
     *     possible object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public PointInTimeReplicaId getPitId() {
        return pitId;
    }

    /**
     * Sets the value of the pitId property.
     * 
     * @param value
     *     allowed object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public void setPitId(PointInTimeReplicaId value) {
        this.pitId = value;
    }

    /**
     * Gets the value of the pitIdBeforeFailover property.
     * 
     * @return
     *     possible object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public PointInTimeReplicaId getPitIdBeforeFailover() {
        return pitIdBeforeFailover;
    }

    /**
     * Sets the value of the pitIdBeforeFailover property.
     * 
     * @param value
     *     allowed object is
     *     {@link PointInTimeReplicaId }
     *     
     */
    public void setPitIdBeforeFailover(PointInTimeReplicaId value) {
        this.pitIdBeforeFailover = value;
    }

    /**
     * Gets the value of the recoveredDeviceInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recoveredDeviceInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecoveredDeviceInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RecoveredDevice }
     * 
     * 
     */
    public List<RecoveredDevice> getRecoveredDeviceInfo() {
        // The list is created on first access. With no recovered devices, nothing is written.
        if (recoveredDeviceInfo == null) {
            recoveredDeviceInfo = new ArrayList<RecoveredDevice>();
        }
        return this.recoveredDeviceInfo;
    }

    /**
     * Gets the value of the timeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimeStamp(XMLGregorianCalendar value) {
        this.timeStamp = value;
    }

}
