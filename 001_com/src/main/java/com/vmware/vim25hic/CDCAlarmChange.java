package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *             Change to an alarm.
 *         
 * 
 * <p>Java class for CDCAlarmChange complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CDCAlarmChange"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="kind" type="{urn:lanvolor}CDCAlarmChangeKind"/&gt;
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="alarm" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="overallStatus" type="{urn:lanvolor}ManagedEntityStatus" minOccurs="0"/&gt;
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="eventKey" type="{urn:lanvolor}int" minOccurs="0"/&gt;
 *         &lt;element name="acknowledgedByUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="acknowledgedTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDCAlarmChange", propOrder = {
    "kind",
    "entity",
    "alarm",
    "overallStatus",
    "time",
    "eventKey",
    "acknowledgedByUser",
    "acknowledgedTime"
})
public class CDCAlarmChange
    extends DynamicData
    implements Serializable
{

    // FIELD access binds the fields directly, so JAXB reads and writes them without calling the
    // accessors below, and logic added to a getter or setter is skipped when marshalling.
    // propOrder sets the element order on the wire and must name every field, so renaming a field
    // means renaming its entry too. The kind field holds the wire string of a CDCAlarmChangeKind,
    // such as "triggered", not the enum. Nothing here checks it, so an unknown string passes
    // through unchanged.
    @XmlElement(required = true)
    protected String kind;
    // entity and alarm are required in the schema, but their setters accept null and nothing in
    // this class rejects it.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected ManagedObjectReference alarm;
    // The fields from here on are optional (minOccurs 0); null means the element is left out.
    protected ManagedEntityStatus overallStatus;
    // Written as an xsd:dateTime value, with both date and time.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;
    // Boxed so that an absent key can be told apart from 0. Unboxing a null from getEventKey into
    // an int throws NullPointerException.
    protected Integer eventKey;
    protected String acknowledgedByUser;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar acknowledgedTime;

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKind() {
        // May return null if no kind was set or received. To get the enum, pass the result to
        // CDCAlarmChangeKind.fromValue, which throws on an unknown or null string.
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKind(String value) {
        // Pass the value() of a constant, not its name(). For example,
        // CDCAlarmChangeKind.ACKNOWLEDGED.value() gives "acknowledged".
        this.kind = value;
    }

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAlarm() {
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setAlarm(ManagedObjectReference value) {
        this.alarm = value;
    }

    /**
     * Gets the value of the overallStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedEntityStatus }
     *     
     */
    public ManagedEntityStatus getOverallStatus() {
        return overallStatus;
    }

    /**
     * Sets the value of the overallStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedEntityStatus }
     *     
     */
    public void setOverallStatus(ManagedEntityStatus value) {
        this.overallStatus = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    /**
     * Gets the value of the eventKey property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEventKey() {
        return eventKey;
    }

    /**
     * Sets the value of the eventKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEventKey(Integer value) {
        this.eventKey = value;
    }

    /**
     * Gets the value of the acknowledgedByUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcknowledgedByUser() {
        return acknowledgedByUser;
    }

    /**
     * Sets the value of the acknowledgedByUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcknowledgedByUser(String value) {
        this.acknowledgedByUser = value;
    }

    /**
     * Gets the value of the acknowledgedTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAcknowledgedTime() {
        return acknowledgedTime;
    }

    /**
     * Sets the value of the acknowledgedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAcknowledgedTime(XMLGregorianCalendar value) {
        this.acknowledgedTime = value;
    }

}
