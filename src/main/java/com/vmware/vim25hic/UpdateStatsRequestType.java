package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Called by the external stats provider to upload stat data
 * for a specific set of {@link VirtualMachine} {@link HostSystem}
 * and {@link vim.ClusterComputeResource ClusterComputeResource}
 * entities.
 * 
 *       		Allows a remote provider to populate the local {@link vim.Datastore Datastore}
 *       		with stats data collected from periodic sampling of entities
 *       		being monitored.
 *       	
 * 
 * 
 *  
 * <p>Java class for UpdateStatsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateStatsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="providerId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cluster" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="stats" type="{urn:vim25hic}ExternalStatsManagerStatsUpdate" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatsRequestType", propOrder = {
    "_this",
    "providerId",
    "cluster",
    "stats"
})
public class UpdateStatsRequestType
    implements Serializable
{

    // The first three elements are declared required, yet their setters accept null, so callers
    // must set all three before sending.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Identifies the stats provider as a plain String; no format is enforced here.
    @XmlElement(required = true)
    protected String providerId;
    // A managed object reference, not a cluster name.
    @XmlElement(required = true)
    protected ManagedObjectReference cluster;
    // Optional and unbounded. It stays null until getStats is first called or unmarshalling fills
    // it. There is no setter, so the list is only changed through the reference getStats returns.
    protected List<ExternalStatsManagerStatsUpdate> stats;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCluster(ManagedObjectReference value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the stats property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stats property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStats().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalStatsManagerStatsUpdate }
     * 
     * 
     */
    public List<ExternalStatsManagerStatsUpdate> getStats() {
        // Lazy creation means getStats never returns null. A null list and an empty list both
        // marshal to no stats elements, so the two cannot be told apart on the wire.
        if (stats == null) {
            stats = new ArrayList<ExternalStatsManagerStatsUpdate>();
        }
        // Returns the live list, not a copy; adding to it changes what this request will send.
        return this.stats;
    }

}
