/*
 * Wraps a required list of ProfileCategoryMetadata as one XML-bound array object. Each entry holds
 * a category id and its component names.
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
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray", propOrder = {
    "profileCategoryMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfileCategoryMetadata> profileCategoryMeta;

    // Creates the list on first use and returns it live. There is no setter, so entries are added
    // to the returned list.
    public List<ProfileCategoryMetadata> getProfileCategoryMeta() {
        if (profileCategoryMeta == null) {
            profileCategoryMeta = new ArrayList<ProfileCategoryMetadata>();
        }
        return this.profileCategoryMeta;
    }

}
