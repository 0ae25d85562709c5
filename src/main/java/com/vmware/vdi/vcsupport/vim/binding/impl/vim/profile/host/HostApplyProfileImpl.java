package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.AuthenticationProfile;
import com.vmware.vim.binding.vim.profile.host.DateTimeProfile;
import com.vmware.vim.binding.vim.profile.host.FirewallProfile;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostMemoryProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkProfile;
import com.vmware.vim.binding.vim.profile.host.OptionProfile;
import com.vmware.vim.binding.vim.profile.host.SecurityProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceProfile;
import com.vmware.vim.binding.vim.profile.host.StorageProfile;
import com.vmware.vim.binding.vim.profile.host.UserGroupProfile;
import com.vmware.vim.binding.vim.profile.host.UserProfile;

/**
 * Host profile that groups one subprofile per area. Any of them may be null, and a
 * default-constructed instance has every one null.
 */
public class HostApplyProfileImpl extends HostApplyProfile {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long     serialVersionUID = 1L;
   
   private HostMemoryProfile     memory;
   private StorageProfile        storage;
   private NetworkProfile        network;
   private DateTimeProfile       datetime;
   private FirewallProfile       firewall;
   private SecurityProfile       security;
   /**
    * The four array fields are stored and returned as the same array objects. The constructor and
    * setters do no copying and no null check, so callers share them with this instance.
    */
   private ServiceProfile[]      service;
   private OptionProfile[]       option;
   private UserProfile[]         userAccount;
   private UserGroupProfile[]    usergroupAccount;
   private AuthenticationProfile authentication;
   
   public HostApplyProfileImpl()
   {
   }
   
   /**
    * The first five arguments go to the common apply-profile state. The rest are assigned
    * unchanged, nulls included.
    */
   public HostApplyProfileImpl(boolean enabled, Policy[] policy,
         String typeId, String displayName, ApplyProfileProperty[] parameter,
         HostMemoryProfile memory, StorageProfile storage,
         NetworkProfile network, DateTimeProfile datetime,
         FirewallProfile firewall, SecurityProfile security,
         ServiceProfile[] service, OptionProfile[] option,
         UserProfile[] userAccount, UserGroupProfile[] usergroupAccount,
         AuthenticationProfile authentication)
   {
      super(enabled, policy, typeId, displayName, parameter, null, null, null, null, null, null, memory, storage, network, datetime, firewall, security, service, option, userAccount, usergroupAccount, authentication);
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
   
   public HostMemoryProfile getMemory()
   {
      return memory;
   }
   
   public void setMemory(HostMemoryProfile memory)
   {
      this.memory = memory;
   }
   
   public StorageProfile getStorage()
   {
      return storage;
   }
   
   public void setStorage(StorageProfile storage)
   {
      this.storage = storage;
   }
   
   public NetworkProfile getNetwork()
   {
      return network;
   }
   
   public void setNetwork(NetworkProfile network)
   {
      this.network = network;
   }
   
   public DateTimeProfile getDatetime()
   {
      return datetime;
   }
   
   public void setDatetime(DateTimeProfile datetime)
   {
      this.datetime = datetime;
   }
   
   public FirewallProfile getFirewall()
   {
      return firewall;
   }
   
   public void setFirewall(FirewallProfile firewall)
   {
      this.firewall = firewall;
   }
   
   public SecurityProfile getSecurity()
   {
      return security;
   }
   
   public void setSecurity(SecurityProfile security)
   {
      this.security = security;
   }
   
   public ServiceProfile[] getService()
   {
      return service;
   }
   
   public void setService(ServiceProfile[] service)
   {
      this.service = service;
   }
   
   public OptionProfile[] getOption()
   {
      return option;
   }
   
   public void setOption(OptionProfile[] option)
   {
      this.option = option;
   }
   
   public UserProfile[] getUserAccount()
   {
      return userAccount;
   }
   
   public void setUserAccount(UserProfile[] userAccount)
   {
      this.userAccount = userAccount;
   }
   
   public UserGroupProfile[] getUsergroupAccount()
   {
      return usergroupAccount;
   }
   
   public void setUsergroupAccount(UserGroupProfile[] usergroupAccount)
   {
      this.usergroupAccount = usergroupAccount;
   }
   
   public AuthenticationProfile getAuthentication()
   {
      return authentication;
   }
   
   public void setAuthentication(AuthenticationProfile authentication)
   {
      this.authentication = authentication;
   }
   
   @Override
   public String toString()
   {
      // This is only a starting capacity. The builder grows if the text runs longer.
      final StringBuilder result = new StringBuilder(440);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostApplyProfileImpl");
      result.append(":\n");
      // Each single-valued subprofile prints as its class name plus its hashCode in hex, not
      // through its own toString. The contents of nested profiles therefore stay out of this text.
      // A null field prints as "null".
      result.append("memory = ");
      if (this.memory == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.memory.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.memory.hashCode()));
      }
      result.append(",\n");
      result.append("storage = ");
      if (this.storage == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.storage.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.storage.hashCode()));
      }
      result.append(",\n");
      result.append("network = ");
      if (this.network == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.network.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.network.hashCode()));
      }
      result.append(",\n");
      result.append("datetime = ");
      if (this.datetime == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.datetime.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.datetime.hashCode()));
      }
      result.append(",\n");
      result.append("firewall = ");
      if (this.firewall == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.firewall.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.firewall.hashCode()));
      }
      result.append(",\n");
      result.append("security = ");
      if (this.security == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.security.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.security.hashCode()));
      }
      result.append(",\n");
      result.append("service = ");
      // Array fields print in identity form (type and hash), without listing their elements. A
      // null array prints as "null".
      result.append(this.service);
      result.append(",\n");
      result.append("option = ");
      result.append(this.option);
      result.append(",\n");
      result.append("userAccount = ");
      result.append(this.userAccount);
      result.append(",\n");
      result.append("usergroupAccount = ");
      result.append(this.usergroupAccount);
      result.append(",\n");
      result.append("authentication = ");
      if (this.authentication == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.authentication.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.authentication.hashCode()));
      }
      // The inherited fields come last, after every field declared here.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
   
}
