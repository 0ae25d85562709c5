/*
 * Wraps an array of VirtualNicManager.NetConfig entries with accessors and a toString; it holds no
 * other state and does no processing.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("HostVirtualNicManagerInfo")
@data
@propertyOrder({ "netConfig" })
public class VirtualNicManagerInfo extends DynamicDataImpl {
   private static final long    serialVersionUID = 1L;
   // Null and an empty array are both kept as given. The constructor and setter store the caller's
   // array itself, so later changes to its elements show through here.
   public VirtualNicManager.NetConfig[] netConfig;

   public VirtualNicManagerInfo() {
      super();
   }

   public VirtualNicManagerInfo(
      VirtualNicManager.NetConfig[]             netConfig
   ) {
      super();
      this.netConfig               = netConfig;
   }
   // These accessors are marked @list, whereas NetConfig's own array properties use @map.
   @list
   @optional
   @versionClass(version5.class)
   public VirtualNicManager.NetConfig[] getNetConfig() {
      return netConfig;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setNetConfig(VirtualNicManager.NetConfig[] netConfig) {
      this.netConfig = netConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.vim.host.VirtualNicManagerInfo"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$

      objString.append("netConfig" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      // append(Object) on an array uses the array's default toString, so this prints the array's
      // JVM type name and a hex hash, not the NetConfig elements.
      objString.append(netConfig);
      objString.append("\n"); //$NON-NLS-1$

      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
