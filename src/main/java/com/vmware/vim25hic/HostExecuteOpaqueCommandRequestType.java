package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names _this by its field name. Renaming the field without updating propOrder makes
 * JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostExecuteOpaqueCommandRequestType", propOrder = {
    "_this",
    "dvsUuid",
    "cmdParams"
})
public class HostExecuteOpaqueCommandRequestType
    implements Serializable
{

    // All three fields are required in the schema. Nothing in this class checks them for null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String dvsUuid;
    @XmlElement(required = true)
    protected DVSOpaqueCommandReqSpec cmdParams;

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // getThis and setThis are named this way because this is a Java keyword and cannot be a
        // field name.
        return _this;
    }

    /**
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDvsUuid() {
        return dvsUuid;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DVSOpaqueCommandReqSpec }
     *     
     */
    public DVSOpaqueCommandReqSpec getCmdParams() {
        return cmdParams;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DVSOpaqueCommandReqSpec }
     *     
     */
    public void setCmdParams(DVSOpaqueCommandReqSpec value) {
        this.cmdParams = value;
    }

}
