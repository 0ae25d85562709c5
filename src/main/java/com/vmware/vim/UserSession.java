package com.vmware.vim;

/**
 * A session of a user on the server.
 */
public class UserSession extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String key;
   private String userName;
   private String fullName;
   private java.util.Calendar loginTime;
   private java.util.Calendar lastActiveTime;
   private String locale;
   private String messageLocale;
   private Boolean extensionSession;
   private String ipAddress;
   private String userAgent;
   private Long callCount;

   public UserSession() {
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getFullName() {
      return fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   public java.util.Calendar getLoginTime() {
      return loginTime;
   }

   public void setLoginTime(java.util.Calendar loginTime) {
      this.loginTime = loginTime;
   }

   public java.util.Calendar getLastActiveTime() {
      return lastActiveTime;
   }

   public void setLastActiveTime(java.util.Calendar lastActiveTime) {
      this.lastActiveTime = lastActiveTime;
   }

   public String getLocale() {
      return locale;
   }

   public void setLocale(String locale) {
      this.locale = locale;
   }

   public String getMessageLocale() {
      return messageLocale;
   }

   public void setMessageLocale(String messageLocale) {
      this.messageLocale = messageLocale;
   }

   public Boolean getExtensionSession() {
      return extensionSession;
   }

   public void setExtensionSession(Boolean extensionSession) {
      this.extensionSession = extensionSession;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getUserAgent() {
      return userAgent;
   }

   public void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
   }

   public Long getCallCount() {
      return callCount;
   }

   public void setCallCount(Long callCount) {
      this.callCount = callCount;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(UserSession.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "UserSession"));
      org.apache.axis.description.ElementDesc key_ = new org.apache.axis.description.ElementDesc();
      key_.setFieldName("key");
      key_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "key"));
      key_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      key_.setMinOccurs(0);
      key_.setNillable(false);
      typeDesc.addFieldDesc(key_);
      org.apache.axis.description.ElementDesc userName_ = new org.apache.axis.description.ElementDesc();
      userName_.setFieldName("userName");
      userName_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "userName"));
      userName_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      userName_.setMinOccurs(0);
      userName_.setNillable(false);
      typeDesc.addFieldDesc(userName_);
      org.apache.axis.description.ElementDesc fullName_ = new org.apache.axis.description.ElementDesc();
      fullName_.setFieldName("fullName");
      fullName_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "fullName"));
      fullName_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      fullName_.setMinOccurs(0);
      fullName_.setNillable(false);
      typeDesc.addFieldDesc(fullName_);
      org.apache.axis.description.ElementDesc loginTime_ = new org.apache.axis.description.ElementDesc();
      loginTime_.setFieldName("loginTime");
      loginTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "loginTime"));
      loginTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      loginTime_.setMinOccurs(0);
      loginTime_.setNillable(false);
      typeDesc.addFieldDesc(loginTime_);
      org.apache.axis.description.ElementDesc lastActiveTime_ = new org.apache.axis.description.ElementDesc();
      lastActiveTime_.setFieldName("lastActiveTime");
      lastActiveTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "lastActiveTime"));
      lastActiveTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      lastActiveTime_.setMinOccurs(0);
      lastActiveTime_.setNillable(false);
      typeDesc.addFieldDesc(lastActiveTime_);
      org.apache.axis.description.ElementDesc locale_ = new org.apache.axis.description.ElementDesc();
      locale_.setFieldName("locale");
      locale_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "locale"));
      locale_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      locale_.setMinOccurs(0);
      locale_.setNillable(false);
      typeDesc.addFieldDesc(locale_);
      org.apache.axis.description.ElementDesc messageLocale_ = new org.apache.axis.description.ElementDesc();
      messageLocale_.setFieldName("messageLocale");
      messageLocale_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "messageLocale"));
      messageLocale_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      messageLocale_.setMinOccurs(0);
      messageLocale_.setNillable(false);
      typeDesc.addFieldDesc(messageLocale_);
      org.apache.axis.description.ElementDesc extensionSession_ = new org.apache.axis.description.ElementDesc();
      extensionSession_.setFieldName("extensionSession");
      extensionSession_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "extensionSession"));
      extensionSession_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      extensionSession_.setMinOccurs(0);
      extensionSession_.setNillable(false);
      typeDesc.addFieldDesc(extensionSession_);
      org.apache.axis.description.ElementDesc ipAddress_ = new org.apache.axis.description.ElementDesc();
      ipAddress_.setFieldName("ipAddress");
      ipAddress_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "ipAddress"));
      ipAddress_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      ipAddress_.setMinOccurs(0);
      ipAddress_.setNillable(false);
      typeDesc.addFieldDesc(ipAddress_);
      org.apache.axis.description.ElementDesc userAgent_ = new org.apache.axis.description.ElementDesc();
      userAgent_.setFieldName("userAgent");
      userAgent_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "userAgent"));
      userAgent_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      userAgent_.setMinOccurs(0);
      userAgent_.setNillable(false);
      typeDesc.addFieldDesc(userAgent_);
      org.apache.axis.description.ElementDesc callCount_ = new org.apache.axis.description.ElementDesc();
      callCount_.setFieldName("callCount");
      callCount_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "callCount"));
      callCount_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "long"));
      callCount_.setMinOccurs(0);
      callCount_.setNillable(false);
      typeDesc.addFieldDesc(callCount_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
