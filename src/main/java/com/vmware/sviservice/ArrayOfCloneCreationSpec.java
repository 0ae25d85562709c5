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
@XmlType(name = "ArrayOfCloneCreationSpec", propOrder = {
    "cloneCreationSpec"
})
public class ArrayOfCloneCreationSpec {

    protected List<CloneCreationSpec> cloneCreationSpec;

    public List<CloneCreationSpec> getCloneCreationSpec() {
        if (cloneCreationSpec == null) {
            cloneCreationSpec = new ArrayList<CloneCreationSpec>();
        }
        return this.cloneCreationSpec;
    }

}
