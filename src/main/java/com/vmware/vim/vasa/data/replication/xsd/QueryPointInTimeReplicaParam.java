package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All four query fields are optional. A null value or an empty list leaves its element out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPointInTimeReplicaParam", propOrder = {
    "pitName",
    "preferDetails",
    "replicaTimeQueryParam",
    "tags"
})
public class QueryPointInTimeReplicaParam extends com.vmware.vim.vasa.AdbBean {

    protected String pitName;
    // A boxed Boolean, unlike the primitive flags elsewhere, so absent (null) stays distinct from
    // false.
    protected Boolean preferDetails;
    protected ReplicaQueryIntervalParam replicaTimeQueryParam;
    protected List<String> tags;

    /**
     * Gets the value of the pitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitName() {
        return pitName;
    }

    /**
     * Sets the value of the pitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitName(String value) {
        this.pitName = value;
    }

    /**
     * Gets the value of the preferDetails property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isPreferDetails() {
        // May return null. Unboxing the result straight into a boolean throws
        // NullPointerException.
        return preferDetails;
    }

    /**
     * Sets the value of the preferDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPreferDetails(Boolean value) {
        this.preferDetails = value;
    }

    /**
     * Gets the value of the replicaTimeQueryParam property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicaQueryIntervalParam }
     *     
     */
    public ReplicaQueryIntervalParam getReplicaTimeQueryParam() {
        return replicaTimeQueryParam;
    }

    /**
     * Sets the value of the replicaTimeQueryParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicaQueryIntervalParam }
     *     
     */
    public void setReplicaTimeQueryParam(ReplicaQueryIntervalParam value) {
        this.replicaTimeQueryParam = value;
    }

    /**
     * Gets the value of the tags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTags() {
        // The list is created on first access, so it is never returned as null.
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

}
