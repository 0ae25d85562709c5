package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsPodSelectionSpec", propOrder = {
    "storagePod"
})
public class StorageDrsPodSelectionSpec
    extends DynamicData
{

    protected ManagedObjectReference storagePod;

    public ManagedObjectReference getStoragePod() {
        return storagePod;
    }

    public void setStoragePod(ManagedObjectReference value) {
        this.storagePod = value;
    }

}
