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
@XmlType(name = "ArrayOfSviCloneQuerySortField", propOrder = {
    "sviCloneQuerySortField"
})
public class ArrayOfSviCloneQuerySortField {

    protected List<SviCloneQuerySortField> sviCloneQuerySortField;

    public List<SviCloneQuerySortField> getSviCloneQuerySortField() {
        if (sviCloneQuerySortField == null) {
            sviCloneQuerySortField = new ArrayList<SviCloneQuerySortField>();
        }
        return this.sviCloneQuerySortField;
    }

}
