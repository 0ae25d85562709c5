/*
 * Supplies a concrete cluster summary record that adds seven cluster values (currentFailoverLevel,
 * admissionControlInfo, numVmotions, targetBalance, currentBalance, currentEVCModeKey, dasData) on
 * top of the compute-resource summary values handled by the superclass. The full constructor
 * passes all sixteen arguments to the superclass constructor and then also keeps the seven cluster
 * values in private fields. Every overridden getter and setter here reads and writes only those
 * private copies. toString reports the seven values before appending the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasData;

/**
 * Serves only as a holder for the nested SummaryImpl and has no state or methods of its own.
 */
public class ClusterComputeResource_Impl
{
   public static class SummaryImpl extends ClusterComputeResource.Summary {
      private static final long serialVersionUID = 1L;

      /**
       * Leaves the seven private fields at Java defaults: 0 for the int fields and null for the
       * rest, so getTargetBalance and getCurrentBalance return null rather than 0 until set.
       */
      public SummaryImpl()
      {
         super();
      }

      /**
       * The first nine arguments go only to the superclass constructor; this class keeps no copy
       * of them and does not override their accessors.
       */
      public SummaryImpl(int totalCpu, long totalMemory, short numCpuCores,
            short numCpuThreads, int effectiveCpu, long effectiveMemory,
            int numHosts, int numEffectiveHosts, ManagedEntity.Status overallStatus,
            int currentFailoverLevel, DasAdmissionControlInfo admissionControlInfo,
            int numVmotions, Integer targetBalance, Integer currentBalance,
            String currentEVCModeKey, DasData dasData)
      {
         super(totalCpu, totalMemory, numCpuCores, numCpuThreads, effectiveCpu, effectiveMemory, numHosts, numEffectiveHosts, overallStatus, currentFailoverLevel, admissionControlInfo, numVmotions, targetBalance, currentBalance, currentEVCModeKey, dasData);
         // Storing the seven cluster values a second time is what lets the overridden getters
         // below return them, because those getters read these private fields and not whatever the
         // superclass constructor recorded.
         this.currentFailoverLevel = currentFailoverLevel;
         this.admissionControlInfo = admissionControlInfo;
         this.numVmotions = numVmotions;
         this.targetBalance = targetBalance;
         this.currentBalance = currentBalance;
         this.currentEVCModeKey = currentEVCModeKey;
         this.dasData = dasData;
      }

      /**
       * Each accessor pair below touches only this class's private field and never calls the
       * superclass accessor, so a value set here shows through this object's getters and toString.
       */
      @Override
      public int getCurrentFailoverLevel()
      {
         return currentFailoverLevel;
      }
      @Override
      public void setCurrentFailoverLevel(int currentFailoverLevel)
      {
         this.currentFailoverLevel = currentFailoverLevel;
      }

      @Override
      public DasAdmissionControlInfo getAdmissionControlInfo()
      {
         return admissionControlInfo;
      }
      @Override
      public void setAdmissionControlInfo(DasAdmissionControlInfo admissionControlInfo)
      {
         this.admissionControlInfo = admissionControlInfo;
      }

      @Override
      public int getNumVmotions()
      {
         return numVmotions;
      }
      @Override
      public void setNumVmotions(int numVmotions)
      {
         this.numVmotions = numVmotions;
      }

      /**
       * targetBalance and currentBalance are boxed Integers, so null means unset; unboxing a null
       * result into an int throws NullPointerException.
       */
      @Override
      public Integer getTargetBalance()
      {
         return targetBalance;
      }
      @Override
      public void setTargetBalance(Integer targetBalance)
      {
         this.targetBalance = targetBalance;
      }

      @Override
      public Integer getCurrentBalance()
      {
         return currentBalance;
      }
      @Override
      public void setCurrentBalance(Integer currentBalance)
      {
         this.currentBalance = currentBalance;
      }

      @Override
      public String getCurrentEVCModeKey()
      {
         return currentEVCModeKey;
      }
      @Override
      public void setCurrentEVCModeKey(String currentEVCModeKey)
      {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      @Override
      public DasData getDasData()
      {
         return dasData;
      }
      @Override
      public void setDasData(DasData dasData)
      {
         this.dasData = dasData;
      }

      @Override
      public String toString()
      {
         // 280 is only the starting capacity; the builder grows if the text runs longer.
         StringBuilder strBuilder = new StringBuilder(280);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ClusterComputeResource_Impl.SummaryImpl");
         strBuilder.append(":\n");

         strBuilder.append("currentFailoverLevel = ");
         strBuilder.append(currentFailoverLevel);
         strBuilder.append(",\n");

         strBuilder.append("admissionControlInfo = ");
         // Object fields print as class name, '@' and hex hash code rather than through their own
         // toString, so nested objects are not expanded; for example, a hashCode of 255 prints as
         // the class name followed by @ff.
         if (admissionControlInfo == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(admissionControlInfo.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(admissionControlInfo.hashCode()));
         }
         strBuilder.append(",\n");

         strBuilder.append("numVmotions = ");
         strBuilder.append(numVmotions);
         strBuilder.append(",\n");

         strBuilder.append("targetBalance = ");
         // StringBuilder.append(Object) writes "null" for a null Integer, so no null check is
         // needed here.
         strBuilder.append(targetBalance);
         strBuilder.append(",\n");

         strBuilder.append("currentBalance = ");
         strBuilder.append(currentBalance);
         strBuilder.append(",\n");

         strBuilder.append("currentEVCModeKey = ");
         strBuilder.append(currentEVCModeKey);
         strBuilder.append(",\n");

         strBuilder.append("dasData = ");
         if (dasData == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(dasData.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(dasData.hashCode()));
         }
         // No comma follows dasData; the superclass text comes after a newline and "inherited from
         // ", so the output always ends with the superclass toString.
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      /**
       * Private copies of the cluster values that all accessors and toString in this class use.
       */
      private int currentFailoverLevel;

      private DasAdmissionControlInfo admissionControlInfo;

      private int numVmotions;

      private Integer targetBalance;

      private Integer currentBalance;

      private String currentEVCModeKey;

      private DasData dasData;
   }
}
