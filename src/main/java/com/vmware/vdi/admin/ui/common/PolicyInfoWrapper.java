/*
 * Turns one user's policy record into display strings for the admin UI, and holds the shared
 * select-option lists and converters that turn chosen option keys back into policy values. Static
 * fields load the localized labels once, and two static blocks then fill the displayValues map and
 * the option lists, so those label fields must stay declared above the blocks. Instance getters
 * read the wrapped policy record and pass each value through toDisplayString or the timeout
 * helpers. The timeout helpers express a minute count in the largest whole unit of days, hours or
 * minutes. toKeyString, toBooleanValue, toIntegerValue and getDiskReplicatedType map form keys
 * back to values.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy.DisksReplicatedType;
import com.vmware.vdi.policylib.vdm.VDMPolicy.HostCardAcceleration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Wrapper for a policy info bean
 */
public class PolicyInfoWrapper
{
    /**
     * These keys serve as select-item values and as displayValues lookup keys, and the same text
     * is used to fetch each localized label.
     */
    private static final String POLICY_ALLOW_VALUE = "PolicyAllowValue";
    private static final String POLICY_DENY_VALUE = "PolicyDenyValue";
    private static final String POLICY_UNSET_VALUE = "PolicyUnsetValue";
    private static final String POLICY_SET_VALUE = "PolicySetValue";
    private static final String REPLICATE_AT_SPECIFIED_INTERVAL = "ReplicateAtSpecifiedInterval";
    private static final String REPLICATE_CONTINUOUSLY = "ReplicateContinuously";
    private static final String NO_REPLICATE = "NoReplicate";

    private com.vmware.vdi.ob.admin.UserPolicies policyInfo;
    /**
     * Localized labels are read once when the class loads and are shared by every instance; static
     * initializers run in text order, so these are set before the static blocks below use them.
     */
    private static String dayUnit      = Util.getString("dayUnit");
    private static String hourUnit     = Util.getString("hourUnit");
    private static String minuteUnit   = Util.getString("minuteUnit");
    /**
     * Built on the first call to getTimeoutUnitList and kept per instance.
     */
    private List timeoutUnitList;
    private static String userOption = Util.getString("UserOption");
    private static String systemOption = Util.getString("SystemOption");
    private static String userSystemOption = Util.getString("UserSystemOption");
    private static String replicateAtInterval = Util.getString("ReplicateAtSpecifiedInterval");
    private static String replicateContinuously = Util.getString("ReplicateContinuously");
    private static String noReplicate = Util.getString("NoReplicate");
    private static String allowValue = Util.getString(POLICY_ALLOW_VALUE);
    private static String denyValue = Util.getString(POLICY_DENY_VALUE);
    private static String unsetValue = Util.getString(POLICY_UNSET_VALUE);
    private static String setValue = Util.getString(POLICY_SET_VALUE);

    /**
     * Maps each key to a stored value: the allow and set keys to true, deny to false, unset to
     * null, and enum names to localized labels; toBooleanValue and toDisplayString read it.
     */
    private static HashMap<String,Object> displayValues = new HashMap<String,Object>();
    /**
     * Each static option list is filled once and returned by reference from its static getter, so
     * every caller gets the same list object.
     */
    private static ArrayList overrideValueList = new ArrayList();
    private static ArrayList desktopValueList = new ArrayList();
    private static ArrayList valueSetOptionList = new ArrayList();
    private static ArrayList globalValueList = new ArrayList();
    private static ArrayList diskReplicationOptionList = new ArrayList();
    private static ArrayList overriedDiskReplicationOptionList = new ArrayList();
    private static ArrayList diskReplicationTypeList = new ArrayList();
    private static ArrayList overrideDiskReplicationTypeList = new ArrayList();

    private static Logger logger = Logger.getLogger(PolicyInfoWrapper.class);

    /* Add all the display values and their type value into the map */
    static {
        displayValues.put(POLICY_ALLOW_VALUE, true);
        displayValues.put(POLICY_DENY_VALUE, false);
        // Unset maps to null, so toBooleanValue returns null for the unset choice, meaning no
        // value.
        displayValues.put(POLICY_UNSET_VALUE, null);
        displayValues.put(POLICY_SET_VALUE, true);
        // Enum entries are keyed by toString, so toDisplayString can find them from an enum
        // value's toString.
        displayValues.put(DisksReplicatedType.user.toString(), userOption);
        displayValues.put(DisksReplicatedType.system.toString(), systemOption);
        displayValues.put(DisksReplicatedType.systemanduser.toString(), userSystemOption);
        displayValues.put(HostCardAcceleration.Deny.toString(), Util.getString(POLICY_DENY_VALUE));
        displayValues.put(HostCardAcceleration.Lowest.toString(), Util.getString("HostCardAccelerationLowest"));
        displayValues.put(HostCardAcceleration.Lower.toString(), Util.getString("HostCardAccelerationLower"));
        displayValues.put(HostCardAcceleration.Medium.toString(), Util.getString("HostCardAccelerationMedium"));
        displayValues.put(HostCardAcceleration.Higher.toString(), Util.getString("HostCardAccelerationHigher"));
        displayValues.put(HostCardAcceleration.Highest.toString(), Util.getString("HostCardAccelerationHighest"));
    }

    static {
        // The desktop and override lists offer unset as a third choice, while the global list
        // below offers only allow and deny.
        desktopValueList.add(new SelectItem(POLICY_ALLOW_VALUE, allowValue));
        desktopValueList.add(new SelectItem(POLICY_DENY_VALUE, denyValue));
        desktopValueList.add(new SelectItem(POLICY_UNSET_VALUE, unsetValue));

        overrideValueList.add(new SelectItem(POLICY_ALLOW_VALUE, allowValue));
        overrideValueList.add(new SelectItem(POLICY_DENY_VALUE, denyValue));
        overrideValueList.add(new SelectItem(POLICY_UNSET_VALUE, unsetValue));

        valueSetOptionList.add(new SelectItem(POLICY_SET_VALUE, setValue));
        valueSetOptionList.add(new SelectItem(POLICY_UNSET_VALUE, unsetValue));

        globalValueList.add(new SelectItem(POLICY_ALLOW_VALUE, allowValue));
        globalValueList.add(new SelectItem(POLICY_DENY_VALUE, denyValue));

        diskReplicationOptionList.add(new SelectItem(DisksReplicatedType.user.toString(), userOption));
        diskReplicationOptionList.add(new SelectItem(DisksReplicatedType.system.toString(), systemOption));
        diskReplicationOptionList.add(new SelectItem(DisksReplicatedType.systemanduser.toString(), userSystemOption));

        // Override lists put unset first, ahead of the concrete choices.
        overriedDiskReplicationOptionList.add(new SelectItem(POLICY_UNSET_VALUE, unsetValue));
        overriedDiskReplicationOptionList.add(new SelectItem(DisksReplicatedType.user.toString(), userOption));
        overriedDiskReplicationOptionList.add(new SelectItem(DisksReplicatedType.system.toString(), systemOption));
        overriedDiskReplicationOptionList.add(new SelectItem(DisksReplicatedType.systemanduser.toString(), userSystemOption));

        diskReplicationTypeList.add(new SelectItem(REPLICATE_AT_SPECIFIED_INTERVAL,replicateAtInterval));
        diskReplicationTypeList.add(new SelectItem(REPLICATE_CONTINUOUSLY,replicateContinuously));
        diskReplicationTypeList.add(new SelectItem(NO_REPLICATE,noReplicate));

        overrideDiskReplicationTypeList.add(new SelectItem(POLICY_UNSET_VALUE,unsetValue));
        overrideDiskReplicationTypeList.add(new SelectItem(REPLICATE_AT_SPECIFIED_INTERVAL,replicateAtInterval));
        overrideDiskReplicationTypeList.add(new SelectItem(REPLICATE_CONTINUOUSLY,replicateContinuously));
        overrideDiskReplicationTypeList.add(new SelectItem(NO_REPLICATE,noReplicate));
    }

    /**
     * Shared comparator instance for sorting wrappers by user CN.
     */
    public static NameComparator NAME_COMPARATOR = new NameComparator();

    /**
     * Compares PolicyInfoWrappers by the user's CN, ignoring case
     */
    static class NameComparator
    implements Comparator
    {
        public int compare(Object obj_1, Object obj_2)
        {
            PolicyInfoWrapper pol1 = (PolicyInfoWrapper) obj_1 ;
            PolicyInfoWrapper pol2 = (PolicyInfoWrapper) obj_2 ;

            // Both wrappers must wrap a policy record that has a user; because the raw Comparator
            // casts each argument, any other type throws ClassCastException.
            return pol1.getPolicyInfo().user().getCN().compareToIgnoreCase(pol2.getPolicyInfo().user().getCN());
        }
    }

    /**
     * PolicyInfoWrapper Constructor
     */
    public PolicyInfoWrapper()
    {
    }

    /**
     * Getters that read policyInfo need a wrapper built with this constructor; the no-argument one
     * leaves it null.
     */
    public PolicyInfoWrapper(com.vmware.vdi.ob.admin.UserPolicies policyInfo)
    {
        this.policyInfo = policyInfo;
    }

    public com.vmware.vdi.ob.admin.UserPolicies getPolicyInfo() {
        return policyInfo;
    }

    public String getDayUnit() {
        return dayUnit;
    }

    public String getHourUnit() {
        return hourUnit;
    }

    public String getMinuteUnit() {
        return minuteUnit;
    }

    public String getDesktopId() {
        return policyInfo.desktopId();
    }

    public String getUserId() {
        return policyInfo.userId();
    }

    public String getOfflineAllowed() {
        return toDisplayString(policyInfo.offlineAllowed());
    }

    /**
     * offlineCacheLifetime is an Integer, so toDisplayString shows the raw minute count, e.g.
     * 2880, whereas getCacheTimeoutNumber shows the same value as 2 with the day unit.
     */
    public String getOfflineCacheLifetime() {
        return toDisplayString(policyInfo.offlineCacheLifetime());
    }

    public String getClientRollbackAllowed() {
        return toDisplayString(policyInfo.clientRollbackAllowed());
    }

    public String getAllowUSBAccess() {
        return toDisplayString(policyInfo.allowUsbAccess());
    }

    public String getAllowMMR() {
        return toDisplayString(policyInfo.allowMmr());
    }

    public String getAllowCVP() {
        return toDisplayString(policyInfo.endpointAllowed());
    }

    public String getAllowDestroyOfflineFiles() {
        return toDisplayString(policyInfo.destroyOnCheckin());
    }

    public String getAllowUserDeferredReplication() {
        return toDisplayString(policyInfo.userDeferrableReplication());
    }

    /**
     * Classifies the target frequency: null is unset, 0 is continuous and a negative value is no
     * replication. A positive value returns null because that interval is shown through
     * getReplicationFrequencyNumber and getReplicationFrequencyUnitDisplay. The chosen key is a
     * String, which toDisplayString returns through its last branch.
     */
    public String getAllowReplicationFrequencyType() {
        Integer replicationFrequency = policyInfo.targetReplicationFrequency();
        String policystring;
        if (replicationFrequency == null) {
            policystring = POLICY_UNSET_VALUE;
        } else if ((replicationFrequency).intValue() > 0) {
            return null;
        } else if (replicationFrequency.intValue() == 0) {
            policystring = "ReplicateContinuously";
        } else {
            policystring = "NoReplicate";
        }
        return toDisplayString(policystring);
    }

    public String getDisksReplicatedType() {
        return getDiskReplicatedTypeValue(policyInfo.disksReplicated());
    }

    /**
     * This getter and getReplicationFrequencyNumber read the same minute value, so the unit label
     * and number agree; e.g. 120 gives 2 with the hour label.
     */
    public String getReplicationFrequencyUnitDisplay() {
        Integer mins = policyInfo.targetReplicationFrequency();
        return getTimeoutUnitDisplayString(mins);
    }

    public String getReplicationFrequencyNumber() {
        Integer mins = policyInfo.targetReplicationFrequency();
        return getLocalizedTimeoutNumber(mins);
    }

    public String getUserLongDisplayName() {
        return policyInfo.user().getLongDisplayName();
    }

    /**
     * Null gives the localized unset label and a Boolean gives the allow or deny label. An enum is
     * looked up by its toString in displayValues and yields null if it is absent; anything else is
     * returned through toString.
     */
    public static String toDisplayString(Object raw) {
        if (raw == null) {
            return Util.getString(POLICY_UNSET_VALUE);
        }
        if (raw instanceof Boolean) {
            boolean b = (Boolean)raw;
            return (b) ? Util.getString(POLICY_ALLOW_VALUE) : Util.getString(POLICY_DENY_VALUE);
        } else if (raw instanceof Enum) {
            return (String)displayValues.get(raw.toString());
        } else {
            return raw.toString();
        }
    }

    /**
     * Gives the option key to preselect in a form. Null and unrecognized types give the unset key,
     * an enum gives its toString, and an Integer gives the set key whatever its value, so 0 still
     * counts as set.
     */
    public static String toKeyString(Object raw) {
        if (raw == null) {
            return POLICY_UNSET_VALUE;
        }
        if (raw instanceof Boolean) {
            boolean b = (Boolean)raw;
            return (b) ? POLICY_ALLOW_VALUE : POLICY_DENY_VALUE;
        } else if (raw instanceof Enum && raw !=null) {
            return raw.toString();
        } else if (raw instanceof Integer && raw !=null) {
            return POLICY_SET_VALUE;
        } else return POLICY_UNSET_VALUE;
    }

    /**
     * Returns null for the unset key and for any key not in displayValues.
     */
    public static Boolean toBooleanValue(String str) {
        return (Boolean)displayValues.get(str);
    }

    /**
     * Null input and text that is not a whole number both give null; a parse failure is only
     * logged.
     */
    public static Integer toIntegerValue(String str) {
        Integer intValue = null;
        try {
             if (str != null) intValue = Integer.parseInt(str);
        } catch (NumberFormatException formatException) {
             logger.error(formatException.getMessage());
        }
        return intValue;
    }

    public static DisksReplicatedType getDiskReplicatedType(String str) {
        // The unset key means no disk type, and any other string goes to
        // DisksReplicatedType.fromId.
        if (POLICY_UNSET_VALUE.equals(str)) {
            return null;
        }
        return DisksReplicatedType.fromId(str);
    }

    public static List getDiskReplicationOptionList() {
        return diskReplicationOptionList;
    }

    public static List getOverriedDiskReplicationOptionList() {
        return overriedDiskReplicationOptionList;
    }

    public static List getDiskReplicationTypeList() {
        return diskReplicationTypeList;
    }

    public static List getOverrideDiskReplicationTypeList() {
        return overrideDiskReplicationTypeList;
    }

    /**
     * Item values match the keys returned by getTimeoutUnit, so a stored minute count can
     * preselect its unit.
     */
    public List getTimeoutUnitList() {
        if(timeoutUnitList == null) {
            timeoutUnitList = new ArrayList();
            timeoutUnitList.add(new SelectItem("dayUnit", dayUnit));
            timeoutUnitList.add(new SelectItem("hourUnit", hourUnit));
            timeoutUnitList.add(new SelectItem("minuteUnit", minuteUnit));
        }
        return timeoutUnitList;
    }

    public static List getPolicyOverrideValueSelectionList() {
        return overrideValueList;
    }

    public static List getPolicyDesktopValueSelectionList() {
        return desktopValueList;
    }

    public static List getPolicyGlobalValueSelectionList() {
        return globalValueList;
    }

    public String getCacheTimeoutNumber() {
        Integer mins = policyInfo.offlineCacheLifetime();
        return getLocalizedTimeoutNumber(mins);
    }

    public String getCacheTimeoutUnitDisplay() {
        Integer mins = policyInfo.offlineCacheLifetime();
        return getTimeoutUnitDisplayString(mins);
    }

    /**
     * Expresses minutes in the largest unit that divides them evenly: 2880 gives 2 (days), 120
     * gives 2 (hours) and 90 gives 90 (minutes). Zero is divisible by 1440 and so reads as 0 days,
     * and null gives an empty string.
     */
    public static String getLocalizedTimeoutNumber(Integer mins) {
        String ret = "";
        if (mins != null) {
            int imins = mins.intValue();
            // Days are tested first because every multiple of 1440 is also a multiple of 60;
            // swapping the order would show 2880 as 48 hours.
            if (imins % (60*24) == 0) {
                ret = Util.getLocalizedNumber(imins/(60*24));
            } else if (imins % 60 == 0) {
                ret = Util.getLocalizedNumber(imins / 60);
            } else {
                ret = Util.getLocalizedNumber(imins);
            }
        }
        return ret;
    }

    /**
     * Uses the same unit choice as getLocalizedTimeoutNumber but formats with String.valueOf,
     * giving plain digits such as -1 for a negative count that no unit divides.
     */
    public static String getTimeoutNumber(Integer mins) {
        String ret = "";
        if (mins != null) {
            int imins = mins.intValue();
            if (imins % (60*24) == 0) {
                ret = String.valueOf(imins / (60*24));
            } else if (imins % 60 == 0) {
                ret = String.valueOf(imins / 60);
            } else {
                ret = String.valueOf(imins);
            }
        }
        return ret;
    }

    /**
     * Returns the unit key that matches getTimeoutNumber's choice for the same value; null
     * defaults to the minute unit.
     */
    public String getTimeoutUnit(Integer mins) {
        String ret = "minuteUnit";
        if (mins != null) {
            int imins = mins.intValue();
            if (imins % (60*24) == 0) {
                ret = "dayUnit";
            } else if (imins % 60 == 0) {
                ret = "hourUnit";
            }
        }
        return ret;
    }

    /**
     * Gives the localized label for the same unit choice; e.g. 1440 gives the day label, 45 the
     * minutes label, and null the minutes label.
     */
    public static String getTimeoutUnitDisplayString(Integer timeout) {
        String ret = Util.getString("minutes");
        if (timeout != null) {
            int iTimeout = timeout.intValue();
            if (iTimeout % (60*24) == 0) {
                ret = Util.getString("dayLabel");
            } else if (iTimeout % 60 == 0) {
                ret = Util.getString("hourLabel");
            }
        }
        return ret;
    }

    public static ArrayList getPolicyValueSetOptionList(){
        return valueSetOptionList;
    }

    /**
     * Matches by toString against each level; null gives the unset label and an unmatched value
     * gives an empty string.
     */
    public static String getHostCardAccelerationValue(HostCardAcceleration type){
        String resultValue ="";

        if(null == type){
                return Util.getString(POLICY_UNSET_VALUE);
        }
        if(type.toString().equals(HostCardAcceleration.Deny.toString())){
                resultValue = Util.getString(POLICY_DENY_VALUE);
        }
        else if(type.toString().equals(HostCardAcceleration.Lowest.toString())){
                resultValue =  Util.getString("HostCardAccelerationLowest");
        }
        else if(type.toString().equals(HostCardAcceleration.Lower.toString())){
                resultValue = Util.getString("HostCardAccelerationLower");
        }
        else if(type.toString().equals(HostCardAcceleration.Medium.toString())){
                resultValue = Util.getString("HostCardAccelerationMedium");
        }
        else if(type.toString().equals(HostCardAcceleration.Higher.toString())){
                resultValue = Util.getString("HostCardAccelerationHigher");
        }
        else if(type.toString().equals(HostCardAcceleration.Highest.toString())){
                resultValue = Util.getString("HostCardAccelerationHighest");
        }
        return resultValue;
    }

    /**
     * Follows the same pattern for disk types: null gives the unset label and an unmatched value
     * gives an empty string.
     */
    public static String getDiskReplicatedTypeValue(DisksReplicatedType type) {
        String ret = "";
        
        if (null == type) {
            ret = Util.getString(POLICY_UNSET_VALUE);
        } else if(type.toString().equals(DisksReplicatedType.user.toString())) {
            ret = Util.getString("UserOption");
        } else if(type.toString().equals(DisksReplicatedType.system.toString())) {
            ret = Util.getString("SystemOption");
        } else if(type.toString().equals(DisksReplicatedType.systemanduser.toString())) {
            ret = Util.getString("UserSystemOption");
        } 
        
        return ret;
    }
}
