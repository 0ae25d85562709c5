/*
 * Holds one login session event: source IP address, user agent, locale and session ID, all
 * strings, added to the fields inherited from SessionEvent. Objects are created empty, with only
 * the inherited values, or with everything at once. Afterwards they are read or changed through
 * public fields or the matching accessors, which store values unchecked. Only the userAgent
 * accessors here carry @optional with version8; the other accessors carry version1. toString
 * renders the inherited event fields, then the four session strings, as indented multi-line text.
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
 * This event records that a user has performed an explicit login to vCenter Server or an ESX/ESXi host.
 */
@versionClass(version1.class)
@wsdlName("UserLoginSessionEvent")
@data
@propertyOrder({ "ipAddress", "userAgent", "locale", "sessionId" })
public class UserLoginSessionEvent extends SessionEvent {
   // Kept at 1L so serialized instances keep a stable version ID; a different value makes older
   // serialized data fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;
   /**
    * IP address of the source of the login call
    */
   public String                ipAddress;
   /**
    * User agent string used by the client to perform the
    * login.
    * 
    */
   public String                userAgent;
   // Plain string with no format check anywhere in this class; it may be null, and toString then
   // prints the word null.
   public String                locale;
   /**
    * ID of the user session created by the login
    */
   public String                sessionId;

   // All four session strings stay null until set through the setters or the public fields.
   public UserLoginSessionEvent() {
   }

   // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
   public UserLoginSessionEvent(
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

   // Seventeen parameters: the thirteen inherited ones go to super first, then the four session
   // strings are copied in declaration order with no validation, so nulls are kept.
   public UserLoginSessionEvent(int key, int chainId, Calendar createdTime,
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
                                String locale,
                                String sessionId) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
           net, dvs, fullFormattedMessage, changeTag);
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.locale = locale;
      this.sessionId = sessionId;
   }

   /**
    * IP address of the source of the login call
    */
   @versionClass(version1.class)
   public String getIpAddress() {
      return this.ipAddress;
   }

   @versionClass(version1.class)
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * User agent string used by the client to perform the
    * login.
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

   @versionClass(version1.class)
   public String getLocale() {
      return this.locale;
   }

   @versionClass(version1.class)
   public void setLocale(String locale) {
      this.locale = locale;
   }

   /**
    * ID of the user session created by the login
    */
   @versionClass(version1.class)
   public String getSessionId() {
      return this.sessionId;
   }

   @versionClass(version1.class)
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public String toString() {
      // 760 is just the initial capacity; StringBuilder enlarges itself if long messages or nested
      // arguments exceed it.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.UserLoginSessionEvent) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      // A null array prints as null; otherwise each element sits on its own line, indented by
      // StringUtil.indent, between square brackets.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Commas separate elements but never follow the last one; for an array of two, only
               // element 0 gets a trailing comma.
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
      // append writes null for a null reference, so plain fields need no check; the Calendar shows
      // its full toString text, not a short date.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   " + "userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   " + "datacenter = ");
      // Nested arguments print null when missing; otherwise their own multi-line text is shifted
      // by StringUtil.indent with false, where dynamic property elements use true.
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
      // The session strings follow the inherited fields in the order given by @propertyOrder;
      // adding a field means updating both lists together to keep output and declared order
      // matching.
      objString.append("   " + "ipAddress = ");
      objString.append(this.getIpAddress());
      objString.append(",\n");
      objString.append("   " + "userAgent = ");
      // userAgent is printed the same way as the version1 fields, whatever its @optional marker
      // says; a missing value shows as null.
      objString.append(this.getUserAgent());
      objString.append(",\n");
      objString.append("   " + "locale = ");
      objString.append(this.getLocale());
      objString.append(",\n");
      objString.append("   " + "sessionId = ");
      objString.append(this.getSessionId());
      // The last field ends with a newline and closing brace rather than a comma, which closes the
      // block opened by the header line.
      objString.append("\n}");
      return objString.toString();
   }
}
