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
@XmlType(name = "ArrayOfSviCloneState", propOrder = {
    "sviCloneState"
})
public class ArrayOfSviCloneState {

    protected List<SviCloneState> sviCloneState;

    public List<SviCloneState> getSviCloneState() {
        if (sviCloneState == null) {
            sviCloneState = new ArrayList<SviCloneState>();
        }
        return this.sviCloneState;
    }

}
