package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;

/**
 * Port-group profile that adds an IP address profile to the inherited port-group fields. The
 * no-argument constructor leaves ipConfig null.
 */
public class HostPortGroupProfileImpl extends HostPortGroupProfile {
   private static final long serialVersionUID = 1L;
   
   private IpAddressProfile  ipConfig;
   
   public HostPortGroupProfileImpl()
   {
   }
   
   public HostPortGroupProfileImpl(boolean enabled, Policy[] policy,
         String typeId, String displayName, ApplyProfileProperty[] parameter,
         String key, String portGroupName, PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile virtualSwitchSelection,
         NetworkPolicyProfile networkPolicy, IpAddressProfile ipConfig)
   {
      // The ten inherited values go to PortGroupProfileImpl unchanged. Only ipConfig is kept in
      // this class.
      super(enabled, policy, typeId, displayName, parameter, null, null, null, null, null, null, key, portGroupName, vlan, virtualSwitchSelection, networkPolicy, ipConfig);
      this.ipConfig = ipConfig;
   }
   
   public IpAddressProfile getIpConfig()
   {
      return ipConfig;
   }
   
   public void setIpConfig(IpAddressProfile ipConfig)
   {
      this.ipConfig = ipConfig;
   }
   
   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.HostPortGroupProfileImpl");
      result.append(":\n");
      result.append("ipConfig = ");
      // The nested profile prints as its class name and hex hashCode, not through its own
      // toString. A null ipConfig prints as "null".
      if (this.ipConfig == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.ipConfig.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
   
}
