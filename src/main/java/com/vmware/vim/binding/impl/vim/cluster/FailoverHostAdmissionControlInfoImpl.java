package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.FailoverHostAdmissionControlInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Admission-control info holding one status entry per host. toString prints this class's field
 * first, then the base class text.
 */
public
class FailoverHostAdmissionControlInfoImpl
    extends FailoverHostAdmissionControlInfo
{

   /*
    * Default constructor.
    */
   public
   FailoverHostAdmissionControlInfoImpl()
   {
   }


   public
   FailoverHostAdmissionControlInfoImpl(
         final FailoverHostAdmissionControlInfo.HostStatus[] hostStatus)
   {
      // Stored without copying, so the caller and this object share one array.
      m_hostStatus = hostStatus;
   }

   /*
    * Simple property.
    */
   private FailoverHostAdmissionControlInfo.HostStatus[] m_hostStatus;

   public FailoverHostAdmissionControlInfo.HostStatus[] getHostStatus()
   {
      // Returns the held array itself, so writes to its elements change this object.
      return m_hostStatus;
   }


   public void setHostStatus(
         FailoverHostAdmissionControlInfo.HostStatus[] hostStatus)
   {
      m_hostStatus = hostStatus;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverHostAdmissionControlInfoImpl");
      s.append(":\n");
      // The array appears as type and hash, not as its HostStatusImpl entries.
      s.append("hostStatus = ").append(m_hostStatus).append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   /**
    * One host reference with its ManagedEntity.Status. Both are null when built with the default
    * constructor.
    */
   public static
   class HostStatusImpl
      extends HostStatus
   {

      /*
       * Default constructor.
       */
      public
      HostStatusImpl()
      {
      }


      public
      HostStatusImpl(
            final ManagedObjectReference host,
            final ManagedEntity.Status status)
      {
         m_host = host;
         m_status = status;
      }

      /*
       * Simple property.
       */
      private ManagedObjectReference m_host;

      public ManagedObjectReference getHost()
      {
         return m_host;
      }


      public void setHost(
            ManagedObjectReference host)
      {
         m_host = host;
      }

      /*
       * Simple property.
       */
      private ManagedEntity.Status m_status;

      public ManagedEntity.Status getStatus()
      {
         return m_status;
      }


      public void setStatus(
            ManagedEntity.Status status)
      {
         m_status = status;
      }

      @Override
      public String toString()
      {
         StringBuilder s = new StringBuilder(80);
         s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverHostAdmissionControlInfoImpl.HostStatusImpl");
         s.append(":\n");
         s.append("host = ");
         if (m_host == null) {
            s.append("null");
         } else {
            // The host reference is shown only by class name and hash code rather than by its own
            // text.
            s.append(m_host.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(m_host.hashCode()));
         }
         s.append(",\n");
         // Status is appended through String.valueOf, so a null status prints as "null".
         s.append("status = ").append(m_status).append("\n");
         s.append("inherited from ").append(super.toString());
         return s.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   private static final long serialVersionUID = 1L;
}
