package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for RunVsanPhysicalDiskDiagnostics. Element order follows propOrder: _this first, then
 * each disks entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunVsanPhysicalDiskDiagnosticsRequestType", propOrder = {
    "_this",
    "disks"
})
public class RunVsanPhysicalDiskDiagnosticsRequestType
    implements Serializable
{

    // Required in the schema; JAXB does not enforce it on marshal.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional list, null until getDisks is called. An empty list marshals to no disks elements,
    // the same as leaving it unset.
    protected List<String> disks;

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
     * Gets the value of the disks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDisks() {
        // There is no setter, so callers fill the list through this getter. Lazy creation keeps
        // that call from ever returning null.
        if (disks == null) {
            disks = new ArrayList<String>();
        }
        return this.disks;
    }

}
