package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray", propOrder = {
    "profileComponentMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileComponentMetaArray
    extends DynamicData
{

    protected List<ProfileComponentMetadata> profileComponentMeta;

    public List<ProfileComponentMetadata> getProfileComponentMeta() {
        if (profileComponentMeta == null) {
            profileComponentMeta = new ArrayList<ProfileComponentMetadata>();
        }
        return this.profileComponentMeta;
    }

}
