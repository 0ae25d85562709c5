package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfExistingPersistentDiskSpec", propOrder = {
    "existingPersistentDiskSpec"
})
public class ArrayOfExistingPersistentDiskSpec {

    protected List<ExistingPersistentDiskSpec> existingPersistentDiskSpec;

    public List<ExistingPersistentDiskSpec> getExistingPersistentDiskSpec() {
        if (existingPersistentDiskSpec == null) {
            existingPersistentDiskSpec = new ArrayList<ExistingPersistentDiskSpec>();
        }
        return this.existingPersistentDiskSpec;
    }

}
