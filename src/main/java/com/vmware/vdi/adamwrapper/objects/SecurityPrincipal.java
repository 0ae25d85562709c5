/*
 * Represents an Active Directory user, group or domain as a serializable bean whose identity is
 * its object SID: equals, hashCode and getId all use objectSid alone. The constructors that take a
 * login name fill the directory attributes and derive the client-auth marker from that name once,
 * at construction. The NetBIOS domain name is resolved through the directory services on first
 * read, then cached. NAME_COMPARATOR and getLongDisplayName give list order and display text,
 * choosing their output by whether the principal is a group and whether it has a common name.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.ad.AdAdapter;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.common.winauth.WinAuthUtils;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

/* actually wraps one of: user,group, or domain */
public class SecurityPrincipal implements Serializable {
   private static final long serialVersionUID = 1579597312095421936L;

   // prefix strings to determine if a user is a client auth user
   private static final String CMPrefix = "cm-";
   /**
    * Both prefixes are lower case because isClientAuthUser compares them against the lower-cased
    * login name.
    */
   private static final String CustomPrefix = "custom-";


   /**
    * Leaves every field null or false, including clientAuthUser, which only the constructors that
    * take a login name compute.
    */
   public SecurityPrincipal() {

   }

   public boolean isGroup() {
      return this.isGroup;
   }

   public void setGroup(boolean val) {
      this.isGroup = val;
   }

   public String getCn() {
      return this.cn;
   }

   public void setCn(String cn) {
      this.cn = cn;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isDisabled() {
      return this.disabled;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getDomain() {
      return this.domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public String getEmail() {
      return this.email;
   }

   public String getEmailForDisplay() {
      if ( this.email == null ) {
         return "";
      }
      return this.email;
   }

   public void setEmailForDisplay(String email) {
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getGivenName() {
      return this.givenName;
   }

   public void setGivenName(String givenName) {
      this.givenName = givenName;
   }

   public String getInFolder() {
      return this.inFolder;
   }

   public String getObjectSid() {
      return this.objectSid;
   }

   public void setObjectSid(String objectSid) {
      this.objectSid = objectSid;
   }

   public String getPassword() {
      return this.password;
   }

   public String getSn() {
      return this.sn;
   }

   public String getLoginName() {
      return this.loginName;
   }

   /**
    * Does not recompute clientAuthUser; that flag still reflects the login name passed to the
    * constructor.
    */
   public void setLoginName(String loginName) {
      this.loginName = loginName;
   }

   public String getDistinguishedName() {
      return this.distinguishedName;
   }

   public String getTelephoneNumber() {
      return this.telephoneNumber;
   }

   /**
    * Same value as getObjectSid; the SID is the identity used by equals and hashCode.
    */
   public String getId() {
      return this.objectSid;
   }

   public boolean isInitialized() {
      return this.initialized;
   }

   public Integer getPrimaryGroupID() {
      return this.primaryGroupID;
   }

   public void setPrimaryGroupID(Integer primaryGroupID) {
      this.primaryGroupID = primaryGroupID;
   }

   public String getUserPrincipalName() {
      return this.userPrincipalName;
   }

   public String getObjectGuid() {
      return this.objectGuid;
   }

   public void setObjectGuid(String guid) {
       this.objectGuid = guid;
   }

   /**
    * Returns NetBIOS name of this principal's domain.
    * If it isn't set, it is looked up from the domain name.
    * @return NetBIOS name of the domain
    */
   public String getNbDomain() {
      // A null cached value triggers the lookup; if the lookup itself returns null, the next call
      // repeats it.
      if (this.nbDomain == null) {
         // With the AD service client feature on, the domain is resolved through an adapter chosen
         // by NetBIOS or DNS name; otherwise the Windows auth utility resolves it directly. Both
         // paths start from the domain field.
         if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            AdAdapter adAdapter = AdAdapter.getAdAdapterByNetbiosOrDnsName(this.domain);
            this.nbDomain = adAdapter.getDomainNetBiosName(this.domain);
         } else {
            this.nbDomain = WinAuthUtils.getDomainNetBiosName(this.domain);
         }
      }
      return this.nbDomain;
   }

   /**
    * Set NetBIOS name of this principal's domain.
    */
   public void setNbDomain(String nbDomain) {
      this.nbDomain = nbDomain;
   }

   /**
    * constructor for a user or group
    * @param cn the common name
    */
   public SecurityPrincipal(String cn, String domain, String objectSid, String loginName, String email,
         String givenName, String sn, String displayName, String distinguishedName, boolean isGroup, boolean initialized) {
      this.cn = cn;
      this.objectSid = objectSid; // not guid
      this.loginName = loginName;
      this.email = email;
      this.givenName = givenName;
      this.sn = sn;
      this.displayName = displayName;
      this.domain = domain;
      this.isGroup = isGroup;
      this.initialized = initialized;
      this.distinguishedName = distinguishedName;
      // A login name starting with "cm-" or "custom-" in any case marks a client auth user.
      this.clientAuthUser = isClientAuthUser(loginName);
   }

   public SecurityPrincipal(String cn, String email, String description, String inFolder, String objectSid,
         String givenName, String sn, boolean disabled, String displayName, String domain, boolean isGroup,
         String loginName, String distinguishedName, String telephoneNumber, String userPrincipalName, String userDisplayName,
         String objectGuid, boolean initialized) {

      this.cn = cn;
      this.email = email;
      this.description = description;
      this.inFolder = inFolder;
      this.objectSid = objectSid;
      this.givenName = givenName;
      this.sn = sn;
      this.disabled = disabled;
      this.displayName = displayName;
      this.domain = domain;
      this.isGroup = isGroup;
      this.loginName = loginName;
      this.distinguishedName = distinguishedName;
      this.telephoneNumber = telephoneNumber;
      this.initialized = initialized;
      // Same derivation as in the shorter constructor, so every constructor taking a login name
      // sets the flag this way.
      this.clientAuthUser = isClientAuthUser(loginName);
      this.userPrincipalName = userPrincipalName;
      this.userDisplayName = userDisplayName;
      this.objectGuid = objectGuid;
   }

   public SecurityPrincipal(String cn, String email, String description, String inFolder, String objectSid,
         String givenName, String sn, boolean disabled, String displayName, String domain, boolean isGroup,
         String loginName, String distinguishedName, String telephoneNumber, String userPrincipalName,
         String userDisplayName, String objectGuid, boolean initialized, String formattedObjectGuid) {
      // Delegates all shared attributes, then adds the GUID string that getFormattedObjectGuid
      // normalizes on read.
      this(cn, email, description, inFolder, objectSid, givenName, sn, disabled, displayName, domain, isGroup,
            loginName, distinguishedName, telephoneNumber, userPrincipalName, userDisplayName, objectGuid,
            initialized);
      this.formattedObjectGuid = formattedObjectGuid;
   }

   public SecurityPrincipal(String cn, String email, String description, String inFolder, String objectSid,
         String givenName, String sn, boolean disabled, String displayName, String domain, boolean isGroup,
         String loginName, String distinguishedName, String telephoneNumber, String userPrincipalName,
         String userDisplayName, String objectGuid, boolean initialized, String formattedObjectGuid, String nbDomain) {
      // Supplying nbDomain here lets getNbDomain skip its lookup whenever the value is non-null.
      this(cn, email, description, inFolder, objectSid, givenName, sn, disabled, displayName, domain, isGroup,
            loginName, distinguishedName, telephoneNumber, userPrincipalName, userDisplayName, objectGuid,
            initialized, formattedObjectGuid);
      this.nbDomain = nbDomain;
   }

   /** Constructor that sets only the id */
   public SecurityPrincipal(String id) {
      // Only the SID is set, which is enough for equals and hashCode, so such an instance matches
      // a fully populated principal with the same SID when used as a lookup key.
      this.objectSid = id;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // The hash depends only on objectSid, matching equals; a null SID hashes to 31 * 1 + 0 = 31.
      result = PRIME * result + ((objectSid == null) ? 0 : objectSid.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Exact class comparison means a subclass instance never equals a base instance, even with
      // the same SID.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final SecurityPrincipal other = (SecurityPrincipal) obj;
      // Two principals that both lack a SID compare as equal.
      if (objectSid == null) {
         if (other.objectSid != null) {
            return false;
         }
      } else if (!objectSid.equals(other.objectSid)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      String type;
      // A null common name is reported as a domain, whatever isGroup says.
      if ( cn == null ) {
         type = "domain";
      } else {
         if ( this.isGroup ) {
            type = "group";
         } else {
            type = "user";
         }
      }
      return "SecurityPrincipal: "+type+": "+ getLongDisplayName() + ", SID = "+objectSid;
   }

   private static class SecurityPrincipalNameComparator implements Comparator<SecurityPrincipal> {
      @Override
      public int compare(SecurityPrincipal o1, SecurityPrincipal o2) {
         // Groups sort before users; within the same kind, display names compare
         // case-insensitively, with null treated as empty. For example a group "zeta" comes before
         // a user "Alpha", and users "bob" and "Bob" compare as equal.
         if (o1.isGroup && !o2.isGroup) {
            return -1;
         }
         if (o2.isGroup && !o1.isGroup) {
            return 1;
         }
         String n1 = o1.displayName == null? "" : o1.displayName;
         String n2 = o2.displayName == null? "" : o2.displayName;
         return String.CASE_INSENSITIVE_ORDER.compare(n1, n2);
      }
   }

   /**
    * One shared instance, usable for sorting lists of principals.
    */
   public static final Comparator<SecurityPrincipal> NAME_COMPARATOR = new SecurityPrincipalNameComparator();


   public String getLongDisplayName() {
      StringBuffer sb = new StringBuffer();
      // Groups show as cn/domain, so cn "Sales" in domain "corp" gives "Sales/corp". Users with a
      // common name show as login@domain (cn), such as "user1@corp (User One)". Null parts are
      // appended as the text "null".
      if ( this.isGroup ) {
         sb.append(cn).append('/').append( domain );
      } else {
         // show login@domain(cn)
         // if there is no cn, just show domain for a custom user
         if (cn == null) {
            sb.append(domain);
         } else {
            sb.append(loginName).append('@').append(domain).append(" (").append(cn).append(')');
         }
      }
      return sb.toString();
   }

   public void setLongDisplayName( String val ) {
   }

   /**
    * Method indicating that this SecurityPrinciable is a client auth user, not an AD user
    * @param username The name of the user
    * @return true if this is a client auth user, false otherwise
    */
   private boolean isClientAuthUser(String username) {
      // A null login name yields false. For example "CM-kiosk" lower-cases to "cm-kiosk" and
      // matches the first prefix.
      boolean isClientAuthUser = false;
      if (username != null) {
         String lowercaseUsername = username.toLowerCase();
         if (lowercaseUsername.startsWith(CMPrefix) || lowercaseUsername.startsWith(CustomPrefix)) {
            isClientAuthUser = true;
         }
      }
      return isClientAuthUser;
   }

   public boolean isClientAuthUser() {
      return clientAuthUser;
   }

   public String getUserLoginName() {
      return userLoginName;
   }

   public void setUserLoginName(String userLoginName) {
      this.userLoginName = userLoginName;
   }

   public String getUserDisplayName() {
      return userDisplayName;
   }

   public void setUserDisplayName(String userDisplayName) {
      this.userDisplayName = userDisplayName;
   }

   public boolean isEnableHybridLogon() {
      return enableHybridLogon;
   }

   public void setEnableHybridLogon(boolean enableHybridLogon) {
      this.enableHybridLogon = enableHybridLogon;
   }

   public String getHybridLogonType() {
      return hybridLogonType;
   }

   public void setHybridLogonType(String hybridLogonType) {
      this.hybridLogonType = hybridLogonType;
   }

   public String getLogonPassword() {
      return logonPassword;
   }

   public void setLogonPassword(String logonPassword) {
      this.logonPassword = logonPassword;
   }

   public String getFormattedObjectGuid() {
      // Blank values (null, empty or whitespace) return null. A value wrapped in braces at both
      // ends, such as "{ab12-cd34}", loses them and becomes "AB12-CD34"; any other value is only
      // upper-cased. The stored field keeps its original form.
      if (StringUtils.isBlank(formattedObjectGuid)) {
         return null;
      } else if (formattedObjectGuid.startsWith("{") &&
            formattedObjectGuid.endsWith("}")) {
         return formattedObjectGuid.substring(1, formattedObjectGuid.length() - 1).toUpperCase();
      } else {
         return formattedObjectGuid.toUpperCase();
      }
   }

   private String cn;
   private String email;
   private String description;
   private String inFolder;
   /**
    * The identity key for equals, hashCode and getId.
    */
   private String objectSid;
   private String givenName;
   private String sn;
   private boolean disabled;
   private String password;
   private String displayName;
   private String domain;
   private boolean isGroup;
   private String loginName;
   private String distinguishedName;
   private String telephoneNumber;
   private Integer primaryGroupID;
   private String userPrincipalName;
   private boolean initialized;
   /**
    * Set only in the constructors that take a login name, from that name at that moment.
    */
   private boolean clientAuthUser;
   private String userLoginName;
   private String userDisplayName;
   private String objectGuid;
   // original guid from adam string
   private String formattedObjectGuid;
   /**
    * Cache for getNbDomain; null means the name has not been resolved yet.
    */
   private String nbDomain;
   private boolean enableHybridLogon;
   private String hybridLogonType;
   private String logonPassword;
}
