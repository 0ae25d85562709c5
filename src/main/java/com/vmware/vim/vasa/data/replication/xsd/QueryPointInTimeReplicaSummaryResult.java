package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A success result summarising replicas by interval, written after the inherited groupId and
 * warnings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPointInTimeReplicaSummaryResult", propOrder = {
    "intervalResults"
})
public class QueryPointInTimeReplicaSummaryResult
    extends GroupOperationResult
{

    // The schema requires at least one interval result. An empty list is written without error.
    @XmlElement(required = true)
    protected List<ReplicaIntervalQueryResult> intervalResults;

    /**
     * Gets the value of the intervalResults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the intervalResults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIntervalResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReplicaIntervalQueryResult }
     * 
     * 
     */
    public List<ReplicaIntervalQueryResult> getIntervalResults() {
        // The list is created on first access, so callers append through the getter.
        if (intervalResults == null) {
            intervalResults = new ArrayList<ReplicaIntervalQueryResult>();
        }
        return this.intervalResults;
    }

}
