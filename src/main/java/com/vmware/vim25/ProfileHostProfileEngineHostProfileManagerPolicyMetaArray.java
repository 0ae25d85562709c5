package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerPolicyMetaArray", propOrder = {
    "policyMeta"
})
public class ProfileHostProfileEngineHostProfileManagerPolicyMetaArray
    extends DynamicData
{

    protected List<ProfilePolicyMetadata> policyMeta;

    public List<ProfilePolicyMetadata> getPolicyMeta() {
        if (policyMeta == null) {
            policyMeta = new ArrayList<ProfilePolicyMetadata>();
        }
        return this.policyMeta;
    }

}
