/*
 * Builds request property bags for directory searches and group membership changes, sends each
 * through WinAuthUtils.SendWinAuthMsg under a command name, and reads the reply bag. The search
 * path copies the auth tokens, filter, optional base DN, item limit, scope text and numbered
 * attribute names into one bag. It then turns each sub-bag of the reply into a map from attribute
 * name to its values. The four membership methods all funnel into one private helper that
 * newline-joins the user and domain arrays, and no state is kept between calls.
 */
package com.vmware.vdi.common.winauth.ad;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;

import org.apache.log4j.Logger;

public final class WinAuthADUtils {


    /**
     * Each constant carries the text sent as the "searchScope" field, which getVal returns.
     */
    public static enum SearchScope {
        BASE("base"), ONE_LEVEL("one level"), SUBTREE("subtree"),
        ;

        private String val;

        private SearchScope(String val) {
            this.val = val;
        }
        public String getVal() {
            return val;
        }
    }

    private WinAuthADUtils() {
    }

    protected final static Logger log = Logger.getLogger(WinAuthADUtils.class);

    /**
     * Only a null filter is rejected up front; scope must also be non-null because scope.getVal()
     * is called without a check. A non-zero send result becomes a WinAuthCodifiedException built
     * from the reply bag, and otherwise the maps come back in the order of the reply's top-level
     * elements.
     */
    public static List<Map<String, List<String>>> baseADQuery(String ldapFilter, String baseDn, String[] attributes, int maxItemsToReturn, SearchScope scope, String userCtxToken, List<String> secondaryCtxTokens, boolean allowAdFailures) throws WinAuthException {
        if (ldapFilter == null) {
            throw new IllegalArgumentException("Search filter is null");
        }
        PropertyBag bag = new PropertyBag();
        WinAuthUtils.copyAuthTokens(userCtxToken, secondaryCtxTokens, bag);
        bag.setBool("allowAdFailures", allowAdFailures);
        PropertyBag resp = new PropertyBag();
        bag.add("ldapFilter", ldapFilter);
        if (baseDn != null) {
            bag.add("baseDn", baseDn);
        }
        bag.addInt("maxItemsToReturn", maxItemsToReturn);
        bag.add("searchScope", scope.getVal());
        PropertyBag attr = new PropertyBag();
        int count = 0;
        // Attribute names are keyed by position, so {"cn", "mail"} becomes attribute0=cn and
        // attribute1=mail; a null or empty array still sends an empty attributes bag.
        if ((attributes != null) && (attributes.length != 0)) {
            for (String attrValue : attributes) {
                attr.add("attribute" + count++, attrValue);
            }
        }

        bag.addBag("attributes", attr);
        int res = WinAuthUtils.SendWinAuthMsg("baseADQuery", bag, resp);
        if (res != 0) {
            throw WinAuthCodifiedException.fromResponse(resp, "Failed to list users");
        }
        List<Map<String, List<String>>> results = new ArrayList<Map<String, List<String>>>();
        // Each top-level reply element should hold one entry as a sub-bag; a plain element is
        // logged and skipped rather than failing the search.
        for (PropertyItem entryItem : resp.elements) {
            PropertyBag entryBag = entryItem.subbag;
            if (entryBag == null) {
                log.warn("Got an empty bag for " + entryItem.name);
                continue;
            }
            Map<String, List<String>> entryMap = new HashMap<String, List<String>>();
            for (PropertyItem item : entryBag.elements) {
                // Repeated names within an entry accumulate, so two items named "member" give that
                // key a list of two values in reply order.
                List<String> multiValue = entryMap.get(item.name);
                if (multiValue == null) {
                    multiValue = new ArrayList<String>();
                    entryMap.put(item.name, multiValue);
                }
                multiValue.add(item.value);
            }

            results.add(entryMap);
        }
        return results;
    }

    /**
     * Same search with allowAdFailures set to false.
     */
    public static List<Map<String, List<String>>> baseADQuery(String ldapFilter, String baseDn, String[] attributes, int maxItemsToReturn, SearchScope scope, String userCtxToken, List<String> secondaryCtxTokens) throws WinAuthException {
        return baseADQuery(ldapFilter, baseDn, attributes, maxItemsToReturn, scope, userCtxToken, secondaryCtxTokens, false);
    }

    /**
     * Wraps the single user and domain in one-element arrays so the batch path does the work.
     */
    public static boolean addUserToGroup(String groupdomain, String group, String userdomain, String user) {
        return addUsersToGroup(groupdomain, group, new String[]{userdomain}, new String[]{user});
    }

    public static boolean removeUserFromGroup(String groupdomain, String group, String userdomain, String user) {
        return removeUsersFromGroup(groupdomain, group, new String[]{userdomain}, new String[]{user});
    }

    public static boolean addUsersToGroup(String groupdomain, String group, String[] userdomains, String[] users) {
        return addRemUsers(groupdomain, group, userdomains, users, "addUsersToGroup");
    }

    public static boolean removeUsersFromGroup(String groupdomain, String group, String[] userdomains, String[] users) {
        return addRemUsers(groupdomain, group, userdomains, users, "removeUsersFromGroup");
    }

    /**
     * Users and domains are joined separately, so the pairing between them rests only on matching
     * positions, and their lengths are not compared here. The reply bag is not read; the result is
     * true only when the send returns 0.
     */
    private static boolean addRemUsers(String groupdomain, String group, String[] userdomains, String[] users, String cmd) {
        PropertyBag bag = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        bag.add("group", group);
        bag.add("groupdomain", groupdomain);
        bag.add("users", join("\n", users));
        bag.add("userdomains", join("\n", userdomains));
        return WinAuthUtils.SendWinAuthMsg(cmd, bag, resp) == 0;
    }

    /**
     * For example, join("\n", {"a", "b", "c"}) gives "a\nb\nc", and an empty array gives "". A
     * null array fails on args.length.
     */
    private static String join(String sep, String[] args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(args[0]);
        for (int i = 1; i < args.length; i++) {
            sb.append(sep);
            sb.append(args[i]);
        }
        return sb.toString();
    }

}
