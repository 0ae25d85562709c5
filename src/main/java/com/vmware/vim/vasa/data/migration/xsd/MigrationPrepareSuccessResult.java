package com.vmware.vim.vasa.data.migration.xsd;

import com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationPrepareSuccessResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationPrepareSuccessResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://migration.data.vasa.vim.vmware.com/xsd}MigrationGroupResult">
 *       &lt;sequence>
 *         &lt;element name="destGroupId" type="{http://replication.data.vasa.vim.vmware.com/xsd}ReplicationGroupId" minOccurs="0"/>
 *         &lt;element name="mapping" type="{http://migration.data.vasa.vim.vmware.com/xsd}DiskReplicaMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationPrepareSuccessResult", propOrder = {
        "destGroupId",
        "mapping"
})
public class MigrationPrepareSuccessResult extends MigrationGroupResult {

    // Optional: null leaves out destGroupId. Inherited warning elements are written before it.
    protected ReplicationGroupId destGroupId;
    // Optional and repeatable. Null and empty both mean no mapping elements in the output.
    protected List<DiskReplicaMapping> mapping;

    /**
     * Gets the value of the destGroupId property.
     * 
     * @return possible object is {@link ReplicationGroupId }
     * 
     */
    public ReplicationGroupId getDestGroupId() {
        return destGroupId;
    }

    /**
     * Sets the value of the destGroupId property.
     * 
     * @param value
     *            allowed object is {@link ReplicationGroupId }
     * 
     */
    public void setDestGroupId(ReplicationGroupId value) {
        this.destGroupId = value;
    }

    /**
     * Gets the value of the mapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DiskReplicaMapping }
     * 
     * 
     */
    public List<DiskReplicaMapping> getMapping() {
        // Created on first access so the getter never returns null; add entries here since there
        // is no setter.
        if (mapping == null) {
            mapping = new ArrayList<DiskReplicaMapping>();
        }
        return this.mapping;
    }

}
