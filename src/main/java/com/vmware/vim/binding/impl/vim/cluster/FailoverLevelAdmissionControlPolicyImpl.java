package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.SlotPolicy;

/**
 * Failover level plus a SlotPolicy. The level defaults to 0 and the slot policy to null.
 */
public
class FailoverLevelAdmissionControlPolicyImpl
    extends FailoverLevelAdmissionControlPolicy
{

   /*
    * Default constructor.
    */
   public
   FailoverLevelAdmissionControlPolicyImpl()
   {
   }


   public
   FailoverLevelAdmissionControlPolicyImpl(
         final int failoverLevel,
         final SlotPolicy slotPolicy)
   {
      // Values are stored unchecked, and the slot policy object is shared, not copied.
      m_failoverLevel = failoverLevel;
      m_slotPolicy = slotPolicy;
   }

   /*
    * Simple property.
    */
   private int m_failoverLevel;

   public int getFailoverLevel()
   {
      return m_failoverLevel;
   }


   public void setFailoverLevel(
         int failoverLevel)
   {
      m_failoverLevel = failoverLevel;
   }

   /*
    * Simple property.
    */
   private SlotPolicy m_slotPolicy;

   public SlotPolicy getSlotPolicy()
   {
      return m_slotPolicy;
   }


   public void setSlotPolicy(
         SlotPolicy slotPolicy)
   {
      m_slotPolicy = slotPolicy;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vim.binding.impl.vim.cluster.FailoverLevelAdmissionControlPolicyImpl");
      s.append(":\n");
      // The first field ends with ",\n" and the last with "\n", before the base class text is
      // appended.
      s.append("failoverLevel = ").append(m_failoverLevel).append(",\n");
      s.append("slotPolicy = ");
      if (m_slotPolicy == null) {
         s.append("null");
      } else {
         // Only the slot policy's class name and hash code are printed. Its own field values do
         // not appear in this output.
         s.append(m_slotPolicy.getClass().getName())
               .append("@")
               .append(Integer.toHexString(m_slotPolicy.hashCode()));
      }
      s.append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   private static final long serialVersionUID = 1L;
}
