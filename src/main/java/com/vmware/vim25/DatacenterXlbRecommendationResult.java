package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The results describing the recommendations and stats for all
 * the clusters impacted.  
 *     
 * 
 * <p>Java class for DatacenterXlbRecommendationResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterXlbRecommendationResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="recInfos" type="{urn:vim25}DatacenterXlbRecommendationInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="clusterInfos" type="{urn:vim25}DatacenterXlbClusterInfo" maxOccurs="unbounded" minOccurs="0"/>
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
{

    // The lists stay null until their getters are first called. A null list and an empty one
    // marshal the same way, with no elements written.
    protected List<DatacenterXlbRecommendationInfo> recInfos;
    protected List<DatacenterXlbClusterInfo> clusterInfos;
    // expiration is optional, and null leaves the element out. XmlSchemaType ties the value to
    // xs:dateTime instead of letting JAXB pick a form from whichever calendar fields are set.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expiration;

    /**
     * Gets the value of the recInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatacenterXlbRecommendationInfo }
     * 
     * 
     */
    public List<DatacenterXlbRecommendationInfo> getRecInfos() {
        // Creating the list lazily means this getter never returns null, but it writes to the
        // object. Two threads calling it on a fresh instance can each create a list, and one set
        // of additions can be lost.
        if (recInfos == null) {
            recInfos = new ArrayList<DatacenterXlbRecommendationInfo>();
        }
        return this.recInfos;
    }

    /**
     * Gets the value of the clusterInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusterInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatacenterXlbClusterInfo }
     * 
     * 
     */
    public List<DatacenterXlbClusterInfo> getClusterInfos() {
        // The same lazy rule applies as for recInfos. With no setter, replacing the contents means
        // clearing and refilling the returned list.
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
