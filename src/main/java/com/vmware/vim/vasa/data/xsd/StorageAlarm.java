package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for StorageAlarm complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageAlarm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="alarmId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="alarmObject" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         &lt;element name="alarmTimeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="alarmType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="containerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objectType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parameterList" type="{http://xsd.data.vasa.vim.vmware.com/}NameValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageAlarm", propOrder = {"alarmId", "alarmObject", "alarmTimeStamp", "alarmType", "containerId",
        "messageId", "objectId", "objectType", "parameterList", "status"})
@XmlSeeAlso({ComplianceAlarm.class})
public class StorageAlarm extends com.vmware.vim.vasa.AdbBean
{

    // With field access, JAXB reads and writes these fields directly and skips the getters and
    // setters, so the lazy list creation below never runs during marshalling. Every field must
    // appear in propOrder; a mapped field missing from it makes JAXBContext creation fail. Long
    // rather than long lets an absent alarmId stay null instead of reading as 0.
    protected Long alarmId;
    // Declared as Object, this maps to xs:anyType. On marshal, its runtime class must be known to
    // the JAXBContext, and the value is written with an xsi:type attribute.
    protected Object alarmObject;
    // Written in xs:dateTime form. A calendar whose timezone field is unset is written with no
    // offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar alarmTimeStamp;
    protected String alarmType;
    protected String containerId;
    protected String messageId;
    protected String objectId;
    protected String objectType;
    // No setter exists; callers fill this through getParameterList(). A null list and an empty
    // list both marshal to zero parameterList elements.
    protected List<NameValuePair> parameterList;
    protected String status;

    /**
     * Gets the value of the alarmId property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getAlarmId()
    {
        return alarmId;
    }

    /**
     * Sets the value of the alarmId property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setAlarmId(Long value)
    {
        // Passing null clears the value, and the alarmId element is then left out.
        this.alarmId = value;
    }

    /**
     * Gets the value of the alarmObject property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *
     */
    public Object getAlarmObject()
    {
        return alarmObject;
    }

    /**
     * Sets the value of the alarmObject property.
     *
     * @param value
     *     allowed object is
     *     {@link Object }
     *
     */
    public void setAlarmObject(Object value)
    {
        this.alarmObject = value;
    }

    /**
     * Gets the value of the alarmTimeStamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getAlarmTimeStamp()
    {
        return alarmTimeStamp;
    }

    /**
     * Sets the value of the alarmTimeStamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setAlarmTimeStamp(XMLGregorianCalendar value)
    {
        this.alarmTimeStamp = value;
    }

    /**
     * Gets the value of the alarmType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAlarmType()
    {
        return alarmType;
    }

    /**
     * Sets the value of the alarmType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAlarmType(String value)
    {
        this.alarmType = value;
    }

    /**
     * Gets the value of the containerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getContainerId()
    {
        return containerId;
    }

    /**
     * Sets the value of the containerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContainerId(String value)
    {
        this.containerId = value;
    }

    /**
     * Gets the value of the messageId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessageId()
    {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessageId(String value)
    {
        this.messageId = value;
    }

    /**
     * Gets the value of the objectId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjectId()
    {
        return objectId;
    }

    /**
     * Sets the value of the objectId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjectId(String value)
    {
        this.objectId = value;
    }

    /**
     * Gets the value of the objectType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjectType()
    {
        return objectType;
    }

    /**
     * Sets the value of the objectType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjectType(String value)
    {
        this.objectType = value;
    }

    /**
     * Gets the value of the parameterList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameterList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameterList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValuePair }
     *
     *
     */
    public List<NameValuePair> getParameterList()
    {
        // The list is created on first read so callers can add to it without a null check.
        // Repeated calls return the same list, and edits to it go straight into this alarm.
        if (parameterList == null)
        {
            parameterList = new ArrayList<NameValuePair>();
        }
        return this.parameterList;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value)
    {
        this.status = value;
    }

    public static class Factory {
        public static StorageAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageAlarm.class);
        }
    }
}
