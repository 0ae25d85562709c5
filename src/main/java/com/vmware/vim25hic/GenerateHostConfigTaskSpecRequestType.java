package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * hostsInfo has no setter; callers fill the list returned by getHostsInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateHostConfigTaskSpecRequestType", propOrder = {
    "_this",
    "hostsInfo"
})
public class GenerateHostConfigTaskSpecRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Stays null until first read; an empty list and a null one both marshal to no hostsInfo
    // elements.
    protected List<StructuredCustomizations> hostsInfo;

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
     * Gets the value of the hostsInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostsInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostsInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructuredCustomizations }
     * 
     * 
     */
    public List<StructuredCustomizations> getHostsInfo() {
        // Created lazily so callers never receive null and can add to the result directly; the
        // returned list is the one JAXB marshals.
        if (hostsInfo == null) {
            hostsInfo = new ArrayList<StructuredCustomizations>();
        }
        return this.hostsInfo;
    }

}
