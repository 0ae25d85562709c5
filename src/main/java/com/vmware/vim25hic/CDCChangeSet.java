package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Change set.
 *         
 * 
 * <p>Java class for CDCChangeSet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CDCChangeSet"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="inventoryChanges" type="{urn:lanvolor}CDCInventoryChange" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="alarmChanges" type="{urn:lanvolor}CDCAlarmChange" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDCChangeSet", propOrder = {
    "sequence",
    "inventoryChanges",
    "alarmChanges"
})
public class CDCChangeSet
    extends DynamicData
    implements Serializable
{

    // FIELD access means JAXB uses these fields directly. sequence is required and kept as an
    // opaque string; nothing here checks that it is set or parses it.
    @XmlElement(required = true)
    protected String sequence;
    // Both lists are optional and unbounded. They stay null until their getter is first called,
    // and an absent element leaves them null.
    protected List<CDCInventoryChange> inventoryChanges;
    protected List<CDCAlarmChange> alarmChanges;

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSequence(String value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the inventoryChanges property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inventoryChanges property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInventoryChanges().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CDCInventoryChange }
     * 
     * 
     */
    public List<CDCInventoryChange> getInventoryChanges() {
        // Lazy creation means this never returns null. With no inventory changes, the result is an
        // empty list, the same whether the element was absent or never set. There is no setter, so
        // callers fill the list through this reference.
        if (inventoryChanges == null) {
            inventoryChanges = new ArrayList<CDCInventoryChange>();
        }
        return this.inventoryChanges;
    }

    /**
     * Gets the value of the alarmChanges property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarmChanges property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlarmChanges().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CDCAlarmChange }
     * 
     * 
     */
    public List<CDCAlarmChange> getAlarmChanges() {
        // Same lazy rule as getInventoryChanges. The returned list is the live field, so additions
        // and removals become part of this change set.
        if (alarmChanges == null) {
            alarmChanges = new ArrayList<CDCAlarmChange>();
        }
        return this.alarmChanges;
    }

}
