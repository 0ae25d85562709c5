package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Admission control info listing one status entry per host.
 */
public class FailoverHostAdmissionControlInfoImpl extends FailoverHostAdmissionControlInfo {

   private static final long    serialVersionUID = 1L;
   private HostStatus[]         hostStatus;

   public FailoverHostAdmissionControlInfoImpl() {
   }

   /**
    * Only hostStatus is set here. The superclass no-argument constructor runs implicitly, so
    * inherited fields keep their defaults.
    */
   public FailoverHostAdmissionControlInfoImpl(HostStatus[] hostStatus) {
      this.hostStatus = hostStatus;
   }

   public HostStatus[] getHostStatus() {
      return this.hostStatus;
   }

   public void setHostStatus(HostStatus[] hostStatus) {
      this.hostStatus = hostStatus;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(40);
      sb.append(FailoverHostAdmissionControlInfoImpl.class.getCanonicalName() + ":\n");
      // Appending the array prints its type and hash, not each host status.
      sb.append("hostStatus = ").append(this.hostStatus).append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * Pairs one host reference with its status. Both may be null after the no-argument constructor.
    */
   public static class HostStatusImpl extends HostStatus {

      private static final long    serialVersionUID = 1L;
      private ManagedObjectReference     host;
      private ManagedEntity.Status status;

      public HostStatusImpl() {
      }

      public HostStatusImpl(ManagedObjectReference host, ManagedEntity.Status status) {

         this.host   = host;
         this.status = status;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public ManagedEntity.Status getStatus() {
         return this.status;
      }

      public void setStatus(ManagedEntity.Status status) {
         this.status = status;
      }


      public java.lang.String toString() {
         final StringBuilder sb = new StringBuilder(80);
         sb.append(HostStatusImpl.class.getCanonicalName() + ":\n");
         sb.append("host = ");
         if (null == this.host) {
            sb.append("null");
         } else {
            // Prints only the class name and hashCode of host, so its own toString is never
            // called.
            sb.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
         }
         sb.append(",\n");
         sb.append("status = ").append(this.status).append('\n');
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }

}
