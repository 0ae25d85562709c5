package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * Holds one cluster rule. Every field is a wrapper type, so null means the value was never set,
 * which is different from false or zero.
 */
public class RuleInfoImpl extends RuleInfo {
    private static final long serialVersionUID = 1L;

    public RuleInfoImpl() {
    }

    /**
     * Arguments are stored as given with no validation, so a null key or name is accepted.
     */
    public RuleInfoImpl(
            Integer key,
            ManagedEntity.Status status,
            Boolean enabled,
            String name,
            Boolean mandatory,
            Boolean userCreated,
            Boolean inCompliance) {
        this.key = key;
        this.status = status;
        this.enabled = enabled;
        this.name = name;
        this.mandatory = mandatory;
        this.userCreated = userCreated;
        this.inCompliance = inCompliance;
    }

    private Integer key;

    @Override
    public Integer getKey() {
        return this.key;
    }

    @Override
    public void setKey(Integer key) {
        this.key = key;
    }

    private ManagedEntity.Status status;

    @Override
    public ManagedEntity.Status getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(ManagedEntity.Status status) {
        this.status = status;
    }

    private Boolean enabled;

    /**
     * isEnabled and getEnabled read the same field. Both may return null, so unboxing the result
     * into a boolean throws NullPointerException when it is unset.
     */
    @Override
    public Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    private String name;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    private Boolean mandatory;

    /**
     * Same pairing as enabled: both accessors share one field and may return null.
     */
    @Override
    public Boolean isMandatory() {
        return this.mandatory;
    }

    @Override
    public Boolean getMandatory() {
        return this.mandatory;
    }

    @Override
    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    private Boolean userCreated;

    @Override
    public Boolean isUserCreated() {
        return this.userCreated;
    }

    @Override
    public Boolean getUserCreated() {
        return this.userCreated;
    }

    @Override
    public void setUserCreated(Boolean userCreated) {
        this.userCreated = userCreated;
    }

    private Boolean inCompliance;

    @Override
    public Boolean isInCompliance() {
        return this.inCompliance;
    }

    @Override
    public Boolean getInCompliance() {
        return this.inCompliance;
    }

    @Override
    public void setInCompliance(Boolean inCompliance) {
        this.inCompliance = inCompliance;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; the builder grows if names or values are longer.
        StringBuilder buf = new StringBuilder(280);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.RuleInfoImpl");
        buf.append(":\n");
        // Null fields print as the word "null", which cannot be told apart from a name set to the
        // string "null".
        buf.append("key").append(" = ").append(this.key).append(",\n");
        buf.append("status").append(" = ").append(this.status).append(",\n");
        buf.append("enabled").append(" = ").append(this.enabled).append(",\n");
        buf.append("name").append(" = ").append(this.name).append(",\n");
        buf.append("mandatory").append(" = ").append(this.mandatory).append(",\n");
        buf.append("userCreated").append(" = ").append(this.userCreated).append(",\n");
        buf.append("inCompliance").append(" = ").append(this.inCompliance);
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
