package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RevertRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="RevertRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25Service}VirtualMachineRevertSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RevertRequestType", propOrder = {
    "_this",
    "spec"
})
public class RevertRequestType
    implements Serializable
{


    // Required in the schema; neither this field nor spec is checked for null here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Follows _this in propOrder; both names there must match these field names exactly.
    @XmlElement(required = true)
    protected VirtualMachineRevertSpec spec;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * The spec contains the parameters for the revert operation.


     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineRevertSpec }
     *     
     */
    public VirtualMachineRevertSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineRevertSpec }
     *     
     */
    public void setSpec(VirtualMachineRevertSpec value) {
        // Stores the caller's spec object itself, so later changes to it show up in this request.
        this.spec = value;
    }

}
