package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;

/**
 * Pairs a Recommendation array with a DrsFaults value. With the default constructor both stay null
 * until set.
 */
public
class EnterMaintenanceResultImpl
    extends EnterMaintenanceResult
{

   /*
    * Default constructor.
    */
   public
   EnterMaintenanceResultImpl()
   {
   }


   public
   EnterMaintenanceResultImpl(
         final Recommendation[] recommendations,
         final DrsFaults fault)
   {
      // The array is stored as passed, not copied, so later changes by the caller show through
      // getRecommendations.
      m_recommendations = recommendations;
      m_fault = fault;
   }

   /*
    * Simple property.
    */
   private Recommendation[] m_recommendations;

   public Recommendation[] getRecommendations()
   {
      return m_recommendations;
   }


   public void setRecommendations(
         Recommendation[] recommendations)
   {
      m_recommendations = recommendations;
   }

   /*
    * Simple property.
    */
   private DrsFaults m_fault;

   public DrsFaults getFault()
   {
      return m_fault;
   }


   public void setFault(
         DrsFaults fault)
   {
      m_fault = fault;
   }

   @Override
   public String toString()
   {
      StringBuilder s = new StringBuilder(80);
      s.append("com.vmware.vim.binding.impl.vim.cluster.EnterMaintenanceResultImpl");
      s.append(":\n");
      // Appending an array prints its type and hash, not its elements.
      s.append("recommendations = ").append(m_recommendations).append(",\n");
      s.append("fault = ");
      if (m_fault == null) {
         s.append("null");
      } else {
         // Only the fault's class name and hash code are printed, not its own toString text, so
         // nested content is not expanded here.
         s.append(m_fault.getClass().getName())
               .append("@")
               .append(Integer.toHexString(m_fault.hashCode()));
      }
      s.append("\n");
      s.append("inherited from ").append(super.toString());
      return s.toString();
   }

   private static final long serialVersionUID = 1L;
}
