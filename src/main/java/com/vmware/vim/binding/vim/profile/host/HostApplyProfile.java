/*
 * Data holder for a whole host's applied profile: HostApplyProfile extends ApplyProfile with
 * eleven sub-profile slots. Seven hold one object each (memory, storage, network, datetime,
 * firewall, security, authentication) and four hold arrays (service, option, userAccount,
 * usergroupAccount). The firewall slot takes the FirewallProfile type, so rulesets sit one level
 * below it. Values get in through the public fields, the setters or the all-fields constructor,
 * and getters return the stored references. toString prints the inherited fields and then the
 * eleven slots in the order named by @propertyOrder, single objects inline and arrays as bracketed
 * lists.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;

/**
 * Containing all host profiles.
 **/
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostApplyProfile")
@data
@propertyOrder( {"memory", "storage", "network", "datetime", "firewall",
"security", "service", "option", "userAccount", "usergroupAccount",
"authentication"})
public class HostApplyProfile extends com.vmware.vim.binding.vim.profile.ApplyProfile {
   // Fixed at 1L, so serialized forms stay compatible only while the field layout stays
   // compatible.
   private static final long serialVersionUID = 1L;
   /**
    * The configuration of host memory
    **/
   public HostMemoryProfile memory;
   /**
    * The configuration of the host storage
    **/
   public StorageProfile storage;
   /**
    * The configuration of networking profile
    **/
   public NetworkProfile network;
   /**
    * The configuration of the host datetime
    **/
   public DateTimeProfile datetime;
   /**
    * The configuration of the firewall
    **/
   public FirewallProfile firewall;
   /**
    * The configuration of the host Security
    */
   public SecurityProfile security;
   /**
    * The configuration of Service
    **/
   public ServiceProfile[] service;
   /**
    * configures option for host
    **/
   public OptionProfile[] option;
   /**
    * The configuration of the information for a user
    **/
   public UserProfile[] userAccount;
   /**
    * The configuration of the usergroup
    **/
   public UserGroupProfile[] usergroupAccount;
   /**
    * Configuring of the Authentication of Host Profile.
    **/
   public AuthenticationProfile authentication;

   // All eleven slots start null, and toString prints each of them as "null".
   public HostApplyProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public HostApplyProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // None of the eleven slots is assigned here, so all stay null until their setters run or the
      // public fields are written.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   // All-fields form: the first eleven arguments are the inherited ApplyProfile values, and the
   // next eleven fill the slots in the same order as @propertyOrder, from memory through
   // authentication.
   public HostApplyProfile(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      Boolean favorite,
      Boolean toBeMerged,
      Boolean toReplaceWith,
      Boolean toBeDeleted,
      Boolean copyEnableStatus,
      Boolean hidden,
      HostMemoryProfile memory,
      StorageProfile storage,
      NetworkProfile network,
      DateTimeProfile datetime,
      FirewallProfile firewall,
      SecurityProfile security,
      ServiceProfile[] service,
      OptionProfile[] option,
      UserProfile[] userAccount,
      UserGroupProfile[] usergroupAccount,
      AuthenticationProfile authentication) {
      // Java requires the super call first, so the inherited flags are set before any slot is
      // assigned.
      super(enabled,
            policy,
            profileTypeName,
            profileVersion,
            property,
            favorite,
            toBeMerged,
            toReplaceWith,
            toBeDeleted,
            copyEnableStatus,
            hidden);
      // Each slot is stored by reference with no null check, so any of them may be left null; the
      // arrays are not copied and stay shared with the caller.
      this.memory = memory;
      this.storage = storage;
      this.network = network;
      this.datetime = datetime;
      this.firewall = firewall;
      this.security = security;
      this.service = service;
      this.option = option;
      this.userAccount = userAccount;
      this.usergroupAccount = usergroupAccount;
      this.authentication = authentication;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public HostMemoryProfile getMemory() {
      // Like every getter here, this returns the stored field directly, null included.
      return this.memory;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setMemory(HostMemoryProfile memory) {
      this.memory = memory;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public StorageProfile getStorage() {
      return this.storage;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setStorage(StorageProfile storage) {
      this.storage = storage;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public NetworkProfile getNetwork() {
      return this.network;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setNetwork(NetworkProfile network) {
      this.network = network;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public DateTimeProfile getDatetime() {
      return this.datetime;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setDatetime(DateTimeProfile datetime) {
      this.datetime = datetime;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public FirewallProfile getFirewall() {
      // The returned FirewallProfile is the held instance, so changing its rulesets changes this
      // host profile.
      return this.firewall;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setFirewall(FirewallProfile firewall) {
      this.firewall = firewall;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public SecurityProfile getSecurity() {
      return this.security;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setSecurity(SecurityProfile security) {
      this.security = security;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public ServiceProfile[] getService() {
      // The four array getters return the array held in the field, so writing into it changes this
      // profile.
      return this.service;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setService(ServiceProfile[] service) {
      // Replaces the reference without copying; null clears the service list.
      this.service = service;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public OptionProfile[] getOption() {
      return this.option;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setOption(OptionProfile[] option) {
      this.option = option;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public UserProfile[] getUserAccount() {
      return this.userAccount;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setUserAccount(UserProfile[] userAccount) {
      this.userAccount = userAccount;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public UserGroupProfile[] getUsergroupAccount() {
      return this.usergroupAccount;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setUsergroupAccount(UserGroupProfile[] usergroupAccount) {
      this.usergroupAccount = usergroupAccount;
   }

   // Tagged with version6, unlike the other accessors here, which carry version5.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public AuthenticationProfile getAuthentication() {
      return this.authentication;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setAuthentication(AuthenticationProfile authentication) {
      this.authentication = authentication;
   }

   /**
    * @return String presentation of this object.
    */
   @Override
   public String toString() {
      // Capacity 960 is a starting size only; the builder grows past it when the nested profiles
      // print long text.
      final StringBuilder objString = new StringBuilder(960);
      objString.append("(vim.profile.host.HostApplyProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(this
               .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The inherited part follows the same sequence as FirewallProfile.toString: a null array
      // prints "null", and entries are joined so that a comma falls only between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(this
               .isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i=0; i<this.getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                     "" + this.getPolicy()[i], true));
            if (i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(this
               .getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(this
               .getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i=0; i<this.getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getProperty()[i], true));
            if (i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(this
               .isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(this
               .isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(this
               .isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(this
               .isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(this
               .isCopyEnableStatus()).append(",\n");
      objString.append("   ").append("hidden = ").append(this
               .isHidden()).append(",\n");
      // Single-object slots are appended straight after their label with no six-space prefix,
      // passed through StringUtil.indent with false. Array slots further down use true and the
      // six-space prefix instead.
      objString.append("   ").append("memory = ");
      if (this.getMemory() == null) {
         objString.append("null");
      } else {
         // "" + getMemory() calls the sub-profile's own toString, so the nested block lands inline
         // after "memory = ".
         objString.append(StringUtil.indent("" + this.getMemory(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storage = ");
      if (this.getStorage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStorage(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("network = ");
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datetime = ");
      if (this.getDatetime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatetime(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("firewall = ");
      if (this.getFirewall() == null) {
         objString.append("null");
      } else {
         // A FirewallProfile prints its full text here, including its ruleset list, so this one
         // call renders two nested levels.
         objString.append(StringUtil.indent("" + this.getFirewall(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("security = ");
      if (this.getSecurity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSecurity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("service = ");
      if (this.getService() == null) {
         objString.append("null");
      } else {
         // Worked case with a service array of one entry s: this prints the header line, then "
         // s\n" with no comma, then "   ]". An empty array prints only the header and the closing
         // bracket line.
         objString.append("(vim.profile.host.ServiceProfile) [\n");
         for (int i=0; i<this.getService().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getService()[i], true));
            if (i < this.getService().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("option = ");
      if (this.getOption() == null) {
         objString.append("null");
      } else {
         // option, userAccount and usergroupAccount follow the same list pattern as service, each
         // with its own type header.
         objString.append("(vim.profile.host.OptionProfile) [\n");
         for (int i=0; i<this.getOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getOption()[i], true));
            if (i < this.getOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userAccount = ");
      if (this.getUserAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.UserProfile) [\n");
         for (int i=0; i<this.getUserAccount().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getUserAccount()[i], true));
            if (i < this.getUserAccount().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("usergroupAccount = ");
      if (this.getUsergroupAccount() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.UserGroupProfile) [\n");
         for (int i=0; i<this.getUsergroupAccount().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this
                     .getUsergroupAccount()[i], true));
            if (i < this.getUsergroupAccount().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // authentication is a single object, so it takes the inline form used for memory, not the
      // bracketed list form.
      objString.append("   ").append("authentication = ");
      if (this.getAuthentication() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAuthentication(), false));
      }
      // authentication is the last slot, so its line ends with a bare newline and no comma before
      // the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
