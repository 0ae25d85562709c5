package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data class specifies the configuration that contains
 * the following:
 * 
 * <ul>
 * <li>
 * List of changes to firewall rule sets and their configuration
 * </li>
 * <li>
 * Default firewall policy for incoming or outgoing ports.
 * </li>
 * </ul>
 */
@versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
@wsdlName(value = "HostFirewallConfig")
@data
@propertyOrder(value = {"rule", "defaultBlockingPolicy"})
public class FirewallConfig extends DynamicDataImpl {

    /**
     * Configuration of a single firewall rule set.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    @wsdlName(value = "HostFirewallConfigRuleSetConfig")
    @data
    @propertyOrder(value = {"rulesetId", "enabled", "allowedHosts"})
    public static class RuleSetConfig extends DynamicDataImpl {

        // This value is separate from the outer class's serialVersionUID, and changing it breaks
        // deserialization of existing RuleSetConfig data.
        private static final long serialVersionUID = 1L;

        /**
         * Ruleset identifier.
         */
        public String rulesetId; // @see setRulesetId
        /**
         * Whether the rule set is enabled.
         */
        public boolean enabled; // @see setEnabled
        /**
         * This optional field specifies the set of allowed hosts.
         */
        public Ruleset.IpList allowedHosts; // @see setAllowedHosts

        // enabled is a primitive boolean, so it has no unset state. An object built here reports
        // false until setEnabled is called.
        public RuleSetConfig() {
        }

        public RuleSetConfig(
            String rulesetId,
            boolean enabled,
            Ruleset.IpList allowedHosts
        ) {
            // Stored as given. A null rulesetId is accepted even though the field is not marked
            // optional.
            this.rulesetId = rulesetId;
            this.enabled = enabled;
            this.allowedHosts = allowedHosts;
        }

        /**
         * Ruleset identifier.
         */
        @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
        public String getRulesetId() {
            return this.rulesetId;
        }

        /**
         * Ruleset identifier.
         */
        @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
        public void setRulesetId(String rulesetId) {
            this.rulesetId = rulesetId;
        }

        /**
         * Whether the rule set is enabled.
         */
        @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Whether the rule set is enabled.
         */
        @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * This optional field specifies the set of allowed hosts.
         */
        @optional
        @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
        public Ruleset.IpList getAllowedHosts() {
            // allowedHosts carries a later version class than the rest of this type. It is also
            // the only optional field here, so null is a valid value.
            return this.allowedHosts;
        }

        /**
         * This optional field specifies the set of allowed hosts.
         */
        @optional
        @versionClass(value = com.vmware.vim.binding.vim.version.version7.class)
        public void setAllowedHosts(Ruleset.IpList allowedHosts) {
            this.allowedHosts = allowedHosts;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(120);
      
            objString.append(
              "com.vmware.vim.binding.vim.host.FirewallConfig.RuleSetConfig");
      
            objString.append(':');
            objString.append('\n');
      
            objString.append("rulesetId");
            objString.append(" = ");
            objString.append(this.rulesetId);
            objString.append(',');
            objString.append('\n');
      
            objString.append("enabled");
            objString.append(" = ");
            // This prints true or false and never null.
            objString.append(this.enabled);
            objString.append(',');
            objString.append('\n');
      
            objString.append("allowedHosts");
            objString.append(" = ");
            // The allowed host list is shown only as class name and hash code, not as its
            // addresses.
            if (null == this.allowedHosts) {
                objString.append("null");
            } else {
                objString.append(this.allowedHosts.getClass().getName());
                objString.append('@');
                objString.append(Integer.toHexString(this.allowedHosts.hashCode()));
            }
            objString.append('\n');
      
            objString.append("inherited from ");
      
            objString.append(super.toString());
      
            return objString.toString();
        }

    }

    // Changing this value stops instances serialized under the current value from deserializing
    // into this class.
    private static final long serialVersionUID = 1L;


    /**
     * List of changes to firewall rule sets and their configuration
     */
    public RuleSetConfig[] rule; // @see setRule
    /**
     * Default firewall policy for incoming or outgoing ports.
     */
    public FirewallInfo.DefaultPolicy defaultBlockingPolicy; // @see setDefaultBlockingPolicy

    public FirewallConfig() {
    }

    public FirewallConfig(
        RuleSetConfig[] rule,
        FirewallInfo.DefaultPolicy defaultBlockingPolicy
    ) {
        // The rule array is kept by reference, not copied.
        this.rule = rule;
        this.defaultBlockingPolicy = defaultBlockingPolicy;
    }

    /**
     * List of changes to firewall rule sets and their configuration
     */
    @optional
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    @list()
    public RuleSetConfig[] getRule() {
        return this.rule;
    }

    /**
     * List of changes to firewall rule sets and their configuration
     */
    @optional
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    @list()
    public void setRule(RuleSetConfig[] rule) {
        // Null and an empty array are both accepted, since rule is optional. Callers reading it
        // back must handle both.
        this.rule = rule;
    }

    /**
     * Default firewall policy for incoming or outgoing ports.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public FirewallInfo.DefaultPolicy getDefaultBlockingPolicy() {
        return this.defaultBlockingPolicy;
    }

    /**
     * Default firewall policy for incoming or outgoing ports.
     */
    @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
    public void setDefaultBlockingPolicy(
        FirewallInfo.DefaultPolicy defaultBlockingPolicy
    ) {
        // defaultBlockingPolicy is not marked optional, yet null is accepted here without
        // complaint.
        this.defaultBlockingPolicy = defaultBlockingPolicy;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
  
        objString.append(
          "com.vmware.vim.binding.vim.host.FirewallConfig");
  
        objString.append(':');
        objString.append('\n');
  
        objString.append("rule");
        objString.append(" = ");
        // Only the array's type and hash code are printed, not the individual rule set configs.
        objString.append(this.rule);
        objString.append(',');
        objString.append('\n');
  
        objString.append("defaultBlockingPolicy");
        objString.append(" = ");
        // The policy appears only as class name and hash code. Its incomingBlocked and
        // outgoingBlocked values do not show here.
        if (null == this.defaultBlockingPolicy) {
            objString.append("null");
        } else {
            objString.append(this.defaultBlockingPolicy.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(this.defaultBlockingPolicy.hashCode()));
        }
        objString.append('\n');
  
        objString.append("inherited from ");
  
        objString.append(super.toString());
  
        return objString.toString();
    }

}
