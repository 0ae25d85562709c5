package com.vmware.sviservice.admin;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVcConfigEntry", propOrder = {
    "vcConfigEntry"
})
public class ArrayOfVcConfigEntry {

    protected List<VcConfigEntry> vcConfigEntry;

    public List<VcConfigEntry> getVcConfigEntry() {
        if (vcConfigEntry == null) {
            vcConfigEntry = new ArrayList<VcConfigEntry>();
        }
        return this.vcConfigEntry;
    }

}
