package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="EsxAgentConfigManagerAgentVmInfo">
 *   <complexContent>
 *     <extension base="{urn:vim25}DynamicData">
 *       <sequence>
 *         <element name="agentVm" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EsxAgentConfigManagerAgentVmInfo", propOrder = {
    "agentVm",
    "state"
})
public class EsxAgentConfigManagerAgentVmInfo
    extends DynamicData
    implements Serializable
{

    // Both fields are required in the schema, but JAXB does not check this on marshal, so a null
    // agentVm or state is silently left out.
    @XmlElement(required = true)
    protected ManagedObjectReference agentVm;
    // The schema types state as xsd:string, so any text unmarshals here.
    // EsxAgentConfigManagerAgentVmState.fromValue throws on text outside its four values, so
    // converting this value needs that case handled.
    @XmlElement(required = true)
    protected String state;

    /**
     * Gets the value of the agentVm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentVm() {
        return agentVm;
    }

    /**
     * Sets the value of the agentVm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setAgentVm(ManagedObjectReference value) {
        this.agentVm = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

}
