/*
 * Wraps the GetStorageIORMDeviceModel result as a top-level XML element of anonymous type whose
 * returnval is one StorageIORMDeviceModel.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetStorageIORMDeviceModelResponse")
public class GetStorageIORMDeviceModelResponse
    implements Serializable
{

    // Required in the binding but null until set or unmarshalled. getReturnval hands back the
    // stored reference as is.
    @XmlElement(required = true)
    protected StorageIORMDeviceModel returnval;

    public StorageIORMDeviceModel getReturnval() {
        return returnval;
    }

    public void setReturnval(StorageIORMDeviceModel value) {
        this.returnval = value;
    }

}
