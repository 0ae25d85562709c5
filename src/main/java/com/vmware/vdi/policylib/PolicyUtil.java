package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility for Policy
 *
 */
public final class PolicyUtil {

	private PolicyUtil() {
	}

	private static Logger logger = Logger.getLogger(PolicyUtil.class);

	/**
	 * Make a policy link that only contains a single link item.
	 * 
	 * For example: we can make a link between a Policy and a Desktop using
	 * this.
	 * 
	 * @param type
	 * @param id
	 * @return
	 */
	public static PolicyLink makeSingleLink(PolicyLinkItemType type, String id) {
		// appliesTo holds exactly one item here. makeDoubleLink adds two in argument order.
		PolicyLink link = new PolicyLink();
		link.getAppliesTo().add(new PolicyLinkItem(type, id));
		return link;
	}

	/**
	 * Make a link of two items
	 * 
	 * @param type1
	 * @param id1
	 * @param type2
	 * @param id2
	 * @return
	 */
	public static PolicyLink makeDoubleLink(PolicyLinkItemType type1, String id1, PolicyLinkItemType type2,
			String id2) {
		PolicyLink link = new PolicyLink();
		link.getAppliesTo().add(new PolicyLinkItem(type1, id1));
		link.getAppliesTo().add(new PolicyLinkItem(type2, id2));
		return link;
	}

	/**
	 * Make an attribute set that only contains passed attribute
	 * 
	 * @param attr
	 * @return
	 */
	public static Set<PolicyAttribute> makeRequestAttribute(PolicyAttribute attr) {
		// A new set is returned on each call, so callers can add more attributes without sharing
		// state.
		Set<PolicyAttribute> requestAttributes = new HashSet<PolicyAttribute>();
		requestAttributes.add(attr);
		return requestAttributes;
	}

	/**
	 * Get the group sids for the authenticated user
	 * 
	 * @return sid list
	 * @throws PolicyException
	 */
	public static List<String> getAuthenticatedUserGroupSids(VDIContext ctx) throws PolicyException {
		return null;
	}

	/**
	 * Get the group sids for the given user
	 * 
	 * @param userSid
	 * @return sid list
	 * @throws PolicyException
	 */
	public static List<String> getUserGroupSids(VDIContext ctx, String userSid) throws PolicyException {
		return null;
	}

	/**
	 * Only the user item carries the group ids. The user item is added before the desktop item in
	 * appliesTo.
	 */
	public static PolicyLink makeUserDesktopLogonLink(String userId, List<String> groupIds, String desktopId) {
		PolicyLinkItem user = new PolicyLinkItem(PolicyLinkItemType.USER, userId, groupIds);
		PolicyLinkItem desktop = new PolicyLinkItem(PolicyLinkItemType.DESKTOP, desktopId);
		PolicyLink link = new PolicyLink();
		link.getAppliesTo().add(user);
		link.getAppliesTo().add(desktop);
		return link;
	}

	/**
	 * Builds "<guid>,CN=<parentLinkName>,OU=<OU name of policyType>". A fresh GUID is allocated on
	 * every call, so two calls with the same arguments give different ids. For example, GUID "g"
	 * and parent "P" give "g,CN=P,OU=" followed by the type's OU name.
	 */
	public static String makePolicyLinkId(String parentLinkName, Policy.PolicyType policyType) {
		String guid = Utility.allocGUID();
		StringBuilder result = new StringBuilder();
		result.append(guid).append(",CN=").append(parentLinkName).append(",OU=").append(policyType.getOuName());
		return result.toString();
	}

}
