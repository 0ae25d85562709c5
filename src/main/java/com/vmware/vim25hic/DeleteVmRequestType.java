package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for the delete call. With field access JAXB reads and writes the two fields
 * directly, and propOrder fixes their order in the XML as _this, then configInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteVmRequestType", propOrder = {
    "_this",
    "configInfo"
})
public class DeleteVmRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required only in the generated schema; setConfigInfo still accepts null and stores it as
    // given.
    @XmlElement(required = true)
    protected VirtualMachineConfigInfo configInfo;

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
     * Gets the value of the configInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineConfigInfo }
     *     
     */
    public VirtualMachineConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * Sets the value of the configInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineConfigInfo }
     *     
     */
    public void setConfigInfo(VirtualMachineConfigInfo value) {
        this.configInfo = value;
    }

}
