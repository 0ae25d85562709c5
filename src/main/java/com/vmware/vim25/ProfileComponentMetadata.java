/*
 * Holds, for JAXB XML binding, an element description tied to a category string plus lists of type
 * names and paths. Elements are written in propOrder; id and profileCategory are marked required,
 * while both lists have no setter and are created lazily.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileComponentMetadata", propOrder = {
    "id",
    "profileCategory",
    "profileTypeNames",
    "profilePaths"
})
public class ProfileComponentMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    @XmlElement(required = true)
    protected String profileCategory;
    protected List<String> profileTypeNames;
    protected List<String> profilePaths;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    public String getProfileCategory() {
        return profileCategory;
    }

    public void setProfileCategory(String value) {
        this.profileCategory = value;
    }

    public List<String> getProfileTypeNames() {
        // Created empty on first call, so the getter never returns null; callers add entries to
        // this live list.
        if (profileTypeNames == null) {
            profileTypeNames = new ArrayList<String>();
        }
        return this.profileTypeNames;
    }

    public List<String> getProfilePaths() {
        // Same lazy creation as the type names list.
        if (profilePaths == null) {
            profilePaths = new ArrayList<String>();
        }
        return this.profilePaths;
    }

}
