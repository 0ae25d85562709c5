package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder, operation then removeKey; JAXB writes the inherited
 * DynamicData properties ahead of both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayUpdateSpec", propOrder = {
    "operation",
    "removeKey"
})
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from this class handle them by xsi:type.
    // If one is removed, that subtype becomes unknown to the context.
    ClusterDrsVmConfigSpec.class,
    VAppPropertySpec.class,
    ClusterGroupSpec.class,
    VirtualMachineCpuIdInfoSpec.class,
    VAppOvfSectionSpec.class,
    StorageDrsOptionSpec.class,
    ClusterDasVmConfigSpec.class,
    VAppProductSpec.class,
    ClusterRuleSpec.class,
    ClusterVmOrchestrationSpec.class,
    StorageDrsVmConfigSpec.class,
    ClusterDpmHostConfigSpec.class
})
public class ArrayUpdateSpec
    extends DynamicData
    implements Serializable
{

    // required affects only the generated schema; without schema validation, a null operation is
    // simply not written.
    @XmlElement(required = true)
    protected ArrayUpdateOperation operation;
    // Declared as Object, so the value is written with xsi:type, and its class must be known to
    // the context.
    protected Object removeKey;

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayUpdateOperation }
     *     
     */
    public ArrayUpdateOperation getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayUpdateOperation }
     *     
     */
    public void setOperation(ArrayUpdateOperation value) {
        this.operation = value;
    }

    /**
     * Gets the value of the removeKey property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getRemoveKey() {
        return removeKey;
    }

    /**
     * Sets the value of the removeKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setRemoveKey(Object value) {
        this.removeKey = value;
    }

}
