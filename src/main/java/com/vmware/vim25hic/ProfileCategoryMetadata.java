/*
 * Holds the metadata for one profile category as a JAXB-bound value: a required id description
 * followed by a list of component strings, written in propOrder. Because access is by field, JAXB
 * reads and writes the fields directly, and the accessors serve only Java callers.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileCategoryMetadata", propOrder = {
    "id",
    "profileComponents"
})
public class ProfileCategoryMetadata
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    @XmlElement(required = true)
    protected List<String> profileComponents;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    // Creates the list on first call and returns the live instance. There is no setter, so callers
    // add entries to the returned list.
    public List<String> getProfileComponents() {
        if (profileComponents == null) {
            profileComponents = new ArrayList<String>();
        }
        return this.profileComponents;
    }

}
