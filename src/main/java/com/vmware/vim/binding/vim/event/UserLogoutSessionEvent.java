/*
 * Holds one logout session event: source IP address, user agent, count of API calls, session ID
 * and login time, on top of the fields inherited from SessionEvent. An instance is built empty,
 * with only the inherited values, or with all values in one call. Its public fields and accessors
 * then share storage with no checks. Every own accessor carries @optional with version8. toString
 * lists the inherited event fields followed by the five session values as indented multi-line
 * text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a user has performed an explicit logout from vCenter Server or an ESX/ESXi host.
 */
@versionClass(version1.class)
@wsdlName("UserLogoutSessionEvent")
@data
@propertyOrder({ "ipAddress", "userAgent", "callCount", "sessionId", "loginTime" })
public class UserLogoutSessionEvent extends SessionEvent {
   // Held at 1L so the serialized form keeps one version ID; changing it makes previously
   // serialized instances fail to load with InvalidClassException.
   private static final long serialVersionUID = 1L;
   /**
    * IP address of the source of the logout call
    */
   public String                ipAddress;
   /**
    * User agent string used by the client to perform the
    * logout.
    * 
    */
   public String                userAgent;
   /**
    * Number of API calls that a user session has made
    * during its lifetime.
    * 
    */
   public Long                  callCount;
   /**
    * ID of the user session
    */
   public String                sessionId;
   /**
    * Login time of a user session
    */
   public Calendar              loginTime;

   // Leaves all five session values null, including the boxed callCount, until they are set.
   public UserLogoutSessionEvent() {
   }

   // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
   public UserLogoutSessionEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // Eighteen parameters: the thirteen inherited ones go to super first, then the five session
   // values are stored as given, so a null callCount or loginTime is kept.
   public UserLogoutSessionEvent(int key, int chainId, Calendar createdTime,
                                 String userName,
                                 DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host,
                                 VmEventArgument vm,
                                 DatastoreEventArgument ds,
                                 NetworkEventArgument net,
                                 DvsEventArgument dvs,
                                 String fullFormattedMessage,
                                 String changeTag,
                                 String ipAddress,
                                 String userAgent,
                                 Long callCount,
                                 String sessionId,
                                 Calendar loginTime) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
           net, dvs, fullFormattedMessage, changeTag);
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.callCount = callCount;
      this.sessionId = sessionId;
      this.loginTime = loginTime;
   }

   /**
    * IP address of the source of the logout call
    */
   @optional
   @versionClass(version8.class)
   public String getIpAddress() {
      return this.ipAddress;
   }

   @optional
   @versionClass(version8.class)
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * User agent string used by the client to perform the
    * logout.
    */
   @optional
   @versionClass(version8.class)
   public String getUserAgent() {
      return this.userAgent;
   }

   @optional
   @versionClass(version8.class)
   public void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
   }

   /**
    * Number of API calls that a user session has made
    * during its lifetime.
    */
   @optional
   @versionClass(version8.class)
   public Long getCallCount() {
      // Returns the boxed Long, so a caller that unboxes it into a long gets NullPointerException
      // when the count was never set, as after the empty or short constructors.
      return this.callCount;
   }

   @optional
   @versionClass(version8.class)
   public void setCallCount(Long callCount) {
      // Accepts null to clear the count; there is no range check, so a negative value is stored as
      // given.
      this.callCount = callCount;
   }

   /**
    * ID of the user session
    */
   @optional
   @versionClass(version8.class)
   public String getSessionId() {
      return this.sessionId;
   }

   @optional
   @versionClass(version8.class)
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Login time of a user session
    */
   @optional
   @versionClass(version8.class)
   public Calendar getLoginTime() {
      // Returns the stored Calendar object itself, not a copy, so changes the caller makes to it
      // show up in this event.
      return this.loginTime;
   }

   @optional
   @versionClass(version8.class)
   public void setLoginTime(Calendar loginTime) {
      // Keeps the caller's Calendar reference; later changes to that object are seen through this
      // event and its toString.
      this.loginTime = loginTime;
   }

   public String toString() {
      // 800 is only the initial capacity; the builder grows if the text runs longer, for instance
      // with a long message or many dynamic properties.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.UserLogoutSessionEvent) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // A null array prints as null; otherwise each element appears on its own line, indented by
      // StringUtil.indent, inside brackets.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element but the last; with four elements, commas follow
               // elements 0, 1 and 2.
               if(i < this.getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   " + "chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   " + "createdTime = ");
      // Plain values rely on append writing null for null references; the Calendar is shown by its
      // full toString rather than as a short date.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   " + "userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   " + "datacenter = ");
      // Each nested argument prints null when absent; otherwise its own text is indented by
      // StringUtil.indent with false, unlike the true used for dynamic property elements.
      if (this.getDatacenter() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (this.getComputeResource() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (this.getHost() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (this.getVm() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (this.getDs() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (this.getNet() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (this.getDvs() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   " + "changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      // The five session values come last, in the order declared in @propertyOrder; keep the two
      // lists aligned when a field is added.
      objString.append("   " + "ipAddress = ");
      objString.append(this.getIpAddress());
      objString.append(",\n");
      objString.append("   " + "userAgent = ");
      objString.append(this.getUserAgent());
      objString.append(",\n");
      objString.append("   " + "callCount = ");
      // A missing count prints as null, not 0, so readers can tell an unset count from a session
      // that made no calls.
      objString.append(this.getCallCount());
      objString.append(",\n");
      objString.append("   " + "sessionId = ");
      objString.append(this.getSessionId());
      objString.append(",\n");
      objString.append("   " + "loginTime = ");
      // loginTime prints through Calendar's own toString, the same verbose form used for
      // createdTime above.
      objString.append(this.getLoginTime());
      // The last field is closed by a newline and brace instead of a comma, ending the block the
      // header opened.
      objString.append("\n}");
      return objString.toString();
   }
}
