/*
 * Defines a serializable data object for a host firewall ruleset, as its wire type name says, plus
 * nested types for its rules and its allowed-address lists. A Ruleset holds an array of Rule
 * objects and an optional IpList. An IpList holds address strings, IpNetwork entries and an
 * all-addresses flag, and RulesetSpec wraps only an IpList. Each class extends DynamicDataImpl and
 * carries annotations giving its wire name, its property order and the version class each type and
 * accessor is tagged with. No method validates or copies input, and state sits in public fields
 * that the getters and setters simply read and write.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Ruleset object type contains information about the ruleset.
 */
@versionClass(version2.class)
@wsdlName("HostFirewallRuleset")
@data
@propertyOrder({"key", "label", "required", "rule", "service", "enabled", "allowedHosts"})
public class Ruleset extends DynamicDataImpl {
    // Fixed at 1 so Java serialization treats instances written before and after a recompile as
    // the same class version, as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;
    public String key;
    public String label;
    // Primitive, so it defaults to false and, unlike service or allowedHosts, has no null state to
    // mark it as unset.
    public boolean required;
    public Rule[] rule;
    public String service;
    public boolean enabled;
    // Its accessors carry the version7 tag while the other Ruleset accessors use version2; null
    // stands for no list.
    public IpList allowedHosts;
    
    // Leaves references null, booleans false and ints 0; fields are then filled by setters or by
    // direct assignment.
    public Ruleset() {
    }
    
    // Stores each argument as given, so the rule array and allowedHosts are kept by reference and
    // later changes the caller makes to them show through this object.
    public Ruleset(
            String key, 
            String label, 
            boolean required, 
            Rule[] rule, 
            String service, 
            boolean enabled, 
            IpList allowedHosts) {
        this.key = key;
        this.label = label;
        this.required = required;
        this.rule = rule;
        this.service = service;
        this.enabled = enabled;
        this.allowedHosts = allowedHosts;
    }
    
    // One network entry of an IpList: an address string plus an int prefix length, both stored
    // without parsing or range checks, so whatever values are passed in are kept as they are.
    @versionClass(version7.class)
    @wsdlName("HostFirewallRulesetIpNetwork")
    @data
    @propertyOrder({"network", "prefixLength"})
    public static class IpNetwork extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String network;
        public int prefixLength;
        
        public IpNetwork() {
        }
        
        public IpNetwork(
                String network, 
                int prefixLength) {
            this.network = network;
            this.prefixLength = prefixLength;
        }
        
        @versionClass(version7.class)
        public String getNetwork() {
            return network;
        }
        
        @versionClass(version7.class)
        public void setNetwork(String network) {
            this.network = network;
        }
        
        @versionClass(version7.class)
        public int getPrefixLength() {
            return prefixLength;
        }
        
        @versionClass(version7.class)
        public void setPrefixLength(int prefixLength) {
            this.prefixLength = prefixLength;
        }
        
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.host.Ruleset.IpNetwork");
            objString.append(":\n");
            objString.append("network = ");
            objString.append(network);
            objString.append(",\n");
            objString.append("prefixLength = ");
            objString.append(prefixLength);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    
    // The three parts are independent fields and nothing here reconciles them: allIp set to true
    // alongside a non-empty address array is stored unchanged.
    @versionClass(version7.class)
    @wsdlName("HostFirewallRulesetIpList")
    @data
    @propertyOrder({"ipAddress", "ipNetwork", "allIp"})
    public static class IpList extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String[] ipAddress;
        public IpNetwork[] ipNetwork;
        // Primitive, so an IpList always reports true or false here, defaulting to false.
        public boolean allIp;
        
        public IpList() {
        }
        
        // Both arrays are kept by reference, not copied, and either may be null, since their
        // accessors are optional.
        public IpList(
                String[] ipAddress, 
                IpNetwork[] ipNetwork, 
                boolean allIp) {
            this.ipAddress = ipAddress;
            this.ipNetwork = ipNetwork;
            this.allIp = allIp;
        }
        
        // Returns the stored array itself, or null when unset, so a caller that edits the returned
        // array changes this object.
        @map
        @optional
        @versionClass(version7.class)
        public String[] getIpAddress() {
            return ipAddress;
        }
        
        @map
        @optional
        @versionClass(version7.class)
        public void setIpAddress(String[] ipAddress) {
            this.ipAddress = ipAddress;
        }
        
        @list
        @optional
        @versionClass(version7.class)
        public IpNetwork[] getIpNetwork() {
            return ipNetwork;
        }
        
        @list
        @optional
        @versionClass(version7.class)
        public void setIpNetwork(IpNetwork[] ipNetwork) {
            this.ipNetwork = ipNetwork;
        }
        
        @versionClass(version7.class)
        public boolean isAllIp() {
            return allIp;
        }
        
        @versionClass(version7.class)
        public void setAllIp(boolean allIp) {
            this.allIp = allIp;
        }
        
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.host.Ruleset.IpList");
            objString.append(":\n");
            objString.append("ipAddress = ");
            // Arrays are appended through String.valueOf, so ipAddress and ipNetwork print as the
            // array type name, @ and a hex hash, not their elements; null arrays print as null.
            objString.append(ipAddress);
            objString.append(",\n");
            objString.append("ipNetwork = ");
            objString.append(ipNetwork);
            objString.append(",\n");
            objString.append("allIp = ");
            objString.append(allIp);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    
    // Carries only an allowed-host list, separate from the full Ruleset; its single property name
    // is given to propertyOrder as a one-element value.
    @versionClass(version7.class)
    @wsdlName("HostFirewallRulesetRulesetSpec")
    @data
    @propertyOrder("allowedHosts")
    public static class RulesetSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public IpList allowedHosts;
        
        public RulesetSpec() {
        }
        
        public RulesetSpec(
                IpList allowedHosts) {
            this.allowedHosts = allowedHosts;
        }
        
        @versionClass(version7.class)
        public IpList getAllowedHosts() {
            return allowedHosts;
        }
        
        @versionClass(version7.class)
        public void setAllowedHosts(IpList allowedHosts) {
            this.allowedHosts = allowedHosts;
        }
        
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.Ruleset.RulesetSpec");
            objString.append(":\n");
            objString.append("allowedHosts = ");
            // Prints allowedHosts as class name, @ and hex hash rather than calling
            // IpList.toString, so the nested addresses are not expanded; an IpList whose hashCode
            // is 255 shows as com.vmware.vim.binding.vim.host.Ruleset$IpList@ff.
            if (allowedHosts == null) {
                objString.append("null");
            } else {
                objString.append(allowedHosts.getClass().getName());
                objString.append("@");
                objString.append(Integer.toHexString(allowedHosts.hashCode()));
            }
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    
    // One port rule: a start port, an optional end port, a direction, an optional port type tagged
    // version7, and a protocol held as a String.
    @versionClass(version2.class)
    @wsdlName("HostFirewallRule")
    @data
    @propertyOrder({"port", "endPort", "direction", "portType", "protocol"})
    public static class Rule extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public int port;
        // Boxed Integer, so null can mean no end port was given, whereas port, an int, reads 0
        // when unset.
        public Integer endPort;
        public Direction direction;
        public PortType portType;
        public String protocol;
        
        public Rule() {
        }
        
        // Takes the five values in propertyOrder order and stores them unchecked, so endPort may
        // be null and nothing compares it with port.
        public Rule(
                int port, 
                Integer endPort, 
                Direction direction, 
                PortType portType,
                String protocol) {
            this.port = port;
            this.endPort = endPort;
            this.direction = direction;
            this.portType = portType;
            this.protocol = protocol;
        }
        
        // Constants are lowercase and their names are what toString prints, for example "direction
        // = inbound".
        @versionClass(version2.class)
        @wsdlName("HostFirewallRuleDirection")
        public enum Direction {
            inbound,
            outbound,
        }
        
        // Tagged version7 rather than version2, matching the optional portType accessors.
        @versionClass(version7.class)
        @wsdlName("HostFirewallRulePortType")
        public enum PortType {
            src,
            dst,
        }
        
        @versionClass(version2.class)
        @wsdlName("HostFirewallRuleProtocol")
        public enum Protocol {
            tcp,
            udp,
        }
        
        @versionClass(version2.class)
        public int getPort() {
            return port;
        }
        
        @versionClass(version2.class)
        public void setPort(int port) {
            this.port = port;
        }
        
        // Returns null when no end port was set, so a caller unboxing the result to int must check
        // for null first or get a NullPointerException.
        @optional
        @versionClass(version2.class)
        public Integer getEndPort() {
            return endPort;
        }
        
        @optional
        @versionClass(version2.class)
        public void setEndPort(Integer endPort) {
            this.endPort = endPort;
        }
        
        @versionClass(version2.class)
        public Direction getDirection() {
            return direction;
        }
        
        @versionClass(version2.class)
        public void setDirection(Direction direction) {
            this.direction = direction;
        }
        
        @optional
        @versionClass(version7.class)
        public PortType getPortType() {
            return portType;
        }
        
        @optional
        @versionClass(version7.class)
        public void setPortType(PortType portType) {
            this.portType = portType;
        }
        
        @versionClass(version2.class)
        public String getProtocol() {
            return protocol;
        }
        
        @versionClass(version2.class)
        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
        
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.host.Ruleset.Rule");
            objString.append(":\n");
            objString.append("port = ");
            objString.append(port);
            objString.append(",\n");
            objString.append("endPort = ");
            // endPort prints as its number or null, and direction and portType print as enum names
            // or null.
            objString.append(endPort);
            objString.append(",\n");
            objString.append("direction = ");
            objString.append(direction);
            objString.append(",\n");
            objString.append("portType = ");
            objString.append(portType);
            objString.append(",\n");
            objString.append("protocol = ");
            objString.append(protocol);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
    
    
    /**
     * The identifier of this ruleset.
     */
    @versionClass(version2.class)
    public String getKey() {
        return key;
    }
    
    // Like every setter in these classes, assigns directly with no null or format check.
    @versionClass(version2.class)
    public void setKey(String key) {
        this.key = key;
    }
    
    /**
     * The display name of this ruleset.
     */
    @versionClass(version2.class)
    @localizable
    public String getLabel() {
        return label;
    }
    
    @versionClass(version2.class)
    @localizable
    public void setLabel(String label) {
        this.label = label;
    }
    
    /**
     * Whether this ruleset is required.
     */
    @versionClass(version2.class)
    public boolean isRequired() {
        return required;
    }
    
    @versionClass(version2.class)
    public void setRequired(boolean required) {
        this.required = required;
    }
    
    /**
     * A collection of rules in the ruleset.
     */
    @list
    @versionClass(version2.class)
    public Rule[] getRule() {
        return rule;
    }
    
    // Stores the array reference as given; null and an empty array are both accepted and kept
    // distinct.
    @list
    @versionClass(version2.class)
    public void setRule(Rule[] rule) {
        this.rule = rule;
    }
    
    /**
     * Service name associated with this ruleset.
     */
    @optional
    @versionClass(version2.class)
    public String getService() {
        return service;
    }
    
    // Optional, so null is a valid value for service.
    @optional
    @versionClass(version2.class)
    public void setService(String service) {
        this.service = service;
    }
    
    /**
     * Whether this ruleset is enabled.
     */
    @versionClass(version2.class)
    public boolean isEnabled() {
        return enabled;
    }
    
    @versionClass(version2.class)
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * The allowed host ip list.
     */
    @optional
    @versionClass(version7.class)
    public IpList getAllowedHosts() {
        return allowedHosts;
    }
    
    // Besides the constructor, only this setter and direct field access change allowedHosts;
    // passing null clears the list.
    @optional
    @versionClass(version7.class)
    public void setAllowedHosts(IpList allowedHosts) {
        this.allowedHosts = allowedHosts;
    }
    
    @Override
    public String toString() {
        // Same layout as the nested types, with one "name = value" line per property in
        // propertyOrder order and then the superclass text; rule prints as an array type and hash
        // rather than its Rule entries, and allowedHosts uses the class@hash form below.
        StringBuilder objString = new StringBuilder(280);
        objString.append("com.vmware.vim.binding.vim.host.Ruleset");
        objString.append(":\n");
        objString.append("key = ");
        objString.append(key);
        objString.append(",\n");
        objString.append("label = ");
        objString.append(label);
        objString.append(",\n");
        objString.append("required = ");
        objString.append(required);
        objString.append(",\n");
        objString.append("rule = ");
        objString.append(rule);
        objString.append(",\n");
        objString.append("service = ");
        objString.append(service);
        objString.append(",\n");
        objString.append("enabled = ");
        objString.append(enabled);
        objString.append(",\n");
        objString.append("allowedHosts = ");
        if (allowedHosts == null) {
            objString.append("null");
        } else {
            objString.append(allowedHosts.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(allowedHosts.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
