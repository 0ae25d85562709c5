package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The types of the Inbound service.
 */
public interface InboundTypes {

    /**
     * What an inbound rule does with the traffic it matches.
     */
    public static final class FirewallRulePolicy extends ApiEnumeration<FirewallRulePolicy> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            allow, deny,
            _UNKNOWN;
        }

        public static final FirewallRulePolicy allow = new FirewallRulePolicy("allow");
        public static final FirewallRulePolicy deny = new FirewallRulePolicy("deny");

        private static final long serialVersionUID = 1L;
        private static final Map<String, FirewallRulePolicy> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(new FirewallRulePolicy[] { allow, deny });

        private FirewallRulePolicy(String name) {
            super(name);
        }

        public static FirewallRulePolicy valueOf(String name) {
            if (name == null) { throw new NullPointerException(); }
            FirewallRulePolicy result = $NAME_TO_VALUE_MAP.get(name);
            return result != null ? result : new FirewallRulePolicy(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * An inbound rule: traffic from an address range, on an interface ("*": all), and its policy.
     */
    public static final class FirewallAddressRule extends StaticStructureBase {
        private static final long serialVersionUID = 1L;

        private String address;
        private long prefix;
        private FirewallRulePolicy policy;
        private String interfaceName;

        public FirewallAddressRule() {
            this(new StructValue(InboundDefinitions.firewallAddressRule.getName()));
        }

        protected FirewallAddressRule(StructValue structValue) {
            super(structValue);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public FirewallRulePolicy getPolicy() {
            return policy;
        }

        public void setPolicy(FirewallRulePolicy policy) {
            this.policy = policy;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public StructType _getType() {
            return InboundDefinitions.firewallAddressRule;
        }

        public static StructType _getClassType() {
            return InboundDefinitions.firewallAddressRule;
        }
    }
}
