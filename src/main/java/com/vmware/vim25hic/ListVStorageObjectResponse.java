/*
 * Root XML element carrying a list of ID values in returnval; the getter creates the list lazily,
 * and JAXB fills it through field access.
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
@XmlRootElement(name = "ListVStorageObjectResponse")
public class ListVStorageObjectResponse
    implements Serializable
{

    protected List<ID> returnval;

    public List<ID> getReturnval() {
        // Callers get a list rather than null even when the response held no entries, and edits go
        // straight into this object.
        if (returnval == null) {
            returnval = new ArrayList<ID>();
        }
        return this.returnval;
    }

}
