/*
 * Holds a firewall policy as one master TrafficRuleset plus an array of supplementary rulesets, on
 * top of the inherited flag kept by InheritablePolicy. Values go in through a constructor or the
 * setters and come back unchanged through the getters. Nothing is validated or copied, so callers
 * share the same ruleset objects and array. toString prints a short summary of both fields and
 * then appends the superclass text.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("DvsStatefulFirewallPolicy")
@data
@propertyOrder({
    "masterSet",
    "supplementSet" })
public class StatefulFirewallPolicy extends InheritablePolicy {
    private static final long serialVersionUID = 1L;
    // May be null. In that case toString prints "null" instead of a class name and hash.
    public   TrafficRuleset masterSet;
    // The array reference is stored as given, so later writes by a caller to its elements show
    // through getSupplementSet.
    public   TrafficRuleset[] supplementSet;

    public StatefulFirewallPolicy() {
    }

    // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
    public StatefulFirewallPolicy(
            boolean inherited) {
        super(inherited);
    }

    public StatefulFirewallPolicy(
            boolean inherited,
            TrafficRuleset masterSet,
            TrafficRuleset[] supplementSet) {
        // The inherited flag goes to InheritablePolicy before the two rulesets are stored. Either
        // ruleset may be null.
        super(inherited);
        this.masterSet = masterSet;
        this.supplementSet = supplementSet;
    }

    @optional
    @versionClass(dev.class)
    public   TrafficRuleset getMasterSet() {
        return this.masterSet;
    }

    @optional
    @versionClass(dev.class)
    public   void setMasterSet(TrafficRuleset masterSet) {
        this.masterSet = masterSet;
    }

    @map
    @optional
    @versionClass(dev.class)
    public   TrafficRuleset[] getSupplementSet() {
        return this.supplementSet;
    }

    @map
    @optional
    @versionClass(dev.class)
    public   void setSupplementSet(TrafficRuleset[] supplementSet) {
        this.supplementSet = supplementSet;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0x50);
        objString.append("com.vmware.vim.binding.vim.dvs.StatefulFirewallPolicy");
        objString.append(":\n");
        objString.append("masterSet = ");
        if (this.masterSet == null) {
            objString.append("null");
        } else {
            // This prints the class name and hex hash code rather than calling the ruleset's own
            // toString, so the nested key, flag, precedence and rules are not expanded here.
            objString.append(this.masterSet.getClass().getName()).append("@").append(Integer.toHexString(this.masterSet.hashCode()));
        }
        objString.append(",\n");
        // Appending an array adds its default Object text (type code and hash), not its elements.
        // A null array prints "null".
        objString.append("supplementSet = ").append(this.supplementSet);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
