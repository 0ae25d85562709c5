/*
 * Represents one item that a policy is linked to, made of a kind, an id and an optional list of
 * group SIDs, and turns it into an LDAP distinguished name by handing the id to its kind. Equality
 * and hashing look only at the id and the kind, so two items with different group SIDs count as
 * the same item in sets and maps.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.logger.Logger;

import java.util.List;

public class PolicyLinkItem {

    private static final Logger LOGGER = Logger.getLogger(PolicyLinkItemType.class);
    private PolicyLinkItemType type;
    private String id;
    /**
     * Stays null unless it is set by the three-argument constructor or by setGroupSIDs.
     */
    private List<String> groupSIDs = null;

    public PolicyLinkItem(PolicyLinkItemType type, String dn) {
        this.type = type;
        this.id = dn;
    }

    public PolicyLinkItem(PolicyLinkItemType type, String dn, List<String> groupSids) {
        this.type = type;
        this.id = dn;
        this.groupSIDs = groupSids;
    }

    public String getId() {
        return id;
    }

    public PolicyLinkItemType getType() {
        return type;
    }

    public List<String> getGroupSIDs() {
        return groupSIDs;
    }

    public void setGroupSIDs(List<String> sids) {
        this.groupSIDs = sids;
    }

    public String buildDn() {
        // Logs and returns null when either part is missing; otherwise, for a USER item with id
        // "abc", the result is "CN=abc," followed by the user base DN.
        if (null == type || null == id) {
            LOGGER.error("Cannot build baseDn for link item " + toString());
            return null;
        } else {
            return type.buildDn(id);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only id and type feed the hash, matching equals; a null field contributes 0.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so an instance of a subclass never equals a plain
        // PolicyLinkItem.
        if (getClass() != obj.getClass())
            return false;
        PolicyLinkItem that = (PolicyLinkItem) obj;
        if (id == null) {
            if (that.id != null) {
                return false;
            }
        } else if (!id.equals(that.id)) {
            return false;
        }
        if (type == null) {
            if (that.type != null) {
                return false;
            }
        } else if (!type.equals(that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf turns a missing type into "null", so an item with no type prints as
        // "null: abc".
        return new StringBuilder(String.valueOf(type == null ? null : type.getName())).append(": ").append(id).toString();
    }
}
