package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ActiveDirectoryInfo;

/**
 * <p>Class ActiveDirectoryInfoImpl.
 * <code>vim.host.ActiveDirectoryInfo</code> data object, holding the joined
 * domain, the trusted domains and the domain membership status.
 * <p>Implementation object implementing the interface 
 * {@link ActiveDirectoryInfo}.
 *
 * @see ActiveDirectoryInfo
 */
public class ActiveDirectoryInfoImpl extends ActiveDirectoryInfo {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Reached through getJoinedDomain and setJoinedDomain, and also settable through the
     * four-argument constructor.
     */
    private String joinedDomain;
    private String[] trustedDomain;
    private String domainMembershipStatus;

    /**
     * Constructs a ActiveDirectoryInfoImpl object.
     * Initializes fields to default values.
     */
    public ActiveDirectoryInfoImpl() {
        // The parent's no-argument constructor runs implicitly before these assignments. Each
        // field is set to null, which is also its Java default.
        this.joinedDomain = null;
        this.trustedDomain = null;
        this.domainMembershipStatus = null;
    }

    /**
     * Constructs a ActiveDirectoryInfoImpl object.
     * Initializes fields to specific values.
     */
    public ActiveDirectoryInfoImpl(
            boolean enabled,
            String joinedDomain,
            String[] trustedDomain,
            String domainMembershipStatus) {
        // Only enabled goes to the parent. The other three values are kept here as given, with no
        // null or empty checks.
        super(enabled, joinedDomain, trustedDomain, domainMembershipStatus);
        this.joinedDomain = joinedDomain;
        // The array reference is stored as is, so later writes to the caller's array show through
        // this object.
        this.trustedDomain = trustedDomain;
        this.domainMembershipStatus = domainMembershipStatus;
    }

    /**
     * Getter method for joinedDomain property.
     * 
     * @return the String JoinedDomain property.
     */
    public String getJoinedDomain() {
        return joinedDomain;
    }

    /**
     * Setter method for joinedDomain property.
     * 
     * @param joinedDomain the String JoinedDomain property.
     */
    public void setJoinedDomain(String joinedDomain) {
        this.joinedDomain = joinedDomain;
    }

    /**
     * Getter method for trustedDomain property.
     * 
     * @return the String[] TrustedDomain property.
     */
    public String[] getTrustedDomain() {
        // Returns the stored array itself, so a caller that writes into it changes this object.
        return trustedDomain;
    }

    /**
     * Setter method for trustedDomain property.
     * 
     * @param trustedDomain the String[] TrustedDomain property.
     */
    public void setTrustedDomain(String[] trustedDomain) {
        this.trustedDomain = trustedDomain;
    }

    /**
     * Getter method for domainMembershipStatus property.
     * 
     * @return the String DomainMembershipStatus property.
     */
    public String getDomainMembershipStatus() {
        return domainMembershipStatus;
    }

    /**
     * Setter method for domainMembershipStatus property.
     * 
     * @param domainMembershipStatus the String DomainMembershipStatus property.
     */
    public void setDomainMembershipStatus(String domainMembershipStatus) {
        this.domainMembershipStatus = domainMembershipStatus;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(120);

        // Uses this class's name even when called on a subclass instance.
        sb.append(ActiveDirectoryInfoImpl.class.getName());
        sb.append(":\n");
        sb.append("joinedDomain = ");
        sb.append(this.joinedDomain);
        sb.append(",\n");
        sb.append("trustedDomain = ");
        // Appending an array gives its type and hash code, so the domain names never appear. A
        // null field prints "null".
        sb.append(this.trustedDomain);
        sb.append(",\n");
        sb.append("domainMembershipStatus = ");
        sb.append(this.domainMembershipStatus);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}
