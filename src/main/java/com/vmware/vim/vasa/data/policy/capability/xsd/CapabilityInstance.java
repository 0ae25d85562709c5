package com.vmware.vim.vasa.data.policy.capability.xsd;

import com.vmware.vim.vasa.data.lineofservice.xsd.LineOfServiceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * An instance of a capability.
 *       
 * 
 * <p>Java class for CapabilityInstance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CapabilityInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="capabilityId" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}CapabilityId"/>
 *         &lt;element name="constraint" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}ConstraintInstance" maxOccurs="unbounded"/>
 *         &lt;element name="lineOfService" type="{http://lineofservice.data.vasa.vim.vmware.com/xsd}LineOfServiceInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilityInstance", propOrder = {"capabilityId", "constraint", "lineOfService"})
     public class CapabilityInstance extends com.vmware.vim.vasa.AdbBean {

    // Required element; if it is left null it is omitted on marshal and the document no longer
    // matches the schema.
    @XmlElement(required = true)
    protected CapabilityId capabilityId;
    // The schema requires at least one constraint (maxOccurs unbounded, default minOccurs 1).
    // Under FIELD access JAXB fills this field directly and leaves it null when no constraint
    // element is present.
    @XmlElement(required = true)
    protected List<ConstraintInstance> constraint;
    // Optional; null means no lineOfService element is written.
    protected LineOfServiceInfo lineOfService;

    /**
     * 
 * The capability identifier.
 *           
     * @return
     *     possible object is
     *     {@link CapabilityId }
     *     
     */
    public CapabilityId getCapabilityId() {
        return capabilityId;
    }

    /**
     * Sets the value of the capabilityId property.
     * 
     * @param value
*     allowed object is {@link CapabilityId }
     *     
     */
    public void setCapabilityId(CapabilityId value) {
        this.capabilityId = value;
    }

    /**
     * 
 * Instances of constraints, in each of which all propertyInstances 
 * are specified together to describe a possible implementation of this 
 * capability. When more than one constraint is supplied, each constraint 
 * is a valid alternative way of describing an implementation.
 *           
     * Gets the value of the constraint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the constraint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConstraint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConstraintInstance }
     * 
     * 
     */
    public List<ConstraintInstance> getConstraint() {
        // Created lazily so callers never get null. The first call on an instance without
        // constraints allocates the empty list that later adds go into.
        if (constraint == null) {
            constraint = new ArrayList<ConstraintInstance>();
        }
        // The stored list is returned, so add, remove and clear change what gets marshalled. An
        // empty list writes no constraint element, which the schema does not allow.
        return this.constraint;
    }

    /**
     * Gets the value of the lineOfService property.
     * 
     * @return
*     possible object is {@link LineOfServiceInfo }
     *     
     */
    public LineOfServiceInfo getLineOfService() {
        return lineOfService;
    }

    /**
     * Sets the value of the lineOfService property.
     * 
     * @param value
*     allowed object is {@link LineOfServiceInfo }
     *     
     */
    public void setLineOfService(LineOfServiceInfo value) {
        this.lineOfService = value;
    }

    public static class Factory {
        public static CapabilityInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityInstance.class);
        }
    }
}
