/*
 * Wraps a required list of profile metadata as the single element of an XML-bound object.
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
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileMetaArray", propOrder = {
    "profileMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileMetaArray
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfileMetadata> profileMeta;

    // Creates the list on first use and returns it live, never null. There is no setter, so the
    // list is filled through this getter.
    public List<ProfileMetadata> getProfileMeta() {
        if (profileMeta == null) {
            profileMeta = new ArrayList<ProfileMetadata>();
        }
        return this.profileMeta;
    }

}
