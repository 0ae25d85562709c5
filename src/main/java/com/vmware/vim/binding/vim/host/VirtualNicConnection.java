/*
 * Records a virtual NIC's connection as a portgroup name and a dvPort PortConnection, both with
 * @optional accessors. The class holds only these two public fields, their accessors and a
 * toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("HostVirtualNicConnection")
@data
@propertyOrder({ "portgroup", "dvPort" })
public class VirtualNicConnection extends DynamicDataImpl {
   private static final long    serialVersionUID = 1L;
   public String                portgroup;
   // dvPort is held by reference: setDvPort and the constructor assign it without copying.
   public PortConnection        dvPort;

   public VirtualNicConnection() {
      super();
   }

   // Either argument may be null; nothing here requires that at least one of them is set.
   public VirtualNicConnection(
      String                        portgroup,
      PortConnection     dvPort
   ) {
      super();
      this.portgroup               = portgroup;
      this.dvPort                  = dvPort;
   }
   @optional
   @versionClass(version5.class)
   public String getPortgroup() {
      return portgroup;
   }

   @optional
   @versionClass(version5.class)
   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   @optional
   @versionClass(version5.class)
   public PortConnection getDvPort() {
      return dvPort;
   }

   @optional
   @versionClass(version5.class)
   public void setDvPort(PortConnection dvPort) {
      this.dvPort = dvPort;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.vim.host.VirtualNicConnection"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$

      objString.append("portgroup" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(portgroup);
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("dvPort" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      // Only dvPort needs a null check, because it is printed as class name and hex hash.
      // portgroup goes through append(String), which writes "null" itself.
      if (dvPort == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(dvPort.getClass().getName());
         objString.append("@");  //$NON-NLS-1$
         objString.append(Integer.toHexString(dvPort.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$

      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
