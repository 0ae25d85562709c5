/*
 * Wraps a required list of policy metadata in one XML-bound object. The list is the only element
 * it carries.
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
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerPolicyMetaArray", propOrder = {
    "policyMeta"
})
public class ProfileHostProfileEngineHostProfileManagerPolicyMetaArray
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected List<ProfilePolicyMetadata> policyMeta;

    // Creates the list on the first call and returns the live instance, so callers fill it through
    // this getter. It never returns null.
    public List<ProfilePolicyMetadata> getPolicyMeta() {
        if (policyMeta == null) {
            policyMeta = new ArrayList<ProfilePolicyMetadata>();
        }
        return this.policyMeta;
    }

}
