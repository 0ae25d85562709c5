package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortConnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event when port changed to connected state.
 */
public class DvsPortConnectedEventImpl extends DvsPortConnectedEvent {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String portKey;
   /**
    * The connected object is held by reference; nothing here copies or checks it.
    */
   private PortConnectee connectee;

   /**
    * Leaves portKey and connectee null until the setters fill them.
    */
   public DvsPortConnectedEventImpl() {
      super();
   }

   /**
    * The first thirteen arguments go to DvsEventImpl in its declared order; only portKey and
    * connectee belong to this event.
    */
   public DvsPortConnectedEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, java.lang.String portKey,
            PortConnectee connectee) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, connectee);
      this.portKey = portKey;
      this.connectee = connectee;
   }

   /**
    * Port key.
    *
    * @return portKey
    *            Port key.
    */
   public java.lang.String getPortKey() {
      return portKey;
   }

   /**
    * Sets the value of portKey property.
    *
    * @param portKey
    *            Port key.
    */
   public void setPortKey(java.lang.String portKey) {
      this.portKey = portKey;
   }

   /**
    * The object connected to the port.
    *
    * @return connectee
    *            The object connected to the port.
    */
   public PortConnectee getConnectee() {
      return connectee;
   }

   /**
    * Sets the value of connectee property.
    *
    * @param connectee
    *            The object connected to the port.
    */
   public void setConnectee(
            PortConnectee connectee) {
      this.connectee = connectee;
   }

   @Override
   public String toString() {
      // 80 is a starting capacity only; longer output grows the builder.
      StringBuilder builder = new StringBuilder(80);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortConnectedEventImpl.class
                        .getName()).append(":\n");
      builder.append("portKey = ").append(portKey).append(",\n");
      // connectee is shown as class name plus hex hash code rather than through its own toString;
      // a null connectee prints "null".
      builder.append("connectee = ");
      if (connectee == null) {
         builder.append("null");
      } else {
         builder.append(connectee.getClass().getName()).append("@").append(
                  Integer.toHexString(connectee.hashCode()));
      }
      builder.append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
