package com.vmware.vdi.policylib.thinapp;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.HashMap;
import java.util.Map;

/**
 * Policy with two ThinApp settings, each nullable; null means the value is unset.
 */
public class ThinAppPolicy extends Policy {


    public static final String DEFAULT_POLICY_NAME = "Default ThinApp Policy";

    /**
     * If this flag has been set to true, the user can access all applications on the
     * host that are not archived using ThinApp.
     */
    private Boolean allowFullUserApps = null;
    /**
     * Expected values are ENT_USER_ONLY, ENT_DESKTOP_ONLY or ENT_COMBINED; nothing here checks the
     * range.
     */
    private Integer entitlementMode = null;

    public static final Integer ENT_USER_ONLY       = 0;
    public static final Integer ENT_DESKTOP_ONLY    = 1;
    public static final Integer ENT_COMBINED        = 2;

    public ThinAppPolicy() {}

    /**
     * Constructor for Policy objects using Policy values for fields.
     *
     * @param name          - the name of the object
     * @param description   - the description of the object
     * @param enabled       - is the policy enabled
     * @param allowFullUserApps If this flag has been set to true, the user can
     *        access all applications on the host that are not archived using
     *        ThinApp
     * @param entitlementMode - the ThinApp entitlement mode
     */
    public ThinAppPolicy(
            String name, String description, boolean enabled,
            Boolean allowFullUserApps, Integer entitlementMode ) {
        super(null, name, description, enabled);
        this.allowFullUserApps = allowFullUserApps;
        this.entitlementMode = entitlementMode;
    }

    /**
     * Get the ThinAppEntitlementMode.
     *
     * @return entitlementMode which indicates whether the user can access the
     *         desktop facing ThinApp applications, the users applications or
     *         both when accessing the applications.
     */
    public Integer getEntitlementMode() {
        return entitlementMode;
    }

    /**
     * Set the ThinAppEntitlementMode.
     *
     * @param entitlementMode which indicates whether the user can access the
     *        desktop facing ThinApp applications, the users applications or
     *        both when accessing the applications.
     */
    public void setEntitlementMode(Integer entitlementMode) {
        this.entitlementMode = entitlementMode;
    }

    /**
     * Set the AllowFullUserApps flag.
     *
     * @param allowFullUserApps If this flag has been set to true, the user can
     *        access all applications on the host that are not archived using
     *        ThinApp
     */
    public void setAllowFullUserApps(Boolean allowFullUserApps) {
        this.allowFullUserApps = allowFullUserApps;
    }

    /**
     * Query the AllowFullUserApps flag.
     *
     * @return allowFullUserApps If this flag has been set to true, the user
     *         can access all applications on the host that are not archived
     *         using ThinApp
     */
    public Boolean getAllowFullUserApps() {
        return allowFullUserApps;
    }

    /**
     * @see Policy#getType()
     * @return PolicyType.THINAPP
     */
    @Override
    public PolicyType getType() {
        return PolicyType.THINAPP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Null and false both hash to 0; equals still tells them apart, which is allowed since
        // unequal objects may share a hash.
        result = prime * result + ((allowFullUserApps == null || !allowFullUserApps) ? 0 : 1);
        // Null hashes as 0, the same as ENT_USER_ONLY.
        result = prime * result + ((entitlementMode == null) ? 0 : entitlementMode);
        return result;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!super.equals(that)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a ThinAppPolicy even with the
        // same fields.
        if (getClass() != that.getClass()) {
            return false;
        }
        ThinAppPolicy thinAppPolicy = (ThinAppPolicy) that;
        if (allowFullUserApps == null) {
            if (thinAppPolicy.getAllowFullUserApps() != null) {
                return false;
            }
        } else if (!allowFullUserApps.equals(thinAppPolicy.getAllowFullUserApps())) {
            return false;
        }
        if (entitlementMode == null) {
            if (thinAppPolicy.getEntitlementMode() != null) {
                return false;
            }
        } else if (!entitlementMode.equals(thinAppPolicy.getEntitlementMode())) {
            return false;
        }
        return true;
    }

    /**
     * Built-in fallback: the name doubles as the description, it is disabled, its id is "0", and
     * both settings take their attribute defaults. The casts throw ClassCastException unless those
     * defaults are a Boolean and an Integer.
     */
    public static ThinAppPolicy makeHardcodedDefaultPolicy() {

        ThinAppPolicy result = new ThinAppPolicy(DEFAULT_POLICY_NAME,
                DEFAULT_POLICY_NAME, false,
            (Boolean) PolicyAttribute.THINAPP_ALLOW_USER_APPS.getDefaultValue(),
            (Integer) PolicyAttribute.THINAPP_ENTITLEMENT_MODE.getDefaultValue()
            );
        result.setId("0");
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Holds only the two ThinApp settings, keyed by their XML API names; values may be null,
        // which HashMap accepts.
        Map<String, Object> result = new HashMap<String, Object>();
        result.put(PolicyAttribute.THINAPP_ALLOW_USER_APPS.getXmlApiName(), allowFullUserApps);
        result.put(PolicyAttribute.THINAPP_ENTITLEMENT_MODE.getXmlApiName(), entitlementMode);
        return result;
    }
}
