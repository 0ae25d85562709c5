/*
 * A policy link: a set of linked items, a type mask and an optional constraint, identified by an
 * ID string. AdamPolicyLinkManager fills these fields when reading from and writing to the
 * directory. equals and hashCode use only the items and the constraint, so two links with
 * different IDs or masks can be equal. getPolicyId pulls the policy ID out of the link ID, and
 * ID_COMPARATOR orders links by their ID strings.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class PolicyLink {

    private static final Logger logger = Logger.getLogger(PolicyLink.class);

    private String id;
    /**
     * Starts as an empty set, so getAppliesTo returns a set the caller can add to without null
     * checks unless setAppliesTo replaces it with null.
     */
    private Set<PolicyLinkItem> appliesTo = new HashSet<PolicyLinkItem>();

    /**
     * a bit mask of the PolicyLinkItemType values
     */
    private int linkedObjectTypes = 0;

    /**
     * the constraint for this link
     */
    private PolicyConstraint constraint = null;

    public Set<PolicyLinkItem> getAppliesTo() {
        return appliesTo;
    }

    public void setAppliesTo(Set<PolicyLinkItem> appliesTo) {
        this.appliesTo = appliesTo;
    }

    public PolicyConstraint getConstraint() {
        return constraint;
    }

    public void setConstraint(PolicyConstraint constraint) {
        this.constraint = constraint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLinkedObjectTypes() {
        return linkedObjectTypes;
    }

    public void setLinkedObjectTypes(int linkedObjectTypes) {
        this.linkedObjectTypes = linkedObjectTypes;
    }
    
    /**
     * The ID is expected to consist of three comma separated parts, the second
     * of which is "CN=xyz" where xyz stands for the policy ID. Hence, to get
     * back the policy ID we have to extract the 'xyz' part out of 'id'.
     * 
     * @throws PolicyException
     */
    public String getPolicyId() throws PolicyException {
        if (this.id == null) {
            String errorMessage = "Null ID for policy link " + this.toString();
            throw new PolicyException(PolicyException.ERROR_POLICY_GENERIC,
                    errorMessage);
        }

        // Example: if the ID splits into "CN=link", "CN=pol7" and "DC=x", the middle token has
        // more than 3 characters and the method returns "pol7".
        String[] commaSepTokens = Utility.splitByUnescapedComma(this.id);
        // There should be 3 tokens and the second token should be of at least
        // 4 characters
        if ((commaSepTokens.length != 3)
                || (commaSepTokens[1].length() < (3 + 1))) {
            String errorMessage = "Malformed ID for policy link "
                    + this.toString();

            logger.error(errorMessage);
            throw new PolicyException(PolicyException.ERROR_POLICY_GENERIC,
                    errorMessage);
        }

        return commaSepTokens[1].substring(3); // skip the CN= part
    }

    @Override
    public int hashCode() {
        // Only the items and the constraint are hashed, matching equals.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.appliesTo == null) ? 0 : this.appliesTo.hashCode());
        result = prime * result
                + ((this.constraint == null) ? 0 : this.constraint.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PolicyLink other = (PolicyLink) obj;
        if (this.appliesTo == null) {
            if (other.appliesTo != null) {
                return false;
            }
        } else if (!this.appliesTo.equals(other.appliesTo)) {
            return false;
        }
        if (this.constraint == null) {
            if (other.constraint != null) {
                return false;
            }
        } else if (!this.constraint.equals(other.constraint)) {
            return false;
        }
        return true;
    }

    /**
     * Like equals, but without the constraint check: two links with the same items and different
     * constraints are equal here.
     */
    public boolean equalAppliesTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PolicyLink other = (PolicyLink) obj;
        if (this.appliesTo == null) {
            if (other.appliesTo != null) {
                return false;
            }
        } else if (!this.appliesTo.equals(other.appliesTo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        StringBuilder buf = new StringBuilder();

        buf.append("PolicyLink: ").append(this.id);
        buf.append(", linkedObjectTypes = ").append(this.linkedObjectTypes)
                .append(" {");

        boolean isFirst = true;
        if (this.appliesTo != null) {
            for (PolicyLinkItem item : this.appliesTo) {
                if (!isFirst) {
                    buf.append(", ");
                }
                isFirst = false;

                buf.append(item);
            }
        }
        buf.append("}, Constraint:").append(
                (this.constraint == null) ? "none" : this.constraint);

        return buf.toString();
    }

	/**
	 * Raw Comparator; the casts in compare throw ClassCastException for anything that is not a
	 * PolicyLink. A null link or null ID on either side is logged and reported as equal (0) to the
	 * other, so such links do not get a stable position when sorted.
	 */
	public static final Comparator<PolicyLink> ID_COMPARATOR = new Comparator() {

		private int compareIds(PolicyLink obj1, PolicyLink obj2) {
			if ((obj1 == null) || (obj1.getId() == null) ||
				(obj2 == null) || (obj2.getId() == null)) {
				logger.warn("Unexpected null value in ID_COMPARATOR");
				return 0;
			}

			// Plain String ordering, which is case-sensitive, so "B" sorts before "a".
			return (obj1.getId().compareTo(obj2.getId()));
		}

		@Override
		public int compare(Object o1, Object o2) {
			return compareIds((PolicyLink) o1, (PolicyLink) o2);
		}
	};

}
