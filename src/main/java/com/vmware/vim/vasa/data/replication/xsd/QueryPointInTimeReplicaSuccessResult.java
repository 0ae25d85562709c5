package com.vmware.vim.vasa.data.replication.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A success result listing replicas. The inherited groupId and warnings are written first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPointInTimeReplicaSuccessResult", propOrder = {
    "replicaInfo"
})
public class QueryPointInTimeReplicaSuccessResult
    extends GroupOperationResult
{

    // Optional, unlike intervalResults in the summary result. Zero replicas write nothing.
    protected List<PointInTimeReplicaInfo> replicaInfo;

    /**
     * Gets the value of the replicaInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the replicaInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReplicaInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PointInTimeReplicaInfo }
     * 
     * 
     */
    public List<PointInTimeReplicaInfo> getReplicaInfo() {
        // The list is created on first access, so callers can add replicas straight away.
        if (replicaInfo == null) {
            replicaInfo = new ArrayList<PointInTimeReplicaInfo>();
        }
        return this.replicaInfo;
    }

}
