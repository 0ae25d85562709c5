package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure describing DRS datastore correlation workload.
 * 
 * <p>Java class for DrsDatastoreCorrelation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsDatastoreCorrelation">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="datastore" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="state" type="{urn:lanvolor}DrsInjectorWorkloadCorrelationState"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsDatastoreCorrelation", propOrder = {
    "datastore",
    "state"
})
public class DrsDatastoreCorrelation
    extends DynamicData
    implements Serializable
{

    // Both fields are required by the schema, yet neither setter rejects null. JAXB checks the
    // required flag only when a schema validates the document; otherwise a null here is left out
    // of the output.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // state is written after datastore because propOrder fixes that element order. Renaming either
    // field means updating propOrder as well.
    @XmlElement(required = true)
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
