package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray", propOrder = {
    "profileCategoryMeta"
})
public class ProfileHostProfileEngineHostProfileManagerProfileCategoryMetaArray
    extends DynamicData
{

    protected List<ProfileCategoryMetadata> profileCategoryMeta;

    public List<ProfileCategoryMetadata> getProfileCategoryMeta() {
        if (profileCategoryMeta == null) {
            profileCategoryMeta = new ArrayList<ProfileCategoryMetadata>();
        }
        return this.profileCategoryMeta;
    }

}
