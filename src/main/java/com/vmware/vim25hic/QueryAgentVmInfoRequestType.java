package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The _this element is written first, then each agentVm reference in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryAgentVmInfoRequestType", propOrder = {
    "_this",
    "agentVm"
})
public class QueryAgentVmInfoRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, but an empty list marshals to no agentVm elements. Nothing here
    // prevents that.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> agentVm;

    /**
     * gets the value of the this property.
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
     * sets the value of the this property.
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
     * gets the value of the agentVm property.
     * 
     * <p>
     * this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the JaxB object.
     * this is why there is not a <CODE>set</CODE> method for the agentVm property.
     * 
     * <p>
     * for example, to add a new item, do as follows:
     * <pre>
     *    getAgentVm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getAgentVm() {
        // Created lazily and kept. Add references through this live list, since no setter exists.
        if (agentVm == null) {
            agentVm = new ArrayList<>();
        }
        return this.agentVm;
    }

}
