package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileMetaArray", propOrder = {
    "profileMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileMetaArray
    extends DynamicData
{

    protected List<ProfileMetadata> profileMeta;

    public List<ProfileMetadata> getProfileMeta() {
        if (profileMeta == null) {
            profileMeta = new ArrayList<ProfileMetadata>();
        }
        return this.profileMeta;
    }

}
