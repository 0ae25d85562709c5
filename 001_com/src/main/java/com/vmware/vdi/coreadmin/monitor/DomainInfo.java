/*
 * Holds one domain's health as fixed values and flattens them into a PropertyBag for output.
 * DomainMonitor builds these objects from tracker data and chooses the state from the trust type,
 * contactability and NT4 flag.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * A class providing details about a Domain (essentially a data structure)
 */
public class DomainInfo {
    /**
     * Each constant carries a string equal to its own name, returned by the package-private
     * getState; toPropertyBag uses toString instead.
     */
    public static enum DomainState {
        OK("OK"), WARN("WARN"), ERROR("ERROR"), UNKNOWN("UNKNOWN");
        private String value;

        String getState() {
            return value;
        }

        DomainState(String value) {
            this.value = value;
        }
    };

    /**
     * DomainMonitor decodes tracker strings with valueOf, so stored data must use the constant
     * names, such as "TWOWAYFOREST". Only that constant carries a value different from its name,
     * "TWOWAY_FOREST", which is returned by getTrustType.
     */
    public static enum DomainTrust {
        PRIMARYDOMAIN("PRIMARYDOMAIN"), FROMBROKER("FROMBROKER"), TOBROKER("TOBROKER"), TWOWAY(
                "TWOWAY"), TWOWAYFOREST("TWOWAY_FOREST"), MANUAL("MANUAL"), UNKNOWN("UNKNOWN");
        private String value;

        String getTrustType() {
            return value;
        }

        DomainTrust(String value) {
            this.value = value;
        }
    };

    public static enum Contactable {
        UNCONTACTABLE("UNCONTACTABLE"), FULLYACCESSIBLE("FULLYACCESSIBLE"), CANNOTBIND(
                "CANNOTBIND"), UNKNOWN("UNKNOWN");
        private String value;

        String getTrustType() {
            return value;
        }

        Contactable(String value) {
            this.value = value;
        }
    };

    private String name;

    private String dns;

    private boolean isNT4;

    private DomainState state;

    private DomainTrust trustType;

    private Contactable contactable;

    public String getDomainName() {
        return name;
    }

    public String getDns() {
        return dns;
    }

    public DomainState getState() {
        return state;
    }

    public DomainTrust getTrustType() {
        return trustType;
    }

    public Contactable getContactable() {
        return this.contactable;
    }

    public boolean isNT4() {
        return isNT4;
    }

    public PropertyBag toPropertyBag() {
        PropertyBag result = new PropertyBag();
        result.add("domainName", this.name);
        result.add("dns", this.dns);
        // toString gives the constant name, not the carried value, so TWOWAYFOREST is written as
        // "TWOWAYFOREST". state, trustType and contactable must be non-null, or these calls throw
        // NullPointerException.
        result.add("state", this.state.toString());
        result.add("trusttype", this.trustType.toString());
        result.add("contactable", this.contactable.toString());
        result.addBool("isNT4", this.isNT4);
        return result;
    }

    /**
     * No argument is checked here; DomainMonitor passes enums that default to UNKNOWN when tracker
     * strings cannot be decoded.
     */
    public DomainInfo(String name, String dns, DomainState state, DomainTrust trustType,
            Contactable contactable, boolean isNT4) {
        this.name = name;
        this.dns = dns;
        this.state = state;
        this.trustType = trustType;
        this.contactable = contactable;
        this.isNT4 = isNT4;
    }
}
