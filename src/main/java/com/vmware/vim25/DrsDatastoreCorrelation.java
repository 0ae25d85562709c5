package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as datastore, then state, after any DynamicData elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsDatastoreCorrelation", propOrder = {
    "datastore",
    "state"
})
public class DrsDatastoreCorrelation
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // @XmlSchemaType(name = "string") makes state appear as an xs:string value in XML. Both fields
    // are required, yet their setters store null without a check.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected DrsInjectorWorkloadCorrelationState state;

    /**
     * Gets the value of the datastore property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link DrsInjectorWorkloadCorrelationState }
     *     
     */
    public DrsInjectorWorkloadCorrelationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link DrsInjectorWorkloadCorrelationState }
     *     
     */
    public void setState(DrsInjectorWorkloadCorrelationState value) {
        this.state = value;
    }

}
