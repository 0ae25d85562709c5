/*
 * Holds the directory attributes of one user, group or domain entry, filled mostly through the
 * constructors and a few setters. Identity rests only on the SID: equals, hashCode and getId all
 * use objectSid, so two objects with different names but the same SID are equal. The kind of entry
 * is read from isGroup and a null cn, and that choice drives both toString and getLongDisplayName.
 * NAME_COMPARATOR sorts lists with groups first, then by display name. The client-auth flag is
 * worked out from the login name once, inside the full constructors.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.io.Serializable;
import java.util.Comparator;

public class SecurityPrincipal implements Serializable
{
   /**
    * Fixed serial version for Java serialization; changing it makes instances serialized with the
    * old value fail to deserialize.
    */
   private static final long        serialVersionUID  = 1579597312095421936L;

   /**
    * Matched case-insensitively against the start of the login name by isClientAuthUser(String).
    */
   private static final String      CMPrefix          = "cm-";

   private static final String      CustomPrefix      = "custom-";

   private String                   cn;
   private String                   email;
   private String                   description;
   private String                   inFolder;
   private String                   objectSid;
   private String                   givenName;
   private String                   sn;
   private boolean                  disabled;
   private String                   password;
   private String                   displayName;
   private String                   domain;
   private boolean                  isGroup;
   private String                   loginName;
   private String                   distinguishedName;
   private String                   telephoneNumber;
   private Integer                  primaryGroupID;
   private String                   userPrincipalName;

   /**
    * Set only by the two full constructors; the other constructors leave it false and there is no
    * setter.
    */
   private boolean                  initialized;
   
   private boolean                  clientAuthUser;                                               //true when the login name carries a client auth prefix
   /**
    * Filled only through setUserLoginName; no constructor assigns it.
    */
   private String                   userLoginName;
   private String                   userDisplayName;

   /**
    * Leaves every field null or false, including clientAuthUser, because that flag is computed
    * only in the full constructors.
    */
   public SecurityPrincipal()
   {

   }
   
   public boolean isGroup() 
   {
      return isGroup;
   }

   public void setGroup(boolean val)
   {
       isGroup = val;
   }

   public String getCn()
   {
      return cn;
   }

   public void setCn(String cn)
   {
      this.cn = cn;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public boolean isDisabled()
   {
      return disabled;
   }

   public String getDisplayName()
   {
      return displayName;
   }

   public void setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }

   public String getDomain()
   {
      return domain;
   }

   public void setDomain(String domain)
   {
      this.domain = domain;
   }

   public String getEmail()
   {
      return email;
   }
   
   /**
    * @return emailID - if not null, else empty string
    */
   public String getEmailForDisplay()
   {
      if (email == null)
      {
         return "";
      }
      return email;
   }
   
   /**
    * Counterpart of getEmailForDisplay; does nothing.
    * 
    * @param email 
    */
   public void setEmailForDisplay(String email)
   {

   }

   public void setEmail(String email)
   {
      this.email = email;
   }

   public String getGivenName()
   {
      return givenName;
   }

   public void setGivenName(String givenName)
   {
      this.givenName = givenName;
   }

   public String getInFolder()
   {
      return inFolder;
   }

   public String getObjectSid()
   {
      return objectSid;
   }

   public void setObjectSid(String objectSid)
   {
      this.objectSid = objectSid;
   }

   public String getPassword()
   {
      return password;
   }

   public String getSn()
   {
      return sn;
   }

   public String getLoginName()
   {
      return loginName;
   }

   public void setLoginName(String loginName)
   {
      this.loginName = loginName;
   }

   public String getDistinguishedName()
   {
      return distinguishedName;
   }

   public String getTelephoneNumber()
   {
      return telephoneNumber;
   }

   /**
    * Returns the same value as getObjectSid; the SID is the identity that equals and hashCode use.
    */
   public String getId()
   {
      return objectSid;
   }

   public boolean isInitialized()
   {
      return initialized;
   }

   public Integer getPrimaryGroupID()
   {
      return primaryGroupID;
   }

   public void setPrimaryGroupID(Integer primaryGroupID)
   {
      this.primaryGroupID = primaryGroupID;
   }
   
   public String getUserPrincipalName()
   {
      return userPrincipalName;
   }

   /**
    * Leaves description, inFolder, telephoneNumber, userPrincipalName, userDisplayName and
    * disabled at their defaults.
    */
   public SecurityPrincipal(String cn, String domain, String objectSid, String loginName, String email, String givenName, String sn, String displayName,
                            String distinguishedName, boolean isGroup, boolean initialized)
   {
      this.cn = cn;
      this.objectSid = objectSid;
      this.loginName = loginName;
      this.email = email;
      this.givenName = givenName;
      this.sn = sn;
      this.displayName = displayName;
      this.domain = domain;

      this.isGroup = isGroup;
      this.initialized = initialized;
      
      this.distinguishedName = distinguishedName;
      
      //Look at the login name
      this.clientAuthUser = isClientAuthUser(loginName);
   }

   public SecurityPrincipal(String cn, String email, String description, String inFolder, String objectSid, String givenName, String sn, boolean disabled,
                            String displayName, String domain, boolean isGroup, String loginName, String distinguishedName, String telephoneNumber, String userPrincipalName, String userDisplayName,
                            boolean initialized)
   {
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
      
      // Computed once from loginName; a later setLoginName does not refresh it, so the flag
      // reflects the login name given here.
      this.clientAuthUser = isClientAuthUser(loginName);
      this.userPrincipalName = userPrincipalName;
      this.userDisplayName = userDisplayName;
   }

   /**
    * Builds a principal that carries only its SID, which is enough for equals, hashCode and
    * lookups by id; every other field stays null or false.
    */
   public SecurityPrincipal(String id)
   {
      this.objectSid = id;

   }

   /**
    * Hashes only objectSid, matching equals; a null SID gives 31 * 1 + 0 = 31.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + ((objectSid == null) ? 0 : objectSid.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      final SecurityPrincipal other = (SecurityPrincipal) obj;
      // Two principals with null SIDs count as equal. Names and all other fields are ignored, and
      // the getClass check above means a subclass instance never equals a plain SecurityPrincipal.
      if (objectSid == null)
      {
         if (other.objectSid != null)
            return false;
      }
      else if (!objectSid.equals(other.objectSid))
         return false;
      return true;
   }

   @Override
   public String toString()
   {
      String type;
      // A null cn is tested before isGroup, so an entry with no cn is reported as a domain even
      // when isGroup is true.
      if (this.cn == null)
      {
         type = "domain";
      }
      else if (this.isGroup)
      {
         type = "group";
      }
      else
      {
         type = "user";
      }
      return "SecurityPrincipal: " + type + ": " + getLongDisplayName() + ", SID = " + this.objectSid;
   }

   /**
    * Sorts every group ahead of every user, then orders each block by display name, ignoring case.
    */
   private static class SecurityPrincipalNameComparator implements Comparator<SecurityPrincipal>
   {
      @Override
      public int compare(SecurityPrincipal o1, SecurityPrincipal o2)
      {
         // force groups to go before users
         if (o1.isGroup && !o2.isGroup)
            return -1;
         else if (o2.isGroup && !o1.isGroup)
            return 1;
         // A null display name compares as empty, so it sorts first within its block; for example,
         // group names "beta", null and "Alpha" sort as null, "Alpha", "beta".
         String n1 = o1.displayName == null ? "" : o1.displayName;
         String n2 = o2.displayName == null ? "" : o2.displayName;
         return String.CASE_INSENSITIVE_ORDER.compare(n1, n2);
      }

   }

   public static final Comparator<SecurityPrincipal> NAME_COMPARATOR = new SecurityPrincipalNameComparator();

   /**
    * Builds the label that toString shows, for example "Admins/CORP" for a group, "CORP" for a
    * domain entry and "user1@CORP (User One)" for a user.
    */
   public String getLongDisplayName()
   {
      StringBuffer sb = new StringBuffer();
      // Unlike toString, the group test comes before the null-cn test, so a group is always
      // rendered as cn/domain; StringBuffer appends any null part as the text "null".
      if (this.isGroup)
      {
         sb.append(this.cn).append('/').append(this.domain);
      }
      else if (this.cn == null)// this is a domain
      {
         sb.append(this.domain);
      }
      else
      {
         sb.append(this.loginName).append('@').append(this.domain).append(" (").append(this.cn).append(')');
      }
      return sb.toString();
   }
   
   /**
    * Counterpart of getLongDisplayName; does nothing.
    * 
    * @param val
    */
   public void setLongDisplayName(String val)
   {
      
   }
   
   /**
    * This function checks if the user is a common client auth user
    * 
    * @param username
    * 
    * @return true if the user is a common client auth user, false if not
    */
   private boolean isClientAuthUser(String username)
   {
      boolean isClientAuthUser = false;
      
      if (username != null)
      {
         // Lower-casing makes the match ignore case: "CM-kiosk" and "Custom-x" both give true,
         // while "xcm-a" gives false because the prefix must start the name.
         String lowercaseUsername = username.toLowerCase();
         
         if (lowercaseUsername.startsWith(CMPrefix) || lowercaseUsername.startsWith(CustomPrefix))
         {
            isClientAuthUser = true;
         }
      }
      
      return isClientAuthUser;
   }
   
   /**
    * @return true if the login name marks this entity as a client auth user
    */
   public boolean isClientAuthUser()
   {
      return clientAuthUser;
   }

   public String getUserLoginName()
   {
      return userLoginName;
   }

   public void setUserLoginName(String userLoginName)
   {
      this.userLoginName = userLoginName;
   }

   public String getUserDisplayName()
   {
      return userDisplayName;
   }

   public void setUserDisplayName(String userDisplayName)
   {
      this.userDisplayName = userDisplayName;
   }
   
}
