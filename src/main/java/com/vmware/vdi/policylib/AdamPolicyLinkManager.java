/*
 * Stores policy links as pae-PolicyLinkObject entries under the policy base DN and turns them back
 * into PolicyLink objects through the AdamEntityManager hooks. serialize writes three things: a
 * pae-DN value for each linked item, a member value for user and group items, and an OR-ed type
 * mask. deserialize takes the link name from the entry's distinguished name and rebuilds the items
 * from the stored DNs and mask. The two search methods build subtree searches under a
 * caller-supplied base DN. findPolicyLinks combines the mask and the escaped item DNs into a
 * single AND filter.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamPolicyLinkManager extends AdamEntityManager<PolicyLink> {

    private static Logger logger = Logger.getLogger(AdamPolicyLinkManager.class);

    /**
     * These are the attributes getEntityAttributes hands to the base class, and they match what
     * deserialize reads: the entry DN (for the link name), pae-DN (for the items) and
     * pae-LinkedObjectTypes (for the mask).
     */
    private static final String[] ENTITY_ATTRIBUTES = { "distinguishedName",
            "pae-DN", "pae-LinkedObjectTypes" };

    /**
     * Created eagerly when the class loads; with the constructor private, getInstance is the only
     * way to reach a manager.
     */
    private static AdamPolicyLinkManager INSTANCE = new AdamPolicyLinkManager();

    private AdamPolicyLinkManager() {
    }

    public static AdamPolicyLinkManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-PolicyLinkObject");
    }

    @Override
    protected String getEntityId(PolicyLink policyLink) {
        return policyLink.getId();
    }

    @Override
    protected String getRootDir(VDIContext context) {
        return context.getPolicyBaseDN();
    }

    @Override
    protected Attributes serialize(PolicyLink policyLink) {

        // The true flag makes attribute IDs case-insensitive, so "pae-DN" and "PAE-DN" name the
        // same attribute.
        Attributes attributes = new BasicAttributes(true);

        List<String> paeDnValues = new ArrayList<String>();

        // Collects the OR of every item's type bit. A link with one USER item and one GROUP item
        // ends up with both of those bits set, and a link with no items stores 0.
        int typeBit = 0;

        for (PolicyLinkItem item : policyLink.getAppliesTo()) {

            PolicyLinkItemType type = item.getType();
            typeBit |= type.getTypeBit();

            // Update 'member' attribute for USER and GROUP type
            if (type == PolicyLinkItemType.USER
                    || type == PolicyLinkItemType.GROUP) {
                String memberAttribute = Utility.buildMemberAttribute(item
                        .getId());
                addAttribute(attributes, "member", memberAttribute);
            }

            // Every item adds its DN, whatever its type; only USER and GROUP items also add a
            // member value above.
            paeDnValues.add(item.buildDn());
        }

        // With no items the pae-DN attribute is left out entirely rather than written with an
        // empty value list, but the mask is still written, as 0.
        if (!paeDnValues.isEmpty()) {
            addAttribute(attributes, "pae-DN", paeDnValues);
        }

        // This changes the caller's PolicyLink as well as building the attributes, so after a save
        // the in-memory mask matches what was stored.
        policyLink.setLinkedObjectTypes(typeBit);
        addAttribute(attributes, "pae-LinkedObjectTypes", typeBit);

        return attributes;
    }

    @Override
    protected PolicyLink deserialize(Attributes attributes)
            throws ADAMServerException {

        PolicyLink policyLink = new PolicyLink();

        String dnString = getAttribute(attributes, "distinguishedName");

        // Extract policy link object's name
        // The object name is what follows 'CN=' and precedes the ',' in front
        // of the policy base DN
        String policyLinkName = "";

        // Example: for "CN=abc,<policy base DN>", idx is 7, and substring(3, 6) drops the leading
        // "CN=" and the comma before the base, giving "abc". If idx is 4 or less (including -1
        // when the base DN is absent), the name stays empty.
        int idx = dnString.indexOf(PolicyLinkItemType.getPolicyBaseDn());
        if (idx > 4) {
            policyLinkName = dnString.substring(3, idx - 1);
        }

        // Callers get null, not an exception, when no name can be derived from the DN.
        if (Utility.isBlank(policyLinkName)) {
            logger.error("Cannot deserialize a policy link " + attributes);
            return null;
        }

        policyLink.setId(policyLinkName);

        List<String> dnList = getListAttr(attributes, "pae-DN");

        // A missing mask attribute reads as 0. The same value is used to resolve each item type
        // below and is then copied onto the link.
        int linkedObjectTypes = getIntAttr(attributes,
                "pae-LinkedObjectTypes", 0);

        for (String pathName : dnList) {

            // The item type is resolved from the DN together with the stored mask, and the item
            // name is the DN's CN value.
            PolicyLinkItemType policyLinkItemType = PolicyLinkItemType
                    .parseType(pathName, linkedObjectTypes);

            String objectName = Utility.getCnFromDn(pathName);

            if ((policyLinkItemType == PolicyLinkItemType.UNKNOWN)
                    || (Utility.isBlank(objectName))) {
                logger.error("Error deserializing pae-DN attribute: "
                        + attributes);
            }

            // An item is added for every pae-DN value, including one whose type came back UNKNOWN
            // or whose name is blank after the error above is logged.
            PolicyLinkItem policyLinkItem = new PolicyLinkItem(
                    policyLinkItemType, objectName);

            // Add PolicyLinkItem to PolicyLink
            policyLink.getAppliesTo().add(policyLinkItem);
        }

        policyLink.setLinkedObjectTypes(linkedObjectTypes);

        return policyLink;
    }

    @Override
    protected String[] getEntityAttributes() {
        return ENTITY_ATTRIBUTES;
    }

    /**
     * Get all policylinks within the search scope starting with the supplied
     * base DN.
     */
    public List<PolicyLink> getAllPolicyLinks(VDIContext vdiContext,
            String baseDn, String returnAttrIds[]) throws ADAMServerException {

        // No filter is passed, so the subtree search under baseDn is limited only by whatever
        // searchAdam itself applies.
        return searchAdam(vdiContext, baseDn, null,
                Utility.getSubtreeSearchContol(), returnAttrIds);
    }

    /**
     * Find all policylinks having all of the PolicyLinkItem's and within the
     * context of the linkedObjectTypes mask (if specified) within the search
     * scope starting with the supplied base DN.
     * 
     * @throws ADAMServerException
     */
    public List<PolicyLink> findPolicyLinks(VDIContext vdiContext,
            PolicyLink targetLink, String baseDn, int linkedObjectTypes,
            String returnAttrIds[]) throws ADAMServerException {

        StringBuilder filterBuilder = new StringBuilder();

        // Example result: "(&(pae-LinkedObjectTypes=6)(pae-DN=dn1)(pae-DN=dn2))". With a mask of 0
        // and no items it is just "(&)".
        filterBuilder.append("(&");

        /**
         * If we're searching for a linkedObjectTypes, then there's no need to
         * look at certain PolicyLinks whose linkedObjectTypes don't include the
         * set of policy types that we care about.
         */
        if (linkedObjectTypes != 0) {
            // This is an equality match on the stored mask value, not a bitwise test, so a link
            // stored with mask 7 does not match a search for 6.
            filterBuilder.append("(pae-LinkedObjectTypes=")
                    .append(linkedObjectTypes).append(")");
        }

        for (PolicyLinkItem item : targetLink.getAppliesTo()) {
            // Each item adds its own equality term under the outer AND, so a link matches only if
            // every target DN is among its pae-DN values. It may hold other DNs as well.
            filterBuilder.append("(pae-DN=")
                    .append(escapeFilterValue(item.buildDn())).append(")");
        }

        filterBuilder.append(")");

        String filter = filterBuilder.toString();

        return searchAdam(vdiContext, baseDn, filter,
                Utility.getSubtreeSearchContol(), returnAttrIds);
    }

    /**
     * Escapes the characters that have a special meaning in an LDAP search
     * filter value.
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        // Replaces the filter-special characters with backslash-hex escapes as in the LDAP string
        // filter format. For example, "a(b)*" becomes "a\28b\29\2a", and every other character is
        // copied unchanged.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\0':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(ch);
            }
        }
        return escaped.toString();
    }
}
