/*
 * Maps ThinApp policies to and from directory Attributes through one shared instance. serialize
 * and deserialize first let the base class handle the common policy fields. They then add or read
 * the two ThinApp values: the user-apps flag as a boolean attribute and the entitlement mode as an
 * integer attribute. getRootDir points the base class at the context's ThinApp policy base DN, and
 * makePolicy supplies the empty object that deserialization fills.
 */
package com.vmware.vdi.policylib.thinapp;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.List;

import javax.naming.directory.Attributes;

public class AdamThinAppPolicyManager extends AdamPolicyManager<ThinAppPolicy> {

    private AdamThinAppPolicyManager() {}

    /**
     * Created when the class loads; with the constructor private, getInstance is the only way to
     * reach it.
     */
    private static AdamThinAppPolicyManager INSTANCE =
        new AdamThinAppPolicyManager();

    public static AdamThinAppPolicyManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected List<String> getObjectClass() {
        List<String> objectClass = super.getObjectClass();
        // Appends the ThinApp class to the base list, so stored entries carry both.
        objectClass.add("pae-ThinAppPolicyObject");
        return objectClass;
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        return ctx.getThinAppPolicyBaseDN();
    }

    @Override
    protected Policy.PolicyType getManagerPolicyType() {

        return Policy.PolicyType.THINAPP;
    }

    @Override
    protected ThinAppPolicy makePolicy() {

        return new ThinAppPolicy();
    }

    @Override
    protected Attributes serialize(ThinAppPolicy policy) {

        Attributes attrs = super.serialize(policy);
        addPolicyAttribute(
            attrs,
            PolicyAttribute.THINAPP_ALLOW_USER_APPS, policy.getAllowFullUserApps());
        addPolicyAttribute(
            attrs,
            PolicyAttribute.THINAPP_ENTITLEMENT_MODE, policy.getEntitlementMode());
        return attrs;
    }

    @Override
    protected ThinAppPolicy deserialize(Attributes attrs)
            throws ADAMServerException {

        // The ThinApp values are set on the object the base class returns.
        ThinAppPolicy policy = super.deserialize(attrs);

        policy.setAllowFullUserApps(
            getBooleanPolicyAttribute(
                attrs,
                PolicyAttribute.THINAPP_ALLOW_USER_APPS));
        policy.setEntitlementMode(
            getIntegerPolicyAttribute(
                attrs,
                PolicyAttribute.THINAPP_ENTITLEMENT_MODE));
        return policy;
    }
}
