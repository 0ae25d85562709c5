package com.vmware.vim.vasa.data.statistics.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntityStatisticsManifest complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityStatisticsManifest", propOrder = {
        "counterInfo",
        "entityTypeName",
        "maxRetrievalSize",
        "pollingInterval"
})
public class EntityStatisticsManifest extends com.vmware.vim.vasa.AdbBean {

    // Elements are written in propOrder order, and every bound field must be listed there or
    // building the JAXB context fails. required only shapes the schema; JAXB does not enforce it
    // unless a schema is attached for validation.
    @XmlElement(required = true)
    protected List<CounterInfo> counterInfo;
    @XmlElement(required = true)
    protected String entityTypeName;
    // Primitive ints are always written, as 0 when never set, and an absent element also reads
    // back as 0.
    protected int maxRetrievalSize;
    protected int pollingInterval;

    /**
     * Gets the value of the counterInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the counterInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCounterInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CounterInfo }
     * 
     * 
     */
    public List<CounterInfo> getCounterInfo() {
        // Created on first call so callers always get a list. An empty list marshals to no
        // counterInfo element at all, even though the field is marked required.
        if (counterInfo == null) {
            counterInfo = new ArrayList<CounterInfo>();
        }
        return this.counterInfo;
    }

    /**
     * Gets the value of the entityTypeName property.
     * 
     * @return possible object is {@link String }
     */
    public String getEntityTypeName() {
        return entityTypeName;
    }

    /**
     * Sets the value of the entityTypeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setEntityTypeName(String value) {
        this.entityTypeName = value;
    }

    /**
     * Gets the value of the maxRetrievalSize property.
     * 
     */
    public int getMaxRetrievalSize() {
        return maxRetrievalSize;
    }

    /**
     * Sets the value of the maxRetrievalSize property.
     * 
     */
    public void setMaxRetrievalSize(int value) {
        this.maxRetrievalSize = value;
    }

    /**
     * Gets the value of the pollingInterval property.
     * 
     */
    public int getPollingInterval() {
        return pollingInterval;
    }

    /**
     * Sets the value of the pollingInterval property.
     * 
     */
    public void setPollingInterval(int value) {
        this.pollingInterval = value;
    }

}
