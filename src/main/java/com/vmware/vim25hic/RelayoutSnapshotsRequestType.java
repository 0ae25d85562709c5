package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RelayoutSnapshotsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RelayoutSnapshotsRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="vmPathName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="layoutSpec" type="{urn:hic}HostLowLevelProvisioningManagerSnapshotLayoutSpec" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelayoutSnapshotsRequestType", propOrder = {
    "_this",
    "vmPathName",
    "layoutSpec"
})
public class RelayoutSnapshotsRequestType implements Serializable
{

    // Named _this because this is a Java keyword. Under field access the field name is the element
    // name, and it is written first per propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A required string that stays null until set. Nothing here checks that a path was given.
    @XmlElement(required = true)
    protected String vmPathName;
    // The schema allows one or more layoutSpec elements, and the list order is the order they are
    // written. There is no setter, so the list is filled through getLayoutSpec.
    @XmlElement(required = true)
    protected List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> layoutSpec;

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
     * Gets the value of the vmPathName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmPathName() {
        return vmPathName;
    }

    /**
     * Sets the value of the vmPathName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmPathName(String value) {
        this.vmPathName = value;
    }

    /**
     * Gets the value of the layoutSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layoutSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLayoutSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostLowLevelProvisioningManagerSnapshotLayoutSpec }
     * 
     * 
     * @return
     *     The value of the layoutSpec property.
     */
    public List<HostLowLevelProvisioningManagerSnapshotLayoutSpec> getLayoutSpec() {
        // The list is created on first access, so getLayoutSpec never returns null. An empty list
        // marshals no layoutSpec elements, although the schema expects at least one.
        if (layoutSpec == null) {
            layoutSpec = new ArrayList<HostLowLevelProvisioningManagerSnapshotLayoutSpec>();
        }
        return this.layoutSpec;
    }

}
