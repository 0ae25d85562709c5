/*
 * Value object whose id, provider-or-array tag and fault domain info are set only in the
 * constructor and have no setters. equals and hashCode both cover all three fields, so instances
 * behave consistently as hash keys and set members.
 */
package com.vmware.vim.sms.provider;

import com.vmware.vim.sms.domain.replication.FaultDomainInfo;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class is used to capture the fault domain mappings for providers/arrays
 */
public class FaultDomainMapping {

    public static enum Type {
        PROVIDER,
        ARRAY
    };

    private String id;
    private Type type;
    private FaultDomainInfo faultDomainInfo;

    public FaultDomainMapping(String   id,
                              Type     type,
                              FaultDomainInfo faultDomainInfo) {
        super();
        this.id = id;
        this.type = type;
        this.faultDomainInfo = faultDomainInfo;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public FaultDomainInfo getFaultDomainInfo() {
        return faultDomainInfo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FaultDomainMapping [id=");
        builder.append(id);
        builder.append(", entity=");
        builder.append(type.toString());
        builder.append(", faultDomainInfo=");
        builder.append(faultDomainInfo);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (null == obj) {
            return false;
        }

        // instanceof also accepts subclasses, so a subclass instance with the same three fields
        // compares equal.
        if (!(obj instanceof FaultDomainMapping)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        FaultDomainMapping rhs = (FaultDomainMapping) obj;

        // EqualsBuilder compares each pair null-safely, so two mappings whose ids are both null
        // still match; faultDomainInfo is compared through its own equals.
        return new EqualsBuilder()
                    .append(this.id, rhs.id)
                    .append(this.type, rhs.type)
                    .append(this.faultDomainInfo, rhs.faultDomainInfo)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals so that equal mappings share a hash code; 17 and
        // 31 are the builder's odd seed and multiplier.
        return new HashCodeBuilder(17, 31)
                    .append(this.id)
                    .append(this.type)
                    .append(this.faultDomainInfo)
                    .toHashCode();
    }
}
