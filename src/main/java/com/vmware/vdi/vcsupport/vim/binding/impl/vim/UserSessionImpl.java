package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSession;

import java.util.Calendar;

/**
 * User session details: key, user and full name, login and last-active times, two locales and an
 * extension flag. With the no-arg constructor every field starts as null.
 */
public class UserSessionImpl extends UserSession {
   private static final long serialVersionUID = 1L;

   private String key;
   private String userName;
   private String fullName;
   private Calendar loginTime;
   private Calendar lastActiveTime;
   private String locale;
   private String messageLocale;
   /**
    * This is a boxed Boolean, so null (unset) stays distinct from false. Callers that unbox it
    * must check for null first.
    */
   private Boolean extensionSession;
   public UserSessionImpl()
   {
   }
   public UserSessionImpl(
      String key, 
      String userName, 
      String fullName, 
      Calendar loginTime, 
      Calendar lastActiveTime, 
      String locale, 
      String messageLocale, 
      Boolean extensionSession)
   {
      this.key = key;
      this.userName = userName;
      this.fullName = fullName;
      // Calendars are stored by reference. Changing a passed-in Calendar afterwards changes this
      // session's times as well.
      this.loginTime = loginTime;
      this.lastActiveTime = lastActiveTime;
      this.locale = locale;
      this.messageLocale = messageLocale;
      this.extensionSession = extensionSession;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getKey()
    */
   public String getKey()
   {
      return key;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setKey(String)
    */
   public void setKey(String key)
   {
      this.key = key;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getUserName()
    */
   public String getUserName()
   {
      return userName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setUserName(String)
    */
   public void setUserName(String userName)
   {
      this.userName = userName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getFullName()
    */
   public String getFullName()
   {
      return fullName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setFullName(String)
    */
   public void setFullName(String fullName)
   {
      this.fullName = fullName;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getLoginTime()
    */
   public Calendar getLoginTime()
   {
      return loginTime;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setLoginTime(Calendar)
    */
   public void setLoginTime(Calendar loginTime)
   {
      this.loginTime = loginTime;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getLastActiveTime()
    */
   public Calendar getLastActiveTime()
   {
      return lastActiveTime;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setLastActiveTime(Calendar)
    */
   public void setLastActiveTime(Calendar lastActiveTime)
   {
      this.lastActiveTime = lastActiveTime;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getLocale()
    */
   public String getLocale()
   {
      return locale;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setLocale(String)
    */
   public void setLocale(String locale)
   {
      this.locale = locale;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getMessageLocale()
    */
   public String getMessageLocale()
   {
      return messageLocale;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setMessageLocale(String)
    */
   public void setMessageLocale(String messageLocale)
   {
      this.messageLocale = messageLocale;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#isExtensionSession()
    */
   public Boolean isExtensionSession()
   {
      // Returns the same field as getExtensionSession(), because the interface declares both
      // accessors.
      return extensionSession;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#getExtensionSession()
    */
   public Boolean getExtensionSession()
   {
      return extensionSession;
   }
   /**
    * @see com.vmware.vim.binding.vim.UserSession#setExtensionSession(Boolean)
    */
   public void setExtensionSession(Boolean extensionSession)
   {
      this.extensionSession = extensionSession;
   }
   public String toString()
   {
      // 320 is only a starting capacity, and longer output grows the builder.
      StringBuilder sb = new StringBuilder( 320 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.UserSessionImpl" ).append( ":\n" );
      sb.append( "key" ).append( " = " ).append( this.key ).append( ",\n" );
      sb.append( "userName" ).append( " = " ).append( this.userName ).append( ",\n" );
      sb.append( "fullName" ).append( " = " ).append( this.fullName ).append( ",\n" );
      // Calendar.toString dumps the calendar's internal fields rather than a formatted date, so
      // these two lines can be long.
      sb.append( "loginTime" ).append( " = " ).append( this.loginTime ).append( ",\n" );
      sb.append( "lastActiveTime" ).append( " = " ).append( this.lastActiveTime ).append( ",\n" );
      sb.append( "locale" ).append( " = " ).append( this.locale ).append( ",\n" );
      sb.append( "messageLocale" ).append( " = " ).append( this.messageLocale ).append( ",\n" );
      sb.append( "extensionSession" ).append( " = " ).append( this.extensionSession ).append( "\n" );
      sb.append( "inherited from " ).append( super.toString() );
      return sb.toString();
   }
}
