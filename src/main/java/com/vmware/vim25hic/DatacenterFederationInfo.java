package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterFederationInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterFederationInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="federationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clusters" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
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
    implements Serializable
{

    // Required by the schema; null until set or unmarshalled.
    @XmlElement(required = true)
    protected String federationId;
    // An optional list of cluster references. It stays null when none arrive, and getClusters then
    // supplies an empty list.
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
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the clusters property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClusters().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getClusters() {
        // The list is created on first access and returned live, so adds go straight into what is
        // marshalled. An empty list writes no clusters elements.
        if (clusters == null) {
            clusters = new ArrayList<ManagedObjectReference>();
        }
        return this.clusters;
    }

}
