package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * if the sync of the data to the replica completed successfully or timed out
 * 
 * 
 * <p>Java class for SyncReplicationGroupSuccessResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SyncReplicationGroupSuccessResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://replication.data.vasa.vim.vmware.com/xsd}GroupOperationResult">
 *       &lt;sequence>
 *         &lt;element name="pitId" type="{http://replication.data.vasa.vim.vmware.com/xsd}PointInTimeReplicaId" minOccurs="0"/>
 *         &lt;element name="pitName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="timeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncReplicationGroupSuccessResult", propOrder = {
    "pitId",
    "pitName",
    "timeStamp"
})
public class SyncReplicationGroupSuccessResult
    extends GroupOperationResult
{

    // pitId and pitName are optional, so either may be null on a successful result. The elements
    // of GroupOperationResult are written before these three.
    protected PointInTimeReplicaId pitId;
    protected String pitName;
    // timeStamp is required. The calendar is stored by reference, not copied.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;

    /**
     * replica just created on group of devices from the "syncReplciationGroup" operation
     *       
     * 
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
     * 
     * optional name user specified to the point in time replica in an
     * "syncReplicationGroup" operation
     *       
     * 
     * Gets the value of the pitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitName() {
        return pitName;
    }

    /**
     * Sets the value of the pitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitName(String value) {
        // The name is stored as given. Null leaves the element out.
        this.pitName = value;
    }

    /**
     * 
     * Time in which the system replicated the data. This is NOT replicate
     * all the replicate command but the main image creation per replica target.
     *       
     * 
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
