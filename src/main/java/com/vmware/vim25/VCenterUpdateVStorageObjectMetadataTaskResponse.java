/*
 * Maps the VCenterUpdateVStorageObjectMetadata_TaskResponse root element. JAXB binds its single
 * returnval child to a ManagedObjectReference field by direct field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VCenterUpdateVStorageObjectMetadata_TaskResponse")
public class VCenterUpdateVStorageObjectMetadataTaskResponse {

    // Required in the binding; stays null until set or unmarshalled.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
