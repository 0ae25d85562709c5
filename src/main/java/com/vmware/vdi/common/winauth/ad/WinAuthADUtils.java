package com.vmware.vdi.common.winauth.ad;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts AD query requests to the WinAuthService
 */
public final class WinAuthADUtils {

    public static enum SearchScope {
        BASE("base"),
        ONE_LEVEL("one level"),
        SUBTREE("subtree");

        private String val;

        private SearchScope(final String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }
    }

    static protected final Logger log = Logger.getLogger(WinAuthADUtils.class);

    private WinAuthADUtils() {
    }

    /**
     * An auxiliary method which implements a low-level AD Query. It calls WinAuth WebService method baseADQuery with a request containing all the
     * arguments passed to its method prepared as corresponding property bags. In response is retrieved property bag with array of similar bags, each
     * one representing a single returned LDAP name/value pair. A passed filter, a name is used, just to assign in it a found value, if any.
     *
     *
     * @param filter
     *            The filter.
     * @param baseDN
     *            The domain
     * @param attributeNames
     *            Attribute names to query. Empty for all of them.
     * @param maxItems
     *            The maximum items to return
     * @param scope
     *            The scope of the query
     *
     * @return The searched items or a WinAuthException will be thrown in case of error.
     *
     * @throws WinAuthException
     */
    public static List<Map<String, List<String>>> baseADQuery(final String filter, final String baseDN,
            final String[] attributeNames, final int maxItems, final SearchScope scope, final String authDomain,
            final List<String> authTokens, final boolean allowAdFailures) throws WinAuthException {

        // A null filter is rejected before any request is built; scope must also be non-null
        // because its value is read unconditionally below.
        if (filter == null) {
            throw new IllegalArgumentException("Search filter is null");
        }

        final PropertyBag input = new PropertyBag();
        // The auth tokens go in first so the request carries the caller's domain credentials
        // alongside the query fields.
        WinAuthUtils.copyAuthTokens(authDomain, authTokens, input);
        input.setBool("allowAdFailures", allowAdFailures);

        final PropertyBag output = new PropertyBag();
        input.add("ldapFilter", filter);
        // With no base DN the key is left out entirely rather than sent empty.
        if (baseDN != null) {
            input.add("baseDn", baseDN);
        }
        input.addInt("maxItemsToReturn", maxItems);
        input.add("searchScope", scope.getVal());

        // Report attributes to search
        final PropertyBag attNames = new PropertyBag();
        // Attribute names are sent as keys attribute0, attribute1, ... in array order, e.g.
        // {"cn","mail"} becomes attribute0=cn, attribute1=mail.
        int i = 0;
        if ((attributeNames != null) && (attributeNames.length != 0)) {
            for (final String attributeName : attributeNames) {
                attNames.add("attribute" + (i++), attributeName);
            }
        }
        // The attributes bag is always sent, even when empty; an empty bag asks for all
        // attributes.
        input.addBag("attributes", attNames);
        final int response = WinAuthUtils.SendLocalWinAuthMsg("baseADQuery", input, output);
        // Any non-zero response is turned into an exception built from the output bag, so callers
        // never see a partial result.
        if (response != 0) {
            throw WinAuthCodifiedException.fromResponse(output, "Failed to list users");
        }

        final List<Map<String, List<String>>> result = new ArrayList<>();
        // Each child bag of the output is one returned entry and becomes one map in the result
        // list, in the same order.
        for (final PropertyBag pb : output.getBags()) {
            final Map<String, List<String>> mapValues = new HashMap<>();
            for (final PropertyItem pi : pb.getElements()) {
                // Items repeating a name are collected under one key in arrival order, so a
                // multi-valued attribute such as two "member" items yields "member" -> [first,
                // second].
                List<String> values = mapValues.get(pi.getName());
                if (values == null) {
                    values = new ArrayList<>();
                    mapValues.put(pi.getName(), values);
                }
                values.add(pi.getText());
            }
            result.add(mapValues);
        }

        return result;
    }

    /**
     * Same query with allowAdFailures fixed to false.
     */
    public static List<Map<String, List<String>>> baseADQuery(final String filter, final String baseDN,
            final String[] attributeNames, final int maxItems, final SearchScope scope, final String authDomain,
            final List<String> authTokens) throws WinAuthException {
        return baseADQuery(filter, baseDN, attributeNames, maxItems, scope, authDomain, authTokens, false);
    }

    /*
     * Add a single user to AD group
     */
    public static boolean addUserToGroup(String groupDomain, String groupName, String userDomain, String user) {
        // Wraps the single user as one-element parallel arrays so the batch request path is
        // reused.
        String[] userDomains = {userDomain};
        String[] users = {user};
        return addUsersToGroup(groupDomain, groupName, userDomains, users);
    }

    /*
     * Remove a single user from AD group
     */
    public static boolean removeUserFromGroup(String groupDomain, String groupName, String userDomain, String user) {
        String[] userDomains = {userDomain};
        String[] users = {user};
        return removeUsersFromGroup(groupDomain, groupName, userDomains, users);
    }

    public static boolean addUsersToGroup(String groupDomain, String groupName, String[] userDomains, String[] users) {
        return sendGroupMembershipChange(groupDomain, groupName, userDomains, users, "addUsersToGroup");
    }

    public static boolean removeUsersFromGroup(String groupDomain, String groupName, String[] userDomains,
            String[] users) {
        return sendGroupMembershipChange(groupDomain, groupName, userDomains, users, "removeUsersFromGroup");
    }

    /**
     * Sends one membership change for a batch of users. userDomains and users are parallel arrays
     * matched by index. A non-zero service result is reported as false rather than thrown.
     */
    private static boolean sendGroupMembershipChange(String groupDomain, String groupName, String[] userDomains,
            String[] users, String requestType) {
        PropertyBag pbIn = new PropertyBag();
        PropertyBag pbOut = new PropertyBag();
        pbIn.add("group", groupName);
        pbIn.add("groupdomain", groupDomain);
        // new line separated list
        pbIn.add("users", join("\n", users));
        pbIn.add("userdomains", join("\n", userDomains));
        int result = WinAuthUtils.SendWinAuthMsg(requestType, pbIn, pbOut);
        return result == 0;
    }

    /**
     * Joins values with the separator and no trailing separator, e.g. {"a","b","c"} with "\n"
     * gives "a\nb\nc". An empty array gives "", and a null array throws NullPointerException.
     */
    private static String join(String separator, String[] values) {
        if (values.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder(values[0]);
        for (int i = 1; i < values.length; i++) {
            builder.append(separator);
            builder.append(values[i]);
        }
        return builder.toString();
    }

}
