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
@XmlType(name = "ArrayOfNewPersistentDiskSpec", propOrder = {
    "newPersistentDiskSpec"
})
public class ArrayOfNewPersistentDiskSpec {

    protected List<NewPersistentDiskSpec> newPersistentDiskSpec;

    public List<NewPersistentDiskSpec> getNewPersistentDiskSpec() {
        if (newPersistentDiskSpec == null) {
            newPersistentDiskSpec = new ArrayList<NewPersistentDiskSpec>();
        }
        return this.newPersistentDiskSpec;
    }

}
