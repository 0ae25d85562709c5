package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSession;

import java.util.Calendar;

/**
 * The Implementation for the 
 * <code>vim.UserSession</code> data object type.
 *
 */
public class UserSessionImpl 
extends UserSession {

   /**
    * Changing this value breaks reading instances serialized with the current value.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private String userName;
   private String fullName;
   /**
    * Calendar objects are kept by reference, so a caller that changes one after passing it in also
    * changes this session's times.
    */
   private Calendar loginTime;
   private Calendar lastActiveTime;
   private String locale;
   private String messageLocale;
   /**
    * Boolean rather than boolean, so null is possible and distinct from false. Unboxing a null
    * into a boolean throws NullPointerException.
    */
   private Boolean extensionSession;
   private String ipAddress;
   private String userAgent;
   /**
    * May be null; the same unboxing rule applies when reading it as a long.
    */
   private Long callCount;
   
   /**
    * The default constructor
    *
    */
   public UserSessionImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param key -
    * @param userName -
    * @param fullName -
    * @param loginTime -
    * @param lastActiveTime -
    * @param locale -
    * @param messageLocale -
    * @param extensionSession -
    * @param ipAddress -
    * @param userAgent -
    * @param callCount -
    */
   public UserSessionImpl(
      String key,
      String userName,
      String fullName,
      Calendar loginTime,
      Calendar lastActiveTime,
      String locale,
      String messageLocale,
      Boolean extensionSession,
      String ipAddress,
      String userAgent,
      Long callCount
   ) {
      super();
      // Every argument is assigned as given with no validation; any of them may be null.
      this.key = key;
      this.userName = userName;
      this.fullName = fullName;
      this.loginTime = loginTime;
      this.lastActiveTime = lastActiveTime;
      this.locale = locale;
      this.messageLocale = messageLocale;
      this.extensionSession = extensionSession;
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.callCount = callCount;
   }

   /**
    * @return the key
    */
   public String getKey() {
      return this.key;
   }

   /**
    * @param key the key to set
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * @return the userName
    */
   public String getUserName() {
      return this.userName;
   }

   /**
    * @param userName the userName to set
    */
   public void setUserName(String userName) {
      this.userName = userName;
   }

   /**
    * @return the fullName
    */
   public String getFullName() {
      return this.fullName;
   }

   /**
    * @param fullName the fullName to set
    */
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * @return the loginTime
    */
   public Calendar getLoginTime() {
      return this.loginTime;
   }

   /**
    * @param loginTime the loginTime to set
    */
   public void setLoginTime(Calendar loginTime) {
      this.loginTime = loginTime;
   }

   /**
    * @return the lastActiveTime
    */
   public Calendar getLastActiveTime() {
      return this.lastActiveTime;
   }

   /**
    * @param lastActiveTime the lastActiveTime to set
    */
   public void setLastActiveTime(Calendar lastActiveTime) {
      this.lastActiveTime = lastActiveTime;
   }

   /**
    * @return the locale
    */
   public String getLocale() {
      return this.locale;
   }

   /**
    * @param locale the locale to set
    */
   public void setLocale(String locale) {
      this.locale = locale;
   }

   /**
    * @return the messageLocale
    */
   public String getMessageLocale() {
      return this.messageLocale;
   }

   /**
    * @param messageLocale the messageLocale to set
    */
   public void setMessageLocale(String messageLocale) {
      this.messageLocale = messageLocale;
   }

   /**
    * @return the extensionSession
    */
   public Boolean isExtensionSession() {
      // isExtensionSession and getExtensionSession return the same field, so both always reflect
      // the last setExtensionSession call.
      return this.extensionSession;
   }

   /**
    * @return the extensionSession
    */
   public Boolean getExtensionSession() {
      return this.extensionSession;
   }

   /**
    * @param extensionSession the extensionSession to set
    */
   public void setExtensionSession(Boolean extensionSession) {
      this.extensionSession = extensionSession;
   }

   /**
    * @return the ipAddress
    */
   public String getIpAddress() {
      return this.ipAddress;
   }

   /**
    * @param ipAddress the ipAddress to set
    */
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * @return the userAgent
    */
   public String getUserAgent() {
      return this.userAgent;
   }

   /**
    * @param userAgent the userAgent to set
    */
   public void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
   }

   /**
    * @return the callCount
    */
   public Long getCallCount() {
      return this.callCount;
   }

   /**
    * @param callCount the callCount to set
    */
   public void setCallCount(Long callCount) {
      this.callCount = callCount;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>UserSessionImpl</code> object. 
    */
   public String toString() {
      // 440 is only a starting capacity; the builder grows if the strings and Calendar text run
      // longer.
      final StringBuilder sb = new StringBuilder (440);
      sb.append("com.vmware.vim.binding.impl.vim.UserSessionImpl");
      sb.append(":\n");
      sb.append("key = ");
      sb.append(key);
      sb.append(",\n");
      sb.append("userName = ");
      sb.append(userName);
      sb.append(",\n");
      sb.append("fullName = ");
      sb.append(fullName);
      sb.append(",\n");
      sb.append("loginTime = ");
      // Calendar values are appended through Calendar's own toString, which lists its internal
      // fields rather than a formatted date.
      sb.append(loginTime);
      sb.append(",\n");
      sb.append("lastActiveTime = ");
      sb.append(lastActiveTime);
      sb.append(",\n");
      sb.append("locale = ");
      sb.append(locale);
      sb.append(",\n");
      sb.append("messageLocale = ");
      sb.append(messageLocale);
      sb.append(",\n");
      sb.append("extensionSession = ");
      // Null wrapper values such as an unset extensionSession or callCount print as "null".
      sb.append(extensionSession);
      sb.append(",\n");
      sb.append("ipAddress = ");
      sb.append(ipAddress);
      sb.append(",\n");
      sb.append("userAgent = ");
      sb.append(userAgent);
      sb.append(",\n");
      sb.append("callCount = ");
      sb.append(callCount);
      sb.append("\n");
      sb.append("inherited from ");
      // Superclass fields come after callCount, behind the "inherited from" marker.
      sb.append(super.toString());
      return sb.toString();
   }
}
