/*
 * Represents a recovery event that adds four plain strings (host name, port key, dvs UUID and
 * vnic) to the thirteen values its superclass takes. The full constructor hands the shared values
 * to super and then stores the four strings in parameter order. The empty constructor plus the
 * setters lets each field be assigned later and independently of the others. toString lists the
 * four fields one per line and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RecoveryEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class RecoveryEventImpl extends RecoveryEvent {
   private static final long serialVersionUID = 1L;

   /**
    * None of the four strings is validated, so each may be null or empty.
    */
   private String hostName;
   private String portKey;
   private String dvsUuid;
   private String vnic;


   public RecoveryEventImpl() {
   }

   /**
    * The last four parameters are all String, so swapping two at a call site still compiles and
    * stores them in the wrong fields.
    */
   public RecoveryEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, String hostName, String portKey, String dvsUuid, String vnic) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.hostName = hostName;
      this.portKey = portKey;
      this.dvsUuid = dvsUuid;
      this.vnic = vnic;
   }

   public String getHostName() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getPortKey() {
      return portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public String getDvsUuid() {
      return dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String getVnic() {
      return vnic;
   }

   public void setVnic(String vnic) {
      this.vnic = vnic;
   }

   public String toString() {
      // 160 is only an initial capacity; the builder grows if the values are longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("com.vmware.vim.binding.impl.vim.event.RecoveryEventImpl");
      objString.append(":\n");
      objString.append("hostName = ");
      // Strings are appended as they are, so a null field renders as the word null and an empty
      // one leaves nothing after the equals sign.
      objString.append(hostName);
      objString.append(",\n");
      objString.append("portKey = ");
      objString.append(portKey);
      objString.append(",\n");
      objString.append("dvsUuid = ");
      objString.append(dvsUuid);
      objString.append(",\n");
      objString.append("vnic = ");
      objString.append(vnic);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
