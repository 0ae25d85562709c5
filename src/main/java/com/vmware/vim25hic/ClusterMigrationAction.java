package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single optional element after the ClusterAction fields; a null drsMigration is omitted
 * when marshalled.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterMigrationAction", propOrder = {
        "drsMigration"
})
public class ClusterMigrationAction
        extends ClusterAction
        implements Serializable
{

    protected ClusterDrsMigration drsMigration;

    /**
     * Gets the value of the drsMigration property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterDrsMigration }
     *     
     */
    public ClusterDrsMigration getDrsMigration() {
        return drsMigration;
    }

    /**
     * Sets the value of the drsMigration property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterDrsMigration }
     *     
     */
    public void setDrsMigration(ClusterDrsMigration value) {
        this.drsMigration = value;
    }

}
