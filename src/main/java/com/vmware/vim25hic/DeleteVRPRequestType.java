package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Not a root element: marshalling it needs a JAXBElement that supplies the element name. Order on
 * the wire is _this, then vrpId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteVRPRequestType", propOrder = {
    "_this",
    "vrpId"
})
public class DeleteVRPRequestType
    implements Serializable
{

    // The underscore keeps the name clear of the Java keyword this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The identifier is a String; nothing here parses or checks it.
    @XmlElement(required = true)
    protected String vrpId;

    /**
     * 
     *                       Managed object reference to the VRPManager object
     *                   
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
     * 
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
     * 
     *                 Identification number of the VRP to be deleted 
     *             
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVrpId() {
        return vrpId;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVrpId(String value) {
        this.vrpId = value;
    }

}
