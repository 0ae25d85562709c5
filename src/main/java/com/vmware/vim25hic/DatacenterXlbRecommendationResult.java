package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for DatacenterXlbRecommendationResult complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbRecommendationResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="recInfos" type="{urn:hic:service}DatacenterXlbRecommendationInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="clusterInfos" type="{urn:hic:service}DatacenterXlbClusterInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="expiration" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterXlbRecommendationResult", propOrder = {
    "recInfos",
    "clusterInfos",
    "expiration"
})
public class DatacenterXlbRecommendationResult
    extends DynamicData
    implements Serializable
{

    // Both lists are optional and created lazily by their getters. A result with no entries
    // marshals with neither element present.
    protected List<DatacenterXlbRecommendationInfo> recInfos;
    protected List<DatacenterXlbClusterInfo> clusterInfos;
    // The schema type pins the output to xs:dateTime, so both date and time are written. A null
    // value omits expiration entirely.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expiration;

    /**
     * Gets the value of the recInfos property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the recInfos property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRecInfos().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DatacenterXlbRecommendationInfo }
     * 
     * 
     */
    public List<DatacenterXlbRecommendationInfo> getRecInfos() {
        // The returned list is live, so adds change what is marshalled. It never returns null.
        if (recInfos == null) {
            recInfos = new ArrayList<DatacenterXlbRecommendationInfo>();
        }
        return this.recInfos;
    }

    /**
     * Gets the value of the clusterInfos property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the clusterInfos property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClusterInfos().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DatacenterXlbClusterInfo }
     * 
     * 
     */
    public List<DatacenterXlbClusterInfo> getClusterInfos() {
        // The returned list is live. It is created on first access, so it never returns null.
        if (clusterInfos == null) {
            clusterInfos = new ArrayList<DatacenterXlbClusterInfo>();
        }
        return this.clusterInfos;
    }

    /**
     * Gets the value of the expiration property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpiration() {
        // Null when the element was absent. This class does not compare it to the current time.
        return expiration;
    }

    /**
     * Sets the value of the expiration property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpiration(XMLGregorianCalendar value) {
        this.expiration = value;
    }

}
