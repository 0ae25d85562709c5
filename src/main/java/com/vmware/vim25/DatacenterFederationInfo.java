package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DatacenterFederationInfo holds a federation's
 * configuration.
 * 
 * <p>Java class for DatacenterFederationInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterFederationInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="federationId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="clusters" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterFederationInfo", propOrder = {
    "federationId",
    "clusters"
})
public class DatacenterFederationInfo
    extends DynamicData
{

    // This is required by the schema but not checked here. Unlike clusters, it has a setter and
    // may be null until set.
    @XmlElement(required = true)
    protected String federationId;
    // This list has no setter and is changed through getClusters(). The schema allows zero
    // clusters.
    protected List<ManagedObjectReference> clusters;

    /**
     * Gets the value of the federationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFederationId() {
        return federationId;
    }

    /**
     * Sets the value of the federationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFederationId(String value) {
        this.federationId = value;
    }

    /**
     * Gets the value of the clusters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getClusters() {
        // The list is allocated on first access so callers never see null. A list left null and an
        // empty list both marshal to no clusters elements.
        if (clusters == null) {
            clusters = new ArrayList<ManagedObjectReference>();
        }
        return this.clusters;
    }

}
