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
@XmlType(name = "ArrayOfSviCloneProgress", propOrder = {
    "sviCloneProgress"
})
public class ArrayOfSviCloneProgress {

    protected List<SviCloneProgress> sviCloneProgress;

    public List<SviCloneProgress> getSviCloneProgress() {
        if (sviCloneProgress == null) {
            sviCloneProgress = new ArrayList<SviCloneProgress>();
        }
        return this.sviCloneProgress;
    }

}
