/*
 * Pairs a policy with the PolicyLink it applies to and a PolicyRank used for ordering. Equality
 * and hashing use only the policy and the link, while sorting uses only the rank, so two
 * composites can be equal yet sort apart, or the reverse. isNewPolicy reports when both the policy
 * and the link still lack IDs.
 */
package com.vmware.vdi.policylib;

public class PolicyComposite<T extends Policy> implements
        Comparable<PolicyComposite<T>> {

    private T policy;
    private PolicyLink appliesTo;
    private PolicyRank rank;

    public PolicyLink getAppliesTo() {
        return appliesTo;
    }

    public void setAppliesTo(PolicyLink appliesTo) {
        this.appliesTo = appliesTo;
    }

    public T getPolicy() {
        return policy;
    }

    public void setPolicy(T policy) {
        this.policy = policy;
    }

    public PolicyRank getRank() {
        return rank;
    }

    public void setRank(PolicyRank rank) {
        this.rank = rank;
    }

    public Policy.PolicyType getType() {
        return (this.policy == null) ? null : policy.getType();
    }

    /**
     * The rank is left out of the hash, matching equals below.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.appliesTo == null) ? 0 : this.appliesTo.hashCode());
        result = prime * result
                + ((this.policy == null) ? 0 : this.policy.hashCode());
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

        // Other is compared by link first and then by policy; the rank plays no part in equality.
        PolicyComposite<?> other = (PolicyComposite<?>) obj;

        if (this.appliesTo == null) {
            if (other.appliesTo != null) {
                return false;
            }
        } else if (!this.appliesTo.equals(other.appliesTo)) {
            return false;
        }
        if (this.policy == null) {
            if (other.policy != null) {
                return false;
            }
        } else if (!this.policy.equals(other.policy)) {
            return false;
        }

        return true;
    }

    public PolicyComposite(T policy, PolicyLink target) {
        this.policy = policy;
        this.appliesTo = target;
    }

    public PolicyComposite() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("PolicyComposite");
        sb.append(" {");
        sb.append("rank = " + this.rank + ", ");
        sb.append(this.policy).append(", ");
        sb.append(this.appliesTo).append("}");

        return sb.toString();
    }

    /**
     * True only when both objects are present and both have null IDs; a null policy or link counts
     * as not new.
     */
    public boolean isNewPolicy() {
        return (policy != null) && (appliesTo != null)
                && (policy.getId() == null) && (appliesTo.getId() == null);
    }

    @Override
    public int compareTo(PolicyComposite<T> o) {
        PolicyRank otherRank = o.getRank();

        // A missing rank counts as NOT_CONFIGURED's rank, so unranked composites sort alongside
        // NOT_CONFIGURED ones.
        int thisR = (rank == null) ? PolicyRank.NOT_CONFIGURED.getRank() : rank
                .getRank();
        int otherR = (otherRank == null) ? PolicyRank.NOT_CONFIGURED.getRank()
                : otherRank.getRank();

        // Orders from high rank to low. With ranks 2 (this) and 5 (other) it returns 1, so the
        // rank-5 composite sorts first.
        return (thisR < otherR) ? 1 : ((thisR == otherR) ? 0 : -1);
    }
}
