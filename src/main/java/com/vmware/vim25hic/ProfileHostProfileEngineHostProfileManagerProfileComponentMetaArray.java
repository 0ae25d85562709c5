/*
 * Wraps a required list of ProfileComponentMetadata as one XML-bound object. Each entry describes
 * a component with its category, type names and paths.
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
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray", propOrder = {
    "profileComponentMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfileComponentMetadata> profileComponentMeta;

    // Returns the same list on every call, creating it empty on the first. Callers add entries to
    // it directly.
    public List<ProfileComponentMetadata> getProfileComponentMeta() {
        if (profileComponentMeta == null) {
            profileComponentMeta = new ArrayList<ProfileComponentMetadata>();
        }
        return this.profileComponentMeta;
    }

}
