package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The result of placing Cross-DRS resource pools.
 * 
 * <p>Java class for ClusterXdrsPlacementResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClusterXdrsPlacementResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="recommendations" type="{urn:vim25}ClusterScheduledRecommendation" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="drsFault" type="{urn:vim25}ClusterDrsFaults" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterXdrsPlacementResult", propOrder = {
    "recommendations",
    "drsFault"
})
public class ClusterXdrsPlacementResult
    extends DynamicData
{

    // JAXB reads and writes these fields directly, so each field name is also its XML element name
    // and must stay in step with propOrder. Properties inherited from DynamicData are written
    // before these two.
    protected List<ClusterScheduledRecommendation> recommendations;
    // Optional. When this is null the drsFault element is left out of the XML.
    protected ClusterDrsFaults drsFault;

    /**
     * Gets the value of the recommendations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recommendations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecommendations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClusterScheduledRecommendation }
     * 
     * 
     */
    public List<ClusterScheduledRecommendation> getRecommendations() {
        // The list is created on first access, so callers never get null. A list left null and an
        // empty list both marshal to no recommendations elements at all.
        if (recommendations == null) {
            recommendations = new ArrayList<ClusterScheduledRecommendation>();
        }
        return this.recommendations;
    }

    /**
     * Gets the value of the drsFault property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterDrsFaults }
     *     
     */
    public ClusterDrsFaults getDrsFault() {
        return drsFault;
    }

    /**
     * Sets the value of the drsFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterDrsFaults }
     *     
     */
    public void setDrsFault(ClusterDrsFaults value) {
        this.drsFault = value;
    }

}
