/*
 * Adds to the shared principal the login names, two account-control flag words and two expiry
 * times in Windows FILETIME form. Flag checks each mask one bit of userAccountControl or of the
 * computed control word. The expiry getters map the two never-expires values to Instant.MAX and
 * convert all other values through ActiveDirectoryUtil. isAccountExpired builds on
 * getAccountExpiryTime. toString prints the flags in hex and leaves out zero or never-expiring
 * values.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.time.Instant;
import java.util.Date;

public class AdUser extends AdPrincipal {

	/**
	 * Both 0 and Long.MAX_VALUE are read as "never expires".
	 */
	private static final long NEVER_EXPIRES_VAL_1 = 0;
	private static final long NEVER_EXPIRES_VAL_2 = Long.MAX_VALUE;
	
	
	private String loginName;
	private String userPrincipalName;
    private int userAccountControl;
    private int msdsUserAccountControlComputed;
    private long accountExpiryFileTime;
    private long passwordExpiryFileTime;
	
	
    /**
     * @deprecated Use getCn() instead.
     * @return cn
     */
	@Deprecated
	public String getName() {
		return getCn();
	}
	/**
	 * @deprecated Use setDn() instead.
	 */
	@Deprecated
	public AdUser setName(String name) {
		// The name argument is ignored. getName reads the common name from the DN, so set the DN
		// through setDn or setUserDn instead.
		return this;
	}
	
	public String getLoginName() {
		return loginName;
	}
	public AdUser setLoginName(String loginName) {
		this.loginName = loginName;
		return this;
	}
	
	public String getUserPrincipalName() {
		return userPrincipalName;
	}
	public AdUser setUserPrincipalName(String userPrincipalName) {
		this.userPrincipalName = userPrincipalName;
		return this;
	}
	/**
	 * getDomain and setDomain alias the inherited domainName field, so they share the value of
	 * getDomainName and setDomainName.
	 */
	public String getDomain() {
		return domainName;
	}
	public AdUser setDomain(String domain) {
		this.domainName = domain;
		return this;
	}
	/**
	 * getUserDn and setUserDn alias the inherited dn field, which getCn also reads.
	 */
	public String getUserDn() {
		return dn;
	}
	public AdUser setUserDn(String userDn) {
		this.dn = userDn;
		return this;
	}
	public int getUserAccountControl() {
		return userAccountControl;
	}
	public AdUser setUserAccountControl(int userAccountControl) {
		this.userAccountControl = userAccountControl;
		return this;
	}
	/**
	 * Tests bit 0x2. For example, 0x202 gives true and 0x200 gives false.
	 */
	public boolean isDisabled(){
		// ACCOUNTDISABLE flag
		return (userAccountControl & 0x2) != 0;
	}

    public int getMsdsUserAccountControlComputed() {
        return msdsUserAccountControlComputed;
    }
    public AdUser setMsdsUserAccountControlComputed(int msdsUserAccountControlComputed) {
        this.msdsUserAccountControlComputed = msdsUserAccountControlComputed;
        return this;
    }
    /**
     * Reads the computed word, not userAccountControl. Bits 0x10 and 0x800000 are separate, so a
     * value of 0x800010 is both locked out and password-expired.
     */
    public boolean isLockedOut(){
        // LOCKOUT flag
        return (msdsUserAccountControlComputed & 0x10) != 0;
    }
    public boolean isPasswordExpired(){
        // PASSWORD_EXPIRED flag
        return (msdsUserAccountControlComputed & 0x800000) != 0;
    }

    
    public long getAccountExpiryFileTime() {
        return accountExpiryFileTime;
    }
    public AdUser setAccountExpiryFileTime(long accountExpiryFileTime) {
        this.accountExpiryFileTime = accountExpiryFileTime;
        return this;
    }

    /**
     * 0 and Long.MAX_VALUE give Instant.MAX. Every other value, negatives included, is passed to
     * filetimeToInstant.
     */
    public Instant getAccountExpiryTime() {
        if (accountExpiryFileTime == NEVER_EXPIRES_VAL_1 || accountExpiryFileTime == NEVER_EXPIRES_VAL_2) {
            return Instant.MAX;
        } else {
            return ActiveDirectoryUtil.filetimeToInstant(accountExpiryFileTime);
        }
    }

    public boolean isAccountExpired() {
        Instant expiryInstant = getAccountExpiryTime();
        // Comparing with == works because getAccountExpiryTime returns the Instant.MAX constant
        // itself for both sentinels. Otherwise the account counts as expired only when the current
        // time is strictly after the expiry.
        if (expiryInstant == Instant.MAX) {
            return false;
        } else {
            Date expiryDate = Date.from(expiryInstant);
            Date currentDate = new Date();
            return currentDate.after(expiryDate);
        }
    }

    public long getPasswordExpiryFileTime() {
        return passwordExpiryFileTime;
    }
    public AdUser setPasswordExpiryFileTime(long passwordExpiryFileTime) {
        this.passwordExpiryFileTime = passwordExpiryFileTime;
        return this;
    }
    
    /**
     * Uses the same sentinel mapping as getAccountExpiryTime, applied to the password field.
     */
    public Instant getPasswordExpiryTime() {
        if (passwordExpiryFileTime == NEVER_EXPIRES_VAL_1 || passwordExpiryFileTime == NEVER_EXPIRES_VAL_2) {
            return Instant.MAX;
        } else {
            return ActiveDirectoryUtil.filetimeToInstant(passwordExpiryFileTime);
        }
    }
	

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AdUser [domainName=");
		builder.append(domainName);
		builder.append(", loginName=");
		builder.append(loginName);
		builder.append(", userPrincipalName=");
		builder.append(userPrincipalName);
		builder.append(", dn=");
		builder.append(dn);
		builder.append(", guid=");
		builder.append(guid);
		builder.append(", sid=");
		builder.append(sid);
		builder.append(", userAccountControl=0x");
		builder.append(Integer.toHexString(userAccountControl));
        // A zero control word or an expiry at either sentinel is left out, so a user with no
        // expiry shows neither time.
        if (msdsUserAccountControlComputed != 0) {
            builder.append(", msdsUserAccountControlComputed=0x");
            builder.append(Integer.toHexString(msdsUserAccountControlComputed));
        }
        if (accountExpiryFileTime != 0 && accountExpiryFileTime != Long.MAX_VALUE) {
            builder.append(", accountExpiryTime=");
            builder.append(getAccountExpiryTime());
        }
        if (passwordExpiryFileTime != 0 && passwordExpiryFileTime != Long.MAX_VALUE) {
            builder.append(", passwordExpiryTime=");
            builder.append(getPasswordExpiryTime());
        }
		builder.append("]");
		return builder.toString();
	}

}
