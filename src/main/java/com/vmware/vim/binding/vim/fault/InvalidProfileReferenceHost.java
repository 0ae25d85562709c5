/*
 * Describes a failed host-profile reference with a reason string, host and profile managed object
 * references, and a profile name. Values enter through the four-argument constructor or the
 * setters and leave through the getters. toString uses the getters to print each value after the
 * inherited faultCause and faultMessage. The two references get the same null check and
 * StringUtil.indent step as faultCause, while the two strings are appended directly.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends the evdatix RuntimeFault rather than a vim fault type. All four fields are optional, so
 * any of them may be null.
 */
@versionClass(version7.class)
@wsdlName("InvalidProfileReferenceHost")
@propertyOrder({"reason","host","profile","profileName"})
@fullyQualifiedEvdatixName("vim.fault.InvalidProfileReferenceHost")
public class InvalidProfileReferenceHost extends RuntimeFault {

   // Fixed serialization identifier. Changing it breaks reading previously serialized instances.
   private static final long serialVersionUID = 1L;

   // Declares the two reason names. The reason field below is a plain String, so nothing in this
   // class ties its value to these constants.
   @versionClass(version7.class)
   @wsdlName("InvalidProfileReferenceHostReason")
   public enum Reason {
      incompatibleVersion,
      missingReferenceHost,
   }

   // Free-text reason. Storing Reason.missingReferenceHost.name(), for example, gives the text
   // missingReferenceHost.
   @optional
   @versionClass(version7.class)
   private String reason;

   // The annotation names HostSystem as the target type, but the Java type accepts any
   // ManagedObjectReference.
   @optional
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   private ManagedObjectReference host;

   // Annotated with the profile type Profile, while declared as a general ManagedObjectReference
   // like host.
   @optional
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   private ManagedObjectReference profile;

   // Carries version11 rather than version7, unlike the other three fields; its getter and setter
   // match.
   @optional
   @versionClass(version11.class)
   private String profileName;

   /**
    * Default constructor.
    **/
   public InvalidProfileReferenceHost() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidProfileReferenceHost(String reason,
                                      ManagedObjectReference host,
                                      ManagedObjectReference profile,
                                      String profileName) {
      // No argument is validated. All four fields take the values given, nulls included.
      this.reason = reason;
      this.host = host;
      this.profile = profile;
      this.profileName = profileName;
   }

   @optional
   @versionClass(version7.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version7.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version7.class)
   public ManagedObjectReference getProfile() {
      return this.profile;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
   @versionClass(version7.class)
   public void setProfile(ManagedObjectReference profile) {
      this.profile = profile;
   }

   @optional
   @versionClass(version11.class)
   public String getProfileName() {
      return this.profileName;
   }

   @optional
   @versionClass(version11.class)
   public void setProfileName(String profileName) {
      this.profileName = profileName;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity only; the builder expands for longer text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.InvalidProfileReferenceHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma is placed after every message except the last, so two messages give one comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // reason is a String, so append writes null for an unset value, with no separate check.
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A reference is printed like faultCause: the literal null when absent, otherwise its
      // concatenated text passed through StringUtil.indent with false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileName = ");
      // Like reason, profileName is appended directly and shows as null when unset.
      objString.append(getProfileName());
      objString.append("\n}");
      return objString.toString();
   }

}
