/*
 * Holds, for JAXB XML binding, a required element description and a list of component strings,
 * written in the order id then profileComponents; field access means JAXB sets the fields
 * directly.
 */
package com.vmware.vim25;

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
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    protected List<String> profileComponents;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    public List<String> getProfileComponents() {
        // Created empty on first call; callers edit this live list in place, as there is no
        // setter.
        if (profileComponents == null) {
            profileComponents = new ArrayList<String>();
        }
        return this.profileComponents;
    }

}
