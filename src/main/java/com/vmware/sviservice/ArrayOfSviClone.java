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
@XmlType(name = "ArrayOfSviClone", propOrder = {
    "sviClone"
})
public class ArrayOfSviClone {

    protected List<SviClone> sviClone;

    public List<SviClone> getSviClone() {
        if (sviClone == null) {
            sviClone = new ArrayList<SviClone>();
        }
        return this.sviClone;
    }

}
