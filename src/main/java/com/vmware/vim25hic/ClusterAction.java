package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterAction", propOrder = {
    "type",
    "target"
})
@XmlSeeAlso({
    // Listing these subclasses makes them known to any context built from ClusterAction, so an
    // xsi:type naming one unmarshals into that subclass. Dropping one means such actions no longer
    // resolve to it.
    ClusterInitialPlacementAction.class,
    ClusterHostPowerAction.class,
    ClusterHostInfraUpdateHaModeAction.class,
    PlacementAction.class,
    StoragePlacementAction.class,
    HbrDiskMigrationAction.class,
    ClusterMigrationAction.class,
    StorageMigrationAction.class
})
public class ClusterAction
    extends DynamicData
    implements Serializable
{

    // type is a free String. Nothing here limits its values or checks that it was set.
    @XmlElement(required = true)
    protected String type;
    // target is optional and may remain null after unmarshalling.
    protected ManagedObjectReference target;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

}
