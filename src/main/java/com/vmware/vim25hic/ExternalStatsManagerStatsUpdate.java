package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A set of stats values for a single host or VM.
 * 
 * <p>Java class for ExternalStatsManagerStatsUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalStatsManagerStatsUpdate">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="entity" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="statsData" type="{urn:vim25}ExternalStatsManagerMetricValueMap" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalStatsManagerStatsUpdate", propOrder = {
    "entity",
    "statsData"
})
public class ExternalStatsManagerStatsUpdate
    extends DynamicData
    implements Serializable
{

    // Required in the schema, but the setter accepts null, and a null entity is omitted on output.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // One entry per metric map. Null until first access or unmarshal, and a null or empty list
    // writes no statsData elements. Order and duplicates are kept.
    protected List<ExternalStatsManagerMetricValueMap> statsData;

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
     * Gets the value of the statsData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statsData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatsData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalStatsManagerMetricValueMap }
     * 
     * 
     */
    public List<ExternalStatsManagerMetricValueMap> getStatsData() {
        // The list is created on first access so getStatsData never returns null. A caller that
        // only reads leaves an empty list behind.
        if (statsData == null) {
            statsData = new ArrayList<ExternalStatsManagerMetricValueMap>();
        }
        return this.statsData;
    }

}
