/*
 * Groups the per-area parts of a host apply profile: one nested profile each for memory, storage,
 * network, date and time, firewall, security and authentication, and arrays for services, options,
 * user accounts and user groups. Each part sits in its own field behind an overridden getter and
 * setter pair, with no checks or side effects between them. Construction either leaves every part
 * null or sets all of them at once after passing the five shared apply-profile values to the
 * parent. toString gives a shallow summary of the parts, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.host.AuthenticationProfile;
import com.vmware.vim.binding.vim.profile.host.DateTimeProfile;
import com.vmware.vim.binding.vim.profile.host.FirewallProfile;
import com.vmware.vim.binding.vim.profile.host.HostMemoryProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkProfile;
import com.vmware.vim.binding.vim.profile.host.OptionProfile;
import com.vmware.vim.binding.vim.profile.host.SecurityProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceProfile;
import com.vmware.vim.binding.vim.profile.host.StorageProfile;
import com.vmware.vim.binding.vim.profile.host.UserGroupProfile;
import com.vmware.vim.binding.vim.profile.host.UserProfile;

@SuppressWarnings("all")
public class HostApplyProfileImpl extends com.vmware.vim.binding.vim.profile.host.HostApplyProfile {
   private static final long serialVersionUID = 1L;

   /**
    * All of these fields start null under the no-arg constructor. The full constructor and the
    * setters store every value by reference, without copying, so arrays and nested profiles stay
    * shared with the caller.
    */
   private HostMemoryProfile memory;
   private StorageProfile storage;
   private NetworkProfile network;
   private DateTimeProfile datetime;
   private FirewallProfile firewall;
   private SecurityProfile security;
   private ServiceProfile[] service;
   private OptionProfile[] option;
   private UserProfile[] userAccount;
   private UserGroupProfile[] usergroupAccount;
   private AuthenticationProfile authentication;

   /**
    * Every field stays null here, and callers fill the profile afterwards through the setters.
    */
   public HostApplyProfileImpl() {
   }

   public HostApplyProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String copyDocsFrom,
      String docType,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] element,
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
      AuthenticationProfile authentication
   ) {
      // The first five arguments go to the parent, and the remaining eleven fill this class's
      // fields in declaration order.
      super(enabled, policy, copyDocsFrom, docType, element);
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

   @Override
   public HostMemoryProfile getMemory() {
      return memory;
   }

   @Override
   public void setMemory(HostMemoryProfile memory) {
      this.memory = memory;
   }

   @Override
   public StorageProfile getStorage() {
      return storage;
   }

   @Override
   public void setStorage(StorageProfile storage) {
      this.storage = storage;
   }

   @Override
   public NetworkProfile getNetwork() {
      return network;
   }

   @Override
   public void setNetwork(NetworkProfile network) {
      this.network = network;
   }

   @Override
   public DateTimeProfile getDatetime() {
      return datetime;
   }

   @Override
   public void setDatetime(DateTimeProfile datetime) {
      this.datetime = datetime;
   }

   @Override
   public FirewallProfile getFirewall() {
      return firewall;
   }

   @Override
   public void setFirewall(FirewallProfile firewall) {
      this.firewall = firewall;
   }

   @Override
   public SecurityProfile getSecurity() {
      return security;
   }

   @Override
   public void setSecurity(SecurityProfile security) {
      this.security = security;
   }

   @Override
   public ServiceProfile[] getService() {
      return service;
   }

   @Override
   public void setService(ServiceProfile[] service) {
      this.service = service;
   }

   @Override
   public OptionProfile[] getOption() {
      return option;
   }

   @Override
   public void setOption(OptionProfile[] option) {
      this.option = option;
   }

   @Override
   public UserProfile[] getUserAccount() {
      return userAccount;
   }

   @Override
   public void setUserAccount(UserProfile[] userAccount) {
      this.userAccount = userAccount;
   }

   @Override
   public UserGroupProfile[] getUsergroupAccount() {
      return usergroupAccount;
   }

   @Override
   public void setUsergroupAccount(UserGroupProfile[] usergroupAccount) {
      this.usergroupAccount = usergroupAccount;
   }

   @Override
   public AuthenticationProfile getAuthentication() {
      return authentication;
   }

   @Override
   public void setAuthentication(AuthenticationProfile authentication) {
      this.authentication = authentication;
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity. StringBuilder grows as needed, so longer output is not
      // cut off.
      StringBuilder sb = new StringBuilder(440);
      sb.append("com.vmware.vim.binding.impl.vim.profile.host.HostApplyProfileImpl").append(":\n");
      // The null test comes first because getClass would throw on null. A set value prints only as
      // its class name and hex hash, the same shape as Object.toString, so this method does not
      // call a nested profile's own toString. For example, a memory field holding a
      // HostMemoryProfileImpl whose hashCode is 255 prints "memory =
      // com.vmware.vim.binding.impl.vim.profile.host.HostMemoryProfileImpl@ff,".
      sb.append("memory = "); if (memory == null) sb.append("null"); else { sb.append(memory.getClass().getName()).append('@').append(Integer.toHexString(memory.hashCode())); }  sb.append(",\n");
      sb.append("storage = "); if (storage == null) sb.append("null"); else { sb.append(storage.getClass().getName()).append('@').append(Integer.toHexString(storage.hashCode())); }  sb.append(",\n");
      sb.append("network = "); if (network == null) sb.append("null"); else { sb.append(network.getClass().getName()).append('@').append(Integer.toHexString(network.hashCode())); }  sb.append(",\n");
      sb.append("datetime = "); if (datetime == null) sb.append("null"); else { sb.append(datetime.getClass().getName()).append('@').append(Integer.toHexString(datetime.hashCode())); }  sb.append(",\n");
      sb.append("firewall = "); if (firewall == null) sb.append("null"); else { sb.append(firewall.getClass().getName()).append('@').append(Integer.toHexString(firewall.hashCode())); }  sb.append(",\n");
      sb.append("security = "); if (security == null) sb.append("null"); else { sb.append(security.getClass().getName()).append('@').append(Integer.toHexString(security.hashCode())); }  sb.append(",\n");
      // Arrays are appended directly. This gives "null" for an unset array and otherwise Java's
      // default array text (the array's type name and a hash), so the entries themselves are not
      // listed.
      sb.append("service = ").append(service).append(",\n");
      sb.append("option = ").append(option).append(",\n");
      sb.append("userAccount = ").append(userAccount).append(",\n");
      sb.append("usergroupAccount = ").append(usergroupAccount).append(",\n");
      // This last own field ends with a bare newline instead of ",\n", so the line before
      // "inherited from" has no trailing comma.
      sb.append("authentication = "); if (authentication == null) sb.append("null"); else { sb.append(authentication.getClass().getName()).append('@').append(Integer.toHexString(authentication.hashCode())); }  sb.append("\n");
      // The parent's text follows this class's fields, so the output reads from the most specific
      // type to the more general one.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
}
