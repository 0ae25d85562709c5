package com.vmware.daas.cloneprep.ldap;

public enum LdapSearchFilter {
    /**
     * Returns all the computers objects.
     */
    ALL_COMPUTERS("(objectClass=computer)"),

    /**
     * Returns the computer object with the provided name.
     */
    COMPUTER_BY_NAME("(&(objectClass=computer)(sAMAccountName=%s$))"),

    /**
     * Returns the list of subnets.
     */
    SUBNET("(objectClass=subnet)"),

    SITE("(objectClass=site)"),

    /**
     * Returns the group entries.
     */
    GROUP("(objectclass=group)"),

    /**
     * Returns the person users that also match the filter given as the argument.
     */
    USER("(&(objectClass=user)(objectCategory=person)%s)"),

    /**
     * Returns everything
     */
    ALL("(objectClass=*)");

    private final String filterTemplate;

    private LdapSearchFilter(String filterTemplate) {
        this.filterTemplate = filterTemplate;
    }

    /**
     * Arguments go through String.format. For COMPUTER_BY_NAME pass the bare name, since "PC1"
     * yields sAMAccountName=PC1$. Templates without %s ignore extra arguments.
     */
    public String format(Object... args) {
        return String.format(filterTemplate, args);
    }
}
