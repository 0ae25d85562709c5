package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryComputeResourceAgentInfoRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryComputeResourceAgentInfoRequestType", propOrder = {
    "_this",
    "computeResource"
})
public class QueryComputeResourceAgentInfoRequestType
    implements Serializable
{

    // The field cannot be named this, a Java keyword. The annotation gives no name, so the element
    // is written under the field name _this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Marked required in the schema, yet the list is still null until first use. An empty list
    // writes no computeResource elements, so a request built without adding any leaves the
    // required element out.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> computeResource;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the computeResource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the computeResource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComputeResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getComputeResource() {
        // No setter exists for this list; fill it through the returned reference.
        if (computeResource == null) {
            computeResource = new ArrayList<ManagedObjectReference>();
        }
        return this.computeResource;
    }

}
