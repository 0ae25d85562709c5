package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="EsxAgentConfigManagerComputeResourceAgentInfo">
 *   <complexContent>
 *     <extension base="{urn:vim25}DynamicData">
 *       <sequence>
 *         <element name="computeResource" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="numRequiredAgents" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EsxAgentConfigManagerComputeResourceAgentInfo", propOrder = {
    "computeResource",
    "numRequiredAgents"
})
public class EsxAgentConfigManagerComputeResourceAgentInfo
    extends DynamicData
    implements Serializable
{

    // Required in the schema; a null computeResource is omitted rather than rejected when
    // marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference computeResource;
    // A primitive int cannot be absent, so it is always marshalled, and a new instance sends 0
    // until it is set. "Not set" and zero cannot be told apart.
    protected int numRequiredAgents;

    /**
     * Gets the value of the computeResource property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getComputeResource() {
        return computeResource;
    }

    /**
     * Sets the value of the computeResource property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setComputeResource(ManagedObjectReference value) {
        this.computeResource = value;
    }

    /**
     * Gets the value of the numRequiredAgents property.
     * 
     */
    public int getNumRequiredAgents() {
        return numRequiredAgents;
    }

    /**
     * Sets the value of the numRequiredAgents property.
     * 
     */
    public void setNumRequiredAgents(int value) {
        // There is no range check, so negative values are stored and sent as given.
        this.numRequiredAgents = value;
    }

}
