/*
 * Carries one user session's details as a serializable data object. It holds a key, user and full
 * names, login and last-activity times as Calendar values, an optional array of server object
 * references, and two locale strings. The eight-argument constructor fills the fields in the same
 * order as the property-order annotation, and the getters and setters read and write the public
 * fields with no checks or copying. toString renders the inherited dynamic fields, then each
 * session field, expanding the server array element by element the same way the dynamic properties
 * are expanded.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Captures the user's session information.
 **/
@internal
@versionClass(version7.class)
@wsdlName("HmsUserSession")
@data
@propertyOrder({"key", "userName", "fullName", "loginTime", "lastActiveTime", "hmsServers", "locale", "messageLocale"})
public class UserSession
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // This comes first in the property order, and the class does not check that it is non-null or
   // unique.
   public String key;
   public String userName;
   public String fullName;
   // Both times are Calendar objects held by reference. toString appends them through Calendar's
   // own toString, which gives a long field dump rather than a short date.
   public Calendar loginTime;
   public Calendar lastActiveTime;
   // The array is stored by reference, so later changes to the caller's array show through this
   // object. Its getter and setter are marked optional, so null is allowed and prints as null.
   public ManagedObjectReference[] hmsServers;
   public String locale;
   public String messageLocale;

   public UserSession() {
   }

   // Each argument is assigned unchanged, including null. The no-argument constructor instead
   // leaves every one of these fields null.
   public UserSession(
       String key,
       String userName,
       String fullName,
       Calendar loginTime,
       Calendar lastActiveTime,
       ManagedObjectReference[] hmsServers,
       String locale,
       String messageLocale)
   {
      this.key = key;
      this.userName = userName;
      this.fullName = fullName;
      this.loginTime = loginTime;
      this.lastActiveTime = lastActiveTime;
      this.hmsServers = hmsServers;
      this.locale = locale;
      this.messageLocale = messageLocale;
   }

   /**
    * @return the key (type String)
    */
   @versionClass(version7.class)
   public String getKey() {
      return this.key;
   }

   /**
    * @param key Assign key to this.key (type String)
    */
   @versionClass(version7.class)
   public void setKey(final String key) {
      this.key = key;
   }

   /**
    * @return the userName (type String)
    */
   @versionClass(version7.class)
   public String getUserName() {
      return this.userName;
   }

   /**
    * @param userName Assign userName to this.userName (type String)
    */
   @versionClass(version7.class)
   public void setUserName(final String userName) {
      this.userName = userName;
   }

   /**
    * @return the fullName (type String)
    */
   @versionClass(version7.class)
   public String getFullName() {
      return this.fullName;
   }

   /**
    * @param fullName Assign fullName to this.fullName (type String)
    */
   @versionClass(version7.class)
   public void setFullName(final String fullName) {
      this.fullName = fullName;
   }

   /**
    * @return the loginTime (type Calendar)
    */
   @versionClass(version7.class)
   public Calendar getLoginTime() {
      return this.loginTime;
   }

   /**
    * @param loginTime Assign loginTime to this.loginTime (type Calendar)
    */
   @versionClass(version7.class)
   public void setLoginTime(final Calendar loginTime) {
      this.loginTime = loginTime;
   }

   /**
    * @return the lastActiveTime (type Calendar)
    */
   @versionClass(version7.class)
   public Calendar getLastActiveTime() {
      return this.lastActiveTime;
   }

   /**
    * @param lastActiveTime Assign lastActiveTime to this.lastActiveTime (type Calendar)
    */
   @versionClass(version7.class)
   public void setLastActiveTime(final Calendar lastActiveTime) {
      this.lastActiveTime = lastActiveTime;
   }

   /**
    * @return the hmsServers (type ManagedObjectReference[])
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @map
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference[] getHmsServers() {
      return this.hmsServers;
   }

   /**
    * @param hmsServers Assign hmsServers to this.hmsServers (type ManagedObjectReference[])
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @map
   @optional
   @versionClass(version7.class)
   public void setHmsServers(final ManagedObjectReference[] hmsServers) {
      this.hmsServers = hmsServers;
   }

   /**
    * @return the locale (type String)
    */
   @versionClass(version7.class)
   public String getLocale() {
      return this.locale;
   }

   /**
    * @param locale Assign locale to this.locale (type String)
    */
   @versionClass(version7.class)
   public void setLocale(final String locale) {
      this.locale = locale;
   }

   /**
    * @return the messageLocale (type String)
    */
   @versionClass(version7.class)
   public String getMessageLocale() {
      return this.messageLocale;
   }

   /**
    * @param messageLocale Assign messageLocale to this.messageLocale (type String)
    */
   @versionClass(version7.class)
   public void setMessageLocale(final String messageLocale) {
      this.messageLocale = messageLocale;
   }

   @Override
   public String toString() {
      // The value 400 is just the initial capacity, and sessions with many servers or dynamic
      // properties make the builder grow past it.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(hms.UserSession) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // This follows the same comma rule as the server list below: a comma after every element
         // but the last, so a single element prints with no comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("fullName = ").append(getFullName()).append(",\n");
      objString.append("   ").append("loginTime = ").append(getLoginTime()).append(",\n");
      objString.append("   ").append("lastActiveTime = ").append(getLastActiveTime()).append(",\n");
      // A null array prints as null, and an empty array prints the opening line and closing
      // bracket with nothing between. Each reference is run through StringUtil.indent after six
      // spaces.
      objString.append("   ").append("hmsServers = ");
      if (getHmsServers() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.remote.HmsServer) [\n");
         for (int i = 0; i < getHmsServers().length; i++) {
            // For three servers, elements 0 and 1 get a trailing comma because i is below
            // length-1, which is 2, and element 2 does not.
            objString.append("      ").append(StringUtil.indent("" + getHmsServers()[i], true));
            if (i < getHmsServers().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two locale strings are printed as stored, with no parsing or validation, and
      // messageLocale ends the list without a trailing comma.
      objString.append("   ").append("locale = ").append(getLocale()).append(",\n");
      objString.append("   ").append("messageLocale = ").append(getMessageLocale()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
