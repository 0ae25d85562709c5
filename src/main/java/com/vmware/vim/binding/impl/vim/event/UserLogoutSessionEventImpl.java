package com.vmware.vim.binding.impl.vim.event;

/**
 * @see com.vmware.vim.binding.vim.event.UserLogoutSessionEvent
 */
public class UserLogoutSessionEventImpl extends com.vmware.vim.binding.vim.event.UserLogoutSessionEvent {

   // keep the serialVersionUID constant
   private static final long serialVersionUID = 1L;

   private String ipAddress;
   private String userAgent;
   /**
    * callCount is a boxed Long, so "not set" (null) is distinct from zero. A caller that unboxes
    * the getter's result into a long gets a NullPointerException while it is unset.
    */
   private Long callCount;
   private String sessionId;
   /**
    * The Calendar is kept by reference, with no copy in the constructor, setter or getter. A
    * caller that changes that Calendar later also changes this event's login time.
    */
   private java.util.Calendar loginTime;

   /**
    * Default constructor
    */
   public UserLogoutSessionEventImpl() {
    super();
   }

   /**
    * Constructor with parameters
    */
   public UserLogoutSessionEventImpl(
            /* int  */ 
            int key, 
            /* int  */ 
            int chainId, 
            /* Calendar  */ 
            java.util.Calendar createdTime, 
            /* String  */ 
            java.lang.String userName, 
            /* DatacenterEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
            /* ComputeResourceEventArgument  */ 
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
            /* HostEventArgument  */ 
            com.vmware.vim.binding.vim.event.HostEventArgument host, 
            /* VmEventArgument  */ 
            com.vmware.vim.binding.vim.event.VmEventArgument vm, 
            /* DatastoreEventArgument  */ 
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
            /* NetworkEventArgument  */ 
            com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
            /* DvsEventArgument  */ 
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
            /* String  */ 
            java.lang.String fullFormattedMessage, 
            /* String  */ 
            java.lang.String changeTag, 
            /* String  */ 
            java.lang.String ipAddress, 
            /* String  */ 
            java.lang.String userAgent, 
            /* Long  */ 
            java.lang.Long callCount, 
            /* String  */ 
            java.lang.String sessionId, 
            /* Calendar  */ 
            java.util.Calendar loginTime) {
      // The parent takes the first thirteen arguments, and the five session fields are stored
      // here. ipAddress, userAgent and sessionId are all Strings, so any reordering among them
      // would compile but would mislabel the data.
      super(key, 
            chainId, 
            createdTime, 
            userName, 
            datacenter, 
            computeResource, 
            host, 
            vm, 
            ds, 
            net, 
            dvs, 
            fullFormattedMessage, 
            changeTag);
      // The values are assigned as given, with no null or format check. Any field may be null.
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.callCount = callCount;
      this.sessionId = sessionId;
      this.loginTime = loginTime;
   }

   /**
    * Get the ipAddress property.
    *
    * @return String
    */
   public java.lang.String getIpAddress() {
      return this.ipAddress;
   }

   /**
    * Set the ipAddress property.
    * 
    * @param ipAddress ipAddress to be set. See {@link com.vmware.vim.binding.vim.event.UserLogoutSessionEvent#getIpAddress}
    *
    */
   public void setIpAddress(
            java.lang.String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * Get the userAgent property.
    *
    * @return String
    */
   public java.lang.String getUserAgent() {
      return this.userAgent;
   }

   /**
    * Set the userAgent property.
    * 
    * @param userAgent userAgent to be set. See {@link com.vmware.vim.binding.vim.event.UserLogoutSessionEvent#getUserAgent}
    *
    */
   public void setUserAgent(
            java.lang.String userAgent) {
      this.userAgent = userAgent;
   }

   /**
    * Get the callCount property.
    *
    * @return Long
    */
   public java.lang.Long getCallCount() {
      return this.callCount;
   }

   /**
    * Set the callCount property.
    * 
    * @param callCount callCount to be set. See {@link com.vmware.vim.binding.vim.event.UserLogoutSessionEvent#getCallCount}
    *
    */
   public void setCallCount(
            java.lang.Long callCount) {
      this.callCount = callCount;
   }

   /**
    * Get the sessionId property.
    *
    * @return String
    */
   public java.lang.String getSessionId() {
      return this.sessionId;
   }

   /**
    * Set the sessionId property.
    * 
    * @param sessionId sessionId to be set. See {@link com.vmware.vim.binding.vim.event.UserLogoutSessionEvent#getSessionId}
    *
    */
   public void setSessionId(
            java.lang.String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Get the loginTime property.
    *
    * @return Calendar
    */
   public java.util.Calendar getLoginTime() {
      return this.loginTime;
   }

   /**
    * Set the loginTime property.
    * 
    * @param loginTime loginTime to be set. See {@link com.vmware.vim.binding.vim.event.UserLogoutSessionEvent#getLoginTime}
    *
    */
   public void setLoginTime(
            java.util.Calendar loginTime) {
      this.loginTime = loginTime;
   }

   /**
    * Return a string representation of this object.
    */
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 200 is just the initial capacity for five fields plus the parent's text.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.event.UserLogoutSessionEventImpl");
      objString.append(":\n");
      objString.append("ipAddress = ");
      objString.append(ipAddress);
      objString.append(",\n");
      objString.append("userAgent = ");
      objString.append(userAgent);
      objString.append(",\n");
      objString.append("callCount = ");
      // A Long prints as its decimal value, so 42 gives "callCount = 42". A null prints as "null".
      objString.append(callCount);
      objString.append(",\n");
      objString.append("sessionId = ");
      objString.append(sessionId);
      objString.append(",\n");
      objString.append("loginTime = ");
      // The Calendar appears through its own toString, not as a formatted date. A null prints as
      // "null".
      objString.append(loginTime);
      // Only the last own field ends without a comma, right before the inherited text.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
