package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type contains filters to limit results from
 * AlarmManager.getAlarm.
 * 
 * <p>Java class for AlarmFilterSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmFilterSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="status" type="{urn:lanvolor}ManagedEntityStatus" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="typeEntity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="typeTrigger" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilterSpec", propOrder = {
    "status",
    "typeEntity",
    "typeTrigger"
})
public class AlarmFilterSpec
    extends DynamicData
    implements Serializable
{


    // Optional and repeatable. An empty list writes no status elements, which by the getter's
    // comment matches all alarms.
    protected List<ManagedEntityStatus> status;
    // Unlike the list, these two strings carry no required flag on the field. Null is accepted and
    // leaves the element out.
    protected String typeEntity;
    protected String typeTrigger;

    /**
     * 
     * The alarm status to search for. An empty set matches all alarms. See
     * AlarmState#overallStatus
     * 
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the status property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatus().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ManagedEntityStatus }
     */
    public List<ManagedEntityStatus> getStatus() {
        // Lazily created so the getter never returns null. A plain read allocates an empty list,
        // which still means all statuses.
        if (status == null) {
            status = new ArrayList<ManagedEntityStatus>();
        }
        return this.status;
    }

    /**
     * 
     * The inventory type to search for. The type should be short name of the
     * managed entity without the XYZComputeResource or XYZSystem suffix.
     * 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeEntity() {
        return typeEntity;
    }

    /**
     * Sets the value of the typeEntity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeEntity(String value) {
        // Stored as given. The short-name form described on the getter is not checked.
        this.typeEntity = value;
    }

    /**
     * 
     * The trigger type to search for. The type should be the short evdatix name
     * without the Alarm suffix.
     * 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeTrigger() {
        return typeTrigger;
    }

    /**
     * Sets the value of the typeTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeTrigger(String value) {
        // Stored as given. The short evdatix name without the Alarm suffix is not checked.
        this.typeTrigger = value;
    }

}
