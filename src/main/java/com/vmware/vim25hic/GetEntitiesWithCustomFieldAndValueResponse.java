/*
 * Wraps the GetEntitiesWithCustomFieldAndValue result as a top-level XML element of anonymous type
 * whose returnval holds a list of object references.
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
@XmlRootElement(name = "GetEntitiesWithCustomFieldAndValueResponse")
public class GetEntitiesWithCustomFieldAndValueResponse
    implements Serializable
{

    protected List<ManagedObjectReference> returnval;

    // Never returns null: a missing list is replaced by a new empty ArrayList. That list is kept
    // in the field, so later calls and additions share it.
    public List<ManagedObjectReference> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<ManagedObjectReference>();
        }
        return this.returnval;
    }

}
