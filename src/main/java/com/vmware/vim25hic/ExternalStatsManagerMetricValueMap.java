package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A mapping from a metric type to it's stats values.
 * 
 * <p>Java class for ExternalStatsManagerMetricValueMap complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalStatsManagerMetricValueMap">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="metricType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="startTimeMs" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="statValues" type="{urn:vim25}ExternalStatsManagerTimeValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalStatsManagerMetricValueMap", propOrder = {
    "metricType",
    "startTimeMs",
    "statValues"
})
public class ExternalStatsManagerMetricValueMap
    extends DynamicData
    implements Serializable
{

    // A plain String, not ExternalStatsManagerMetricType, so an unknown metric name unmarshals
    // without error. Converting it with fromValue throws for such names.
    @XmlElement(required = true)
    protected String metricType;
    // A primitive long, so it is always written. It reads as 0 when the element is absent or was
    // never set.
    protected long startTimeMs;
    // Null until getStatValues runs or pairs are unmarshalled. Null and empty both write no
    // statValues elements, and the added order is kept on output.
    protected List<ExternalStatsManagerTimeValuePair> statValues;

    /**
     * Gets the value of the metricType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetricType() {
        return metricType;
    }

    /**
     * Sets the value of the metricType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetricType(String value) {
        this.metricType = value;
    }

    /**
     * Gets the value of the startTimeMs property.
     * 
     */
    public long getStartTimeMs() {
        return startTimeMs;
    }

    /**
     * Sets the value of the startTimeMs property.
     * 
     */
    public void setStartTimeMs(long value) {
        this.startTimeMs = value;
    }

    /**
     * Gets the value of the statValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalStatsManagerTimeValuePair }
     * 
     * 
     */
    public List<ExternalStatsManagerTimeValuePair> getStatValues() {
        // Lazy creation means callers get a list to add to without a setter. A read-only call
        // still replaces null with an empty list.
        if (statValues == null) {
            statValues = new ArrayList<ExternalStatsManagerTimeValuePair>();
        }
        return this.statValues;
    }

}
