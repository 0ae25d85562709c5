/*
 * Adds four session strings (ipAddress, userAgent, locale, sessionId) on top of a
 * UserLoginSessionEvent, whose inherited fields are set only through the superclass constructor.
 * The getters and setters read and write these fields directly with no checks, so null or any
 * string is kept exactly as given. toString prints the four values first and the superclass text
 * after them.
 */
package com.vmware.vim.binding.impl.vim.event;

@SuppressWarnings("all")
public class UserLoginSessionEventImpl
      extends com.vmware.vim.binding.vim.event.UserLoginSessionEvent {
   
   /**
    * Java serialization matches classes by this value, so changing it makes data serialized with
    * the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * All four fields stay null after the no-argument constructor until their setters are called.
    */
   private java.lang.String ipAddress;
   private java.lang.String userAgent;
   private java.lang.String locale;
   private java.lang.String sessionId;
   
   /**
    * Default properties constructor.
    */
   public UserLoginSessionEventImpl() {
      super();
   }
   
   /**
    * Maps all the properties.
    */
   public UserLoginSessionEventImpl(
         final int key,
         final int chainId,
         final java.util.Calendar createdTime,
         final java.lang.String userName,
         final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         final com.vmware.vim.binding.vim.event.HostEventArgument host,
         final com.vmware.vim.binding.vim.event.VmEventArgument vm,
         final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         final java.lang.String fullFormattedMessage,
         final java.lang.String changeTag,
         final java.lang.String ipAddress,
         final java.lang.String userAgent,
         final java.lang.String locale,
         final java.lang.String sessionId) {
      // The first thirteen arguments go to the superclass in the same order and the last four are
      // stored here; since the last four are all strings, passing two of them in swapped order
      // still compiles and silently stores the wrong values.
      super(
         key,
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
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.locale = locale;
      this.sessionId = sessionId;
   }
   
   /**
    * Gets the ipAddress property.
    */
   @Override
   public java.lang.String getIpAddress() {
      return this.ipAddress;
   }
   
   /**
    * Sets the ipAddress property.
    */
   @Override
   public void setIpAddress(final java.lang.String ipAddress) {
      this.ipAddress = ipAddress;
   }
   
   /**
    * Gets the userAgent property.
    */
   @Override
   public java.lang.String getUserAgent() {
      return this.userAgent;
   }
   
   /**
    * Sets the userAgent property.
    */
   @Override
   public void setUserAgent(final java.lang.String userAgent) {
      this.userAgent = userAgent;
   }
   
   /**
    * Gets the locale property.
    */
   @Override
   public java.lang.String getLocale() {
      return this.locale;
   }
   
   /**
    * Sets the locale property.
    */
   @Override
   public void setLocale(final java.lang.String locale) {
      this.locale = locale;
   }
   
   /**
    * Gets the sessionId property.
    */
   @Override
   public java.lang.String getSessionId() {
      return this.sessionId;
   }
   
   /**
    * Sets the sessionId property.
    */
   @Override
   public void setSessionId(final java.lang.String sessionId) {
      this.sessionId = sessionId;
   }
   
   /**
    * Converts object data to a readable string.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows if the values are longer.
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.impl.vim.event.UserLoginSessionEventImpl");
      str.append(":\n");
      
      str.append("ipAddress");
      str.append(" = ");
      // A null field is appended as the text null rather than failing, so an unset ipAddress
      // prints as ipAddress = null.
      str.append(this.ipAddress);
      str.append(",\n");
      str.append("userAgent");
      str.append(" = ");
      str.append(this.userAgent);
      str.append(",\n");
      str.append("locale");
      str.append(" = ");
      str.append(this.locale);
      str.append(",\n");
      str.append("sessionId");
      str.append(" = ");
      str.append(this.sessionId);
      // The superclass text comes last, after a line starting with inherited from, so this class's
      // own fields lead the output.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
