/*
 * Holds the limits a policy link can carry: an optional validity window (from/till dates) and an
 * optional weekly time-allowed schedule. Each constructor sets only some of the fields and leaves
 * the others null. equals and hashCode compare all three fields, treating null as a value of its
 * own, so two constraints are equal only when each pair of fields is both null or equal.
 */
package com.vmware.vdi.policylib;

import java.util.Date;

public class PolicyConstraint {

    private Date validFrom;
    private Date validTill;
    private PolicyTimeOfWeek timeAllowed;

    /**
     * Leaves timeAllowed null; the single-argument constructor leaves both dates null.
     */
    public PolicyConstraint(Date validFrom, Date validTill) {
        this.validFrom = validFrom;
        this.validTill = validTill;
    }

    public PolicyConstraint(PolicyTimeOfWeek timeAllowed) {
        this.timeAllowed = timeAllowed;
    }

    public PolicyConstraint(Date validFrom, Date validTill,
            PolicyTimeOfWeek timeAllowed) {
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.timeAllowed = timeAllowed;
    }

    /**
     * the weekly period when the policy is valid
     */
    public PolicyTimeOfWeek getTimeAllowed() {
        return timeAllowed;
    }

    public void setTimeAllowed(PolicyTimeOfWeek timeAllowed) {
        this.timeAllowed = timeAllowed;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public Date getValidTill() {
        return validTill;
    }

    public void setValidTill(Date validTill) {
        this.validTill = validTill;
    }

    /**
     * Fields are folded in the order timeAllowed, validFrom, validTill, each null counting as 0,
     * which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.timeAllowed == null) ? 0 : this.timeAllowed.hashCode());
        result = prime * result
                + ((this.validFrom == null) ? 0 : this.validFrom.hashCode());
        result = prime * result
                + ((this.validTill == null) ? 0 : this.validTill.hashCode());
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
        // Exact class match is required, so an instance of a subclass never equals a plain
        // PolicyConstraint.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PolicyConstraint other = (PolicyConstraint) obj;
        if (this.timeAllowed == null) {
            if (other.timeAllowed != null) {
                return false;
            }
        } else if (!this.timeAllowed.equals(other.timeAllowed)) {
            return false;
        }
        if (this.validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!this.validFrom.equals(other.validFrom)) {
            return false;
        }
        if (this.validTill == null) {
            if (other.validTill != null) {
                return false;
            }
        } else if (!this.validTill.equals(other.validTill)) {
            return false;
        }
        return true;
    }
}
