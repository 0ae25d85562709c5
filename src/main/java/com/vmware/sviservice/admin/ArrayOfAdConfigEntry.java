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
@XmlType(name = "ArrayOfAdConfigEntry", propOrder = {
    "adConfigEntry"
})
public class ArrayOfAdConfigEntry {

    protected List<AdConfigEntry> adConfigEntry;

    public List<AdConfigEntry> getAdConfigEntry() {
        if (adConfigEntry == null) {
            adConfigEntry = new ArrayList<AdConfigEntry>();
        }
        return this.adConfigEntry;
    }

}
