/*
 * Declares the attribute definitions that the linked-mode collectors use to choose which LDAP
 * attributes to read and the field names they are reported under. It covers global properties,
 * federation configuration, sites, pods, pod endpoints and global entitlements. Most definitions
 * map a field name straight to a "pae-" attribute through an LDAPAttrTransform. The rest are
 * derived: a private "$"-prefixed definition reads the raw value, and a public definition wraps it
 * in a transform that resolves object ids or pulls a CN out of a DN. Java runs static initializers
 * in textual order, so each raw definition must stay above the definition that wraps it, or the
 * wrapper would receive null.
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

import org.apache.commons.lang.StringUtils;

public class LMVEntityDefinition {

    public static final String CEIP_CN = "cn";
    /**
     * LMVConfigCollector also uses this string as the body key for the enabled flag, so changing
     * it changes the reported key.
     */
    public static final String CEIP_LMV_ENABLED = "linkedModeEnabled";
    /**
     * Used both as this definition's name and as the body key for the local cluster id in
     * LMVConfigCollector; keep the spelling as it is, or the reported key changes.
     */
    public static final String CEIP_LMV_LOCAL_CLUSTER_ID = "linkedModeLocalCulsterId";
    public static final AttrDefn<String> AD_CN = new AttrDefn<>(CEIP_CN, LDAPAttrDefn.CN_ATTR_DEFN);

    /**
     * LMVConfigCollector unboxes the value read through this definition in plain if statements, so
     * it depends on getting a non-null Boolean here.
     */
    public static final AttrDefn<Boolean> AD_LMV_ENABLED = new AttrDefn<Boolean>(CEIP_LMV_ENABLED,
        "pae-LinkedModeEnabled", LDAPAttrTransform.BOOLEAN, false);
    /**
     * Reads the same "pae-GUID" attribute as AD_LMV_LOCAL_CLUSTER_ID under a different name; this
     * one is the key of the federation configuration record.
     */
    public static final AttrDefn<String> AD_LMV_CLUSTER_ID = new AttrDefn<String>("clusterId",
        "pae-GUID", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> AD_LMV_LOCAL_CLUSTER_ID = new AttrDefn<String>(
        LMVEntityDefinition.CEIP_LMV_LOCAL_CLUSTER_ID, "pae-GUID", LDAPAttrTransform.STRING,
        null);

    public static final AttrDefn<Integer> AD_LMV_HEALTH_CHECK_INTERVAL = new AttrDefn<Integer>(
            "healthCheckInterval", "pae-HealthCheckInterval", LDAPAttrTransform.INT, null);
    public static final AttrDefn<Integer> AD_LMV_MAX_POD_TIME_DIFF = new AttrDefn<Integer>(
            "maxPodTimeDifference", "pae-MaxPodTimeDifference", LDAPAttrTransform.INT, null);

    /**
     * Reads the raw entitlement DNs and serves only as the input to AD_LMV_POD_ACTIVE_GES, so it
     * must be declared above that field.
     */
    private static final AttrDefn<ChangeTrackingSet<String>> activeGesDefn = new AttrDefn<>(
            "$activeGEs", "pae-ActiveGlobalEntitlementDN", LDAPAttrTransform.DN_CHANGE_TRACKING_SET, (ChangeTrackingSet<String>) null);
    /**
     * Passes the raw DN set through ObjectIdCTSetTransform together with the global entitlement
     * object store factory to produce the reported set.
     */
    public static final AttrDefn<ChangeTrackingSet<String>> AD_LMV_POD_ACTIVE_GES = new AttrDefn<>(
            "activeGlobalEntitlements", new ObjectIdCTSetTransform(activeGesDefn, GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT));
    /**
     * Raw site DN of a pod; it serves only as the source of AD_LMV_POD_SITE_CN and must be
     * declared above it.
     */
    private static final AttrDefn<String> siteDnDefn = new AttrDefn<>("$siteDn",
            "pae-SiteDN", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> AD_LMV_POD_SITE_CN = new AttrDefn<>("siteCn", new ObjectIdTransform(siteDnDefn,
        GlobalLDAPObjectStoreFactories.SITE));

    /**
     * Reads the endpoint entry's own distinguishedName; AD_LMV_ENDPOINT_POD_CN takes the pod name
     * from it.
     */
    public static final AttrDefn<String> AD_LMV_ENDPOINT_DN = new AttrDefn<>("$podEndpointDn",
            "distinguishedName", LDAPAttrTransform.STRING, null);

    // Derives the value after the last "CN=" in a DN, up to the next comma
    private static class CnFromDnTransform extends AbstractReadOnlySingleAttrTransform<String, String> {
        /**
         * The source definition gives the DN whose value get receives.
         */
        private CnFromDnTransform(AttrDefn<String> fromAttrDefn) {
            super(fromAttrDefn);
        }

        protected String extractCn(String dn) {
            if(dn == null) {
                return null;
            }
            // Example: "CN=ep1,CN=pod7,OU=Pods" gives "pod7,OU=Pods" here and "pod7" after the cut
            // below. The match is case-sensitive, and a DN with no "CN=" yields an empty string,
            // not null.
            String s1 = StringUtils.substringAfterLast(dn, "CN=");
            if(s1 == null) {
                return null;
            }
            // If no comma follows, the whole remainder is returned, so "OU=x,CN=pod7" gives
            // "pod7".
            return StringUtils.substringBefore(s1, ",");
        }

        @Override
        protected Object get(Object obj) {
            // The source value is cast to String, so a value of any other type throws
            // ClassCastException.
            return extractCn((String) (obj));
        }
    }
    /**
     * Must come after AD_LMV_ENDPOINT_DN and the nested class, since it wraps that definition at
     * class initialization.
     */
    public static final AttrDefn<String> AD_LMV_ENDPOINT_POD_CN = new AttrDefn<>("podCn", new CnFromDnTransform(AD_LMV_ENDPOINT_DN));
    public static final AttrDefn<Boolean> AD_LMV_ENDPOINT_DISABLED = new AttrDefn<Boolean>("disabled",
        "pae-Disabled", LDAPAttrTransform.BOOLEAN, false);
    public static final AttrDefn<Integer> AD_LMV_ENDPOINT_WEIGHT = new AttrDefn<Integer>("weight",
        "pae-Weight", LDAPAttrTransform.INT, null);

    /**
     * Same name and attribute as AD_LMV_ENDPOINT_DISABLED, but kept separate so the entitlement
     * collector has its own definition.
     */
    public static final AttrDefn<Boolean> AD_LMV_GE_DISABLED = new AttrDefn<Boolean>("disabled",
        "pae-Disabled", LDAPAttrTransform.BOOLEAN, false);
    public static final AttrDefn<Boolean> AD_LMV_GE_FROM_HOME = new AttrDefn<Boolean>("fromHome",
        "pae-FromHome", LDAPAttrTransform.BOOLEAN, null);
    public static final AttrDefn<Integer> AD_LMV_GE_ENTITLEMENT_TYPE = new AttrDefn<Integer>("entitlementType",
        "pae-EntitlementType", LDAPAttrTransform.INT, null);
    public static final AttrDefn<String> AD_LMV_GE_VISIBILITY_POLICY = new AttrDefn<String>("visibilityPolicy",
        "pae-VisibilityPolicy", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<String> AD_LMV_GE_PLACEMENT_POLICY = new AttrDefn<String>("placementPolicy",
        "pae-PlacementPolicy", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<Boolean> AD_LMV_GE_REQUIRE_HOMESITE = new AttrDefn<Boolean>("requireHomeSite",
        "pae-RequireHomeSite", LDAPAttrTransform.BOOLEAN, null);
    public static final AttrDefn<Boolean> AD_LMV_GE_MULTI_SESS_AUTO_CLEAN = new AttrDefn<Boolean>(
        "multipleSessionAutoClean", "pae-MultipleSessionAutoClean",
        LDAPAttrTransform.BOOLEAN, null);
    /**
     * LIST keeps every value of the multi-valued protocol attribute.
     */
    public static final AttrDefn<List<String>> AD_LMV_GE_SUPPORTED_PROTOCOLS = new AttrDefn<List<String>>(
        "supportedDisplayProtocols", "pae-ServerProtocolLevel", LDAPAttrTransform.LIST, null);
    public static final AttrDefn<String> AD_LMV_GE_DEFAULT_PROTOCOL = new AttrDefn<String>("defaultDisplayProtocol",
        "pae-ServerProtocolDefault", LDAPAttrTransform.STRING, null);
    public static final AttrDefn<Boolean> AD_LMV_GE_PROTOCOL_ORIDE_ALLOWED = new AttrDefn<Boolean>(
        "allowUsersToChooseProtocol", "pae-ServerProtocolAllowOverride",
        LDAPAttrTransform.BOOLEAN, null);
    public static final AttrDefn<Boolean> AD_LMV_GE_RESET_ALLOWED = new AttrDefn<Boolean>(
        "allowUsersToResetMachines", "pae-UserResetAllowed", LDAPAttrTransform.BOOLEAN, null);
}
