/*
 * Root XML element whose single child list, returnval, carries GuestRegKeyRecordSpec entries; JAXB
 * reads and writes the field itself because access is by field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ListRegistryKeysInGuestResponse")
public class ListRegistryKeysInGuestResponse
    implements Serializable
{

    protected List<GuestRegKeyRecordSpec> returnval;

    public List<GuestRegKeyRecordSpec> getReturnval() {
        // If nothing has filled the field, it is still null, so this creates an empty list.
        // Callers populate it through the returned reference, since there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<GuestRegKeyRecordSpec>();
        }
        return this.returnval;
    }

}
