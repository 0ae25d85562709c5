package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MergePermissionsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MergePermissionsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="srcRoleId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dstRoleId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MergePermissionsRequestType", propOrder = {
    "_this",
    "srcRoleId",
    "dstRoleId"
})
public class MergePermissionsRequestType
    implements Serializable
{

    // This must stay named _this so that FIELD access produces the schema's element name. The
    // accessors drop the underscore because this is reserved. A null value is not rejected here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The role ids are primitive ints. They are always marshalled and stay 0 when an element is
    // absent on input, so 0 cannot signal unset.
    protected int srcRoleId;
    // propOrder writes this after srcRoleId. The class does not check that the two ids differ.
    protected int dstRoleId;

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
     * Gets the value of the srcRoleId property.
     * 
     */
    public int getSrcRoleId() {
        return srcRoleId;
    }

    /**
     * Sets the value of the srcRoleId property.
     * 
     */
    public void setSrcRoleId(int value) {
        this.srcRoleId = value;
    }

    /**
     * Gets the value of the dstRoleId property.
     * 
     */
    public int getDstRoleId() {
        return dstRoleId;
    }

    /**
     * Sets the value of the dstRoleId property.
     * 
     */
    public void setDstRoleId(int value) {
        this.dstRoleId = value;
    }

}
