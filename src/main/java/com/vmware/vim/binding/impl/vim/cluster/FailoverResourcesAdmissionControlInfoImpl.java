package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlInfo;

/**
 * Reports current CPU and memory failover resources as int percentages. Both read 0 if never set,
 * so 0 cannot be told apart from unset.
 */
public
class FailoverResourcesAdmissionControlInfoImpl
    extends FailoverResourcesAdmissionControlInfo
{

   /*
    * Default constructor.
    */
   public
   FailoverResourcesAdmissionControlInfoImpl()
   {
   }


   public
   FailoverResourcesAdmissionControlInfoImpl(
         final int currentCpuFailoverResourcesPercent,
         final int currentMemoryFailoverResourcesPercent)
   {
      // No bound such as 0 to 100 is enforced. Values are stored as given.
      m_currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
      m_currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   /*
    * Simple property.
    */
   private int m_currentCpuFailoverResourcesPercent;

   public int getCurrentCpuFailoverResourcesPercent()
   {
      return m_currentCpuFailoverResourcesPercent;
   }


   public void setCurrentCpuFailoverResourcesPercent(
         int currentCpuFailoverResourcesPercent)
   {
      m_currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
   }

   /*
    * Simple property.
    */
   private int m_currentMemoryFailoverResourcesPercent;

   public int getCurrentMemoryFailoverResourcesPercent()
   {
      return m_currentMemoryFailoverResourcesPercent;
   }


   public void setCurrentMemoryFailoverResourcesPercent(
         int currentMemoryFailoverResourcesPercent)
   {
      m_currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverResourcesAdmissionControlInfoImpl");
      s.append(":\n");
      // Fields are joined with ",\n" and the last one ends with "\n", so a new field must keep
      // that pattern.
      s.append("currentCpuFailoverResourcesPercent = ").append(m_currentCpuFailoverResourcesPercent).append(",\n");
      s.append("currentMemoryFailoverResourcesPercent = ").append(m_currentMemoryFailoverResourcesPercent).append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   private static final long serialVersionUID = 1L;
}
