package com.vmware.vcac.platform.rest.data;

/**
 * A principal as name and domain; its text form is "name@domain" (the domain may be absent).
 */
public class PrincipalId {

    private final String name;
    private final String domain;

    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    /**
     * Splits at the last '@': "jane@corp.local" gives name "jane" and domain "corp.local".
     */
    public static PrincipalId createFromString(String principal) {
        int at = principal.lastIndexOf('@');
        return at < 0 ? new PrincipalId(principal, null) : new PrincipalId(principal.substring(0, at), principal.substring(at + 1));
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return domain == null ? name : name + "@" + domain;
    }
}
