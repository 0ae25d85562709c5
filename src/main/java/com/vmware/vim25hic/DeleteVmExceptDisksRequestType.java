package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteVmExceptDisksRequestType", propOrder = {
    "_this",
    "vmPathName"
})
public class DeleteVmExceptDisksRequestType
    implements Serializable
{

    // _this precedes vmPathName in propOrder, which fixes element order.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // vmPathName is stored verbatim, with no path parsing or validation here. A null value is
    // omitted on marshal.
    @XmlElement(required = true)
    protected String vmPathName;

    /**
     * 
     *                 The Vimdatastore for the delete request.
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
     *                 Specify the pathname of the virtual machine files to delete.
     *             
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
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmPathName(String value) {
        this.vmPathName = value;
    }

}
