/*
 * Declares the attribute definitions the CEIP collectors use to read linked-mode data from LDAP.
 * Most constants pair a property name with an LDAP attribute name and a value transform. Three are
 * derived instead: activeGlobalEntitlements and siteCn pass a stored DN through
 * ObjectIdCTSetTransform or ObjectIdTransform with a global store factory, and podCn cuts a name
 * out of the entry's own distinguished name. Their source definitions use names starting with '$',
 * and two of those sources are private because only the derived definitions read them.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.ObjectIdCTSetTransform;
import com.vmware.vdi.dal.transform.ObjectIdTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("deprecation")
public class LMVEntityDefinition {

    public static final String CEIP_CN = "cn";
    public static final String CEIP_LMV_ENABLED = "linkedModeEnabled";
    public static final String CEIP_LMV_LOCAL_CLUSTER_ID = "linkedModeLocalCulsterId";

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_CN = new AttrDefn(CEIP_CN, LDAPAttrDefn.CN_ATTR_DEFN);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_ENABLED = new AttrDefn(CEIP_LMV_ENABLED, "pae-LinkedModeEnabled",
            LDAPAttrTransform.BOOLEAN, false);

    /**
     * AD_LMV_CLUSTER_ID and AD_LMV_LOCAL_CLUSTER_ID both read pae-GUID with the same transform and
     * differ only in the property name they report it under.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_CLUSTER_ID = new AttrDefn("clusterId", "pae-GUID",
            LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_LOCAL_CLUSTER_ID = new AttrDefn(CEIP_LMV_LOCAL_CLUSTER_ID,
            "pae-GUID", LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Integer> AD_LMV_HEALTH_CHECK_INTERVAL = new AttrDefn("healthCheckInterval",
            "pae-HealthCheckInterval", LDAPAttrTransform.INT, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Integer> AD_LMV_MAX_POD_TIME_DIFF = new AttrDefn("maxPodTimeDifference",
            "pae-MaxPodTimeDifference", LDAPAttrTransform.INT, null);

    /**
     * Holds raw DNs and is read in this class only through AD_LMV_POD_ACTIVE_GES.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static final AttrDefn<ChangeTrackingSet<String>> AD_LMV_ACTIVE_GE_DNS = new AttrDefn("$activeGEs",
            "pae-ActiveGlobalEntitlementDN", LDAPAttrTransform.DN_CHANGE_TRACKING_SET, null);

    /**
     * Declared after its source because static fields initialize in text order; moved above
     * AD_LMV_ACTIVE_GE_DNS, the transform would receive null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<ChangeTrackingSet<String>> AD_LMV_POD_ACTIVE_GES = new AttrDefn(
            "activeGlobalEntitlements",
            new ObjectIdCTSetTransform(AD_LMV_ACTIVE_GE_DNS, GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT));

    /**
     * Private source for AD_LMV_POD_SITE_CN, which must stay below it for the same
     * initialization-order reason.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static final AttrDefn<String> AD_LMV_SITE_DN = new AttrDefn("$siteDn", "pae-SiteDN",
            LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_POD_SITE_CN = new AttrDefn("siteCn", new ObjectIdTransform(AD_LMV_SITE_DN,
            GlobalLDAPObjectStoreFactories.SITE));

    /**
     * Reads the entry's distinguishedName attribute; unlike the other '$' sources it is public,
     * and it feeds AD_LMV_ENDPOINT_POD_CN below.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_ENDPOINT_DN = new AttrDefn("$podEndpointDn", "distinguishedName",
            LDAPAttrTransform.STRING, null);

    /*
     * The pod's CN, derived from the CN in the pod endpoint's DN.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_ENDPOINT_POD_CN = new AttrDefn("podCn", new CnFromDnTransform(
            AD_LMV_ENDPOINT_DN));

    /**
     * AD_LMV_ENDPOINT_DISABLED and AD_LMV_GE_DISABLED are built from identical arguments, so
     * either reads pae-Disabled as property disabled.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_ENDPOINT_DISABLED = new AttrDefn("disabled", "pae-Disabled",
            LDAPAttrTransform.BOOLEAN, false);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Integer> AD_LMV_ENDPOINT_WEIGHT = new AttrDefn("weight", "pae-Weight",
            LDAPAttrTransform.INT, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_DISABLED = new AttrDefn("disabled", "pae-Disabled",
            LDAPAttrTransform.BOOLEAN, false);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_FROM_HOME = new AttrDefn("fromHome", "pae-FromHome",
            LDAPAttrTransform.BOOLEAN, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Integer> AD_LMV_GE_ENTITLEMENT_TYPE = new AttrDefn("entitlementType",
            "pae-EntitlementType", LDAPAttrTransform.INT, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_GE_VISIBILITY_POLICY = new AttrDefn("visibilityPolicy",
            "pae-VisibilityPolicy", LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_GE_PLACEMENT_POLICY = new AttrDefn("placementPolicy",
            "pae-PlacementPolicy", LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_REQUIRE_HOMESITE = new AttrDefn("requireHomeSite",
            "pae-RequireHomeSite", LDAPAttrTransform.BOOLEAN, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_MULTI_SESS_AUTO_CLEAN = new AttrDefn("multipleSessionAutoClean",
            "pae-MultipleSessionAutoClean", LDAPAttrTransform.BOOLEAN, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<List<String>> AD_LMV_GE_SUPPORTED_PROTOCOLS = new AttrDefn("supportedDisplayProtocols",
            "pae-ServerProtocolLevel", LDAPAttrTransform.LIST, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<String> AD_LMV_GE_DEFAULT_PROTOCOL = new AttrDefn("defaultDisplayProtocol",
            "pae-ServerProtocolDefault", LDAPAttrTransform.STRING, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_PROTOCOL_ORIDE_ALLOWED = new AttrDefn("allowUsersToChooseProtocol",
            "pae-ServerProtocolAllowOverride", LDAPAttrTransform.BOOLEAN, null);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final AttrDefn<Boolean> AD_LMV_GE_RESET_ALLOWED = new AttrDefn("allowUsersToResetMachines",
            "pae-UserResetAllowed", LDAPAttrTransform.BOOLEAN, null);

    /*
     * AttrTransform that processes the CN from a DN.
     */
    private static class CnFromDnTransform extends AbstractReadOnlySingleAttrTransform<String, String> {

        private CnFromDnTransform(AttrDefn<String> attrDefn) {
            super(attrDefn);
        }

        /**
         * Matching is case-sensitive and uses the last "CN=", so "CN=a,CN=b,DC=x" yields "b".
         * Example: "CN=pod1,OU=Pods" becomes "pod1,OU=Pods" and then "pod1"; with no comma after
         * the match the whole remainder is returned.
         */
        protected String extractCn(String podEndPointDn) {

            if (podEndPointDn == null) {
                return null;
            }

            // Take the value after the last "CN=" up to the next comma.
            String cnEqual = StringUtils.substringAfterLast(podEndPointDn, "CN=");

            // substringAfterLast returns an empty string rather than null when "CN=" is absent, so
            // a DN like "cn=a" falls through and yields an empty string.
            if (cnEqual == null) {
                return null;
            }

            return StringUtils.substringBefore(cnEqual, ",");
        }

        @Override
        protected String get(String attrValue) {
            // Overrides the base transform's get so each podCn value is computed from the DN value
            // it is given.
            return extractCn(attrValue);
        }
    }

}
