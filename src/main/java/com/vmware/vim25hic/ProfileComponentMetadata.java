/*
 * Describes one profile component for XML binding: a required id, its category as a plain string,
 * and two string lists for type names and paths. Elements are written in propOrder. JAXB binds the
 * fields directly, so the lists need no setters.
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
@XmlType(name = "ProfileComponentMetadata", propOrder = {
    "id",
    "profileCategory",
    "profileTypeNames",
    "profilePaths"
})
public class ProfileComponentMetadata
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    @XmlElement(required = true)
    protected String profileCategory;
    @XmlElement(required = true)
    protected List<String> profileTypeNames;
    @XmlElement(required = true)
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

    // Creates the list on the first call and returns the same live list after that, so entries are
    // added through it. It never returns null.
    public List<String> getProfileTypeNames() {
        if (profileTypeNames == null) {
            profileTypeNames = new ArrayList<String>();
        }
        return this.profileTypeNames;
    }

    // Follows the same lazy pattern as getProfileTypeNames: the list is created empty once, then
    // the live instance is returned.
    public List<String> getProfilePaths() {
        if (profilePaths == null) {
            profilePaths = new ArrayList<String>();
        }
        return this.profilePaths;
    }

}
