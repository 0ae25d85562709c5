package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class of all cluster constraint rules.
 *
 */
@versionClass(version1.class)
@wsdlName("ClusterRuleInfo")
@data
@propertyOrder({
    "key",
    "status",
    "enabled",
    "name",
    "mandatory",
    "userCreated",
    "inCompliance",
    "ruleUuid"
})
public class RuleInfo extends DynamicDataImpl {
    // Kept at 1L; changing it breaks deserialization of previously serialized rules.
    private static final long serialVersionUID = 1L;


    /**
     * The key of a rule.
     */
    public Integer key;


    /**
     * Configuration status.
     */
    public ManagedEntity.Status status;


    /**
     * Enable this rule.
     */
    public Boolean enabled;


    /**
     * Descriptive name of the rule.
     */
    public String name;


    /**
     * User is not able to change or remove rule if flag is true.
     */
    public Boolean mandatory;


    /**
     * Rule is created by a user.
     */
    public Boolean userCreated;


    /**
     * Rule is satisfied if true, FALSE, otherwise.
     */
    public Boolean inCompliance;


    /**
     * The UUID of the rule.
     *
     */
    public String ruleUuid;

    // Every field is a reference type, so an instance made here has all eight properties null,
    // which matches their @optional marking.
    public RuleInfo() {
    }

    // Parameters follow the @propertyOrder sequence. mandatory, userCreated and inCompliance are
    // three adjacent Boolean arguments and are easy to misorder.
    public RuleInfo(
            Integer key,
            ManagedEntity.Status status,
            Boolean enabled,
            String name,
            Boolean mandatory,
            Boolean userCreated,
            Boolean inCompliance,
            String ruleUuid) {
        this.key = key;
        this.status = status;
        this.enabled = enabled;
        this.name = name;
        this.mandatory = mandatory;
        this.userCreated = userCreated;
        this.inCompliance = inCompliance;
        this.ruleUuid = ruleUuid;
    }

    @optional
    @versionClass(version1.class)
    public Integer getKey() {
        return key;
    }

    @optional
    @versionClass(version1.class)
    public void setKey(Integer key) {
        this.key = key;
    }

    @optional
    @versionClass(version1.class)
    public ManagedEntity.Status getStatus() {
        return status;
    }

    @optional
    @versionClass(version1.class)
    public void setStatus(ManagedEntity.Status status) {
        this.status = status;
    }

    // Returns the same field as getEnabled, so both names always agree.
    @Deprecated
    @optional
    @versionClass(version1.class)
    public Boolean isEnabled() {
        return enabled;
    }

    // The flags are tri-state, and null means unset rather than false. Writing if (getEnabled())
    // throws NullPointerException when unset, while Boolean.TRUE.equals(getEnabled()) does not.
    @optional
    @versionClass(version1.class)
    public Boolean getEnabled() {
        return enabled;
    }

    @optional
    @versionClass(version1.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @optional
    @versionClass(version1.class)
    public String getName() {
        return name;
    }

    @optional
    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    // mandatory, userCreated and inCompliance are tagged version6, and ruleUuid version10. These
    // are later tags than the version1 fields, and all of them may be null.
    @Deprecated
    @optional
    @versionClass(version6.class)
    public Boolean isMandatory() {
        return mandatory;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getMandatory() {
        return mandatory;
    }

    @optional
    @versionClass(version6.class)
    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Deprecated
    @optional
    @versionClass(version6.class)
    public Boolean isUserCreated() {
        return userCreated;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getUserCreated() {
        return userCreated;
    }

    @optional
    @versionClass(version6.class)
    public void setUserCreated(Boolean userCreated) {
        this.userCreated = userCreated;
    }

    @Deprecated
    @optional
    @versionClass(version6.class)
    public Boolean isInCompliance() {
        return inCompliance;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getInCompliance() {
        return inCompliance;
    }

    @optional
    @versionClass(version6.class)
    public void setInCompliance(Boolean inCompliance) {
        this.inCompliance = inCompliance;
    }

    @optional
    @versionClass(version10.class)
    public String getRuleUuid() {
        return ruleUuid;
    }

    @optional
    @versionClass(version10.class)
    public void setRuleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.cluster.RuleInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], /* omitFirstLine */ true));
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // An unset key prints as null rather than 0.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("status = ");
        objString.append(getStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
        // Uses the deprecated is-prefixed getters. They read the same fields as the get forms, so
        // the output is identical. A null Boolean prints as null.
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("mandatory = ");
        objString.append(isMandatory());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userCreated = ");
        objString.append(isUserCreated());
        objString.append(",\n");
        objString.append("   ");
        objString.append("inCompliance = ");
        objString.append(isInCompliance());
        objString.append(",\n");
        objString.append("   ");
        objString.append("ruleUuid = ");
        objString.append(getRuleUuid());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public RuleInfo(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance) {
      this(key, status, enabled, name, mandatory, userCreated, inCompliance, null);
   }
}
