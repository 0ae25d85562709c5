package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlInfo;

/**
 * Carries the current failover level as a plain int, so it reads 0 rather than null when never
 * set.
 */
public
class FailoverLevelAdmissionControlInfoImpl
    extends FailoverLevelAdmissionControlInfo
{

   /*
    * Default constructor.
    */
   public
   FailoverLevelAdmissionControlInfoImpl()
   {
   }


   public
   FailoverLevelAdmissionControlInfoImpl(
         final int currentFailoverLevel)
   {
      // No range check is made here. Any int, negative ones included, is stored as given.
      m_currentFailoverLevel = currentFailoverLevel;
   }

   /*
    * Simple property.
    */
   private int m_currentFailoverLevel;

   public int getCurrentFailoverLevel()
   {
      return m_currentFailoverLevel;
   }


   public void setCurrentFailoverLevel(
         int currentFailoverLevel)
   {
      m_currentFailoverLevel = currentFailoverLevel;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(40);
      s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverLevelAdmissionControlInfoImpl");
      s.append(":\n");
      s.append("currentFailoverLevel = ").append(m_currentFailoverLevel).append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   private static final long serialVersionUID = 1L;
}
