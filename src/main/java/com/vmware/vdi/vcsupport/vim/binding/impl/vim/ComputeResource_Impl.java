/*
 * Provides four concrete data records for compute-resource values: a config info and a config spec
 * that each hold vmSwapPlacement and a nullable spbmEnabled flag, a summary of nine CPU, memory,
 * host-count and status values, and a per-host license record pairing a ManagedObjectReference
 * with a license state. Each class keeps its values in private fields that the overridden getters
 * and setters read and write directly, without validation or copying. Each toString lists its own
 * fields as "name = value" lines and ends by appending the superclass toString after "inherited
 * from". Object-reference fields are shown only as class name and hash code.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Serves only as a holder for the nested classes below; it has no state of its own.
 */
public class ComputeResource_Impl
{
   /**
    * Has the same two fields, accessors and toString layout as ConfigSpecImpl below; the two
    * differ only in the superclass they extend and the class name they print.
    */
   public static class ConfigInfoImpl extends ComputeResource.ConfigInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Both fields start as null, so isSpbmEnabled and getSpbmEnabled return null until a value
       * is set.
       */
      public ConfigInfoImpl()
      {
         super();
      }

      /**
       * With no explicit super call, the superclass no-arg constructor runs first; both arguments
       * are then stored as given, null included.
       */
      public ConfigInfoImpl(String vmSwapPlacement, Boolean spbmEnabled)
      {
         this.vmSwapPlacement = vmSwapPlacement;
         this.spbmEnabled = spbmEnabled;
      }

      @Override
      public String getVmSwapPlacement()
      {
         return this.vmSwapPlacement;
      }

      @Override
      public void setVmSwapPlacement(String vmSwapPlacement)
      {
         this.vmSwapPlacement = vmSwapPlacement;
      }

      /**
       * isSpbmEnabled and getSpbmEnabled return the same field, so the two always agree; a null
       * result means unset, and unboxing it into a boolean throws NullPointerException.
       */
      @Override
      public Boolean isSpbmEnabled()
      {
         return this.spbmEnabled;
      }

      @Override
      public Boolean getSpbmEnabled()
      {
         return this.spbmEnabled;
      }

      @Override
      public void setSpbmEnabled(Boolean spbmEnabled)
      {
         this.spbmEnabled = spbmEnabled;
      }

      @Override
      public String toString()
      {
         StringBuilder strBuilder = new StringBuilder(80);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl.ConfigInfoImpl");
         strBuilder.append(":\n");

         strBuilder.append("vmSwapPlacement = ");
         // A null vmSwapPlacement prints as the text "null" through append(Object).
         strBuilder.append(vmSwapPlacement);
         strBuilder.append(",\n");

         strBuilder.append("spbmEnabled = ");
         strBuilder.append(spbmEnabled);
         // spbmEnabled prints as true, false or null, and the superclass text follows with no
         // separating comma.
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      /**
       * Private fields are the only storage the accessors of this class use.
       */
      private String           vmSwapPlacement;

      private Boolean          spbmEnabled;
   }

   /**
    * Mirrors ConfigInfoImpl field for field, so any change to the fields, accessors or toString
    * layout of one applies equally to the other.
    */
   public static class ConfigSpecImpl extends ComputeResource.ConfigSpec {
      private static final long serialVersionUID = 1L;

      public ConfigSpecImpl()
      {
         super();
      }

      /**
       * With no explicit super call, the superclass no-arg constructor runs before the two values
       * are stored as given.
       */
      public ConfigSpecImpl(String vmSwapPlacement, Boolean spbmEnabled)
      {
         this.vmSwapPlacement = vmSwapPlacement;
         this.spbmEnabled = spbmEnabled;
      }

      @Override
      public String getVmSwapPlacement()
      {
         return this.vmSwapPlacement;
      }

      @Override
      public void setVmSwapPlacement(String vmSwapPlacement)
      {
         this.vmSwapPlacement = vmSwapPlacement;
      }

      /**
       * Returns the same field as getSpbmEnabled; null means unset and fails when unboxed into a
       * boolean.
       */
      @Override
      public Boolean isSpbmEnabled()
      {
         return this.spbmEnabled;
      }

      @Override
      public Boolean getSpbmEnabled()
      {
         return this.spbmEnabled;
      }

      @Override
      public void setSpbmEnabled(Boolean spbmEnabled)
      {
         this.spbmEnabled = spbmEnabled;
      }

      @Override
      public String toString()
      {
         // 80 is only the starting capacity; longer output makes the builder grow.
         StringBuilder strBuilder = new StringBuilder(80);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl.ConfigSpecImpl");
         strBuilder.append(":\n");

         strBuilder.append("vmSwapPlacement = ");
         strBuilder.append(vmSwapPlacement);
         strBuilder.append(",\n");

         strBuilder.append("spbmEnabled = ");
         strBuilder.append(spbmEnabled);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      private String           vmSwapPlacement;

      private Boolean          spbmEnabled;
   }

   /**
    * Holds nine capacity and status values exactly as passed; no relation between total and
    * effective values or between host counts is enforced here.
    */
   public static class SummaryImpl extends ComputeResource.Summary {
      private static final long serialVersionUID = 1L;

      public SummaryImpl()
      {
         super();
      }

      /**
       * Each argument is copied into the field of the same name; with no explicit super call, the
       * superclass no-arg constructor runs first.
       */
      public SummaryImpl(int totalCpu, long totalMemory, short numCpuCores,
            short numCpuThreads, int effectiveCpu, long effectiveMemory,
            int numHosts, int numEffectiveHosts,
            ManagedEntity.Status overallStatus)
      {
         this.totalCpu = totalCpu;
         this.totalMemory = totalMemory;
         this.numCpuCores = numCpuCores;
         this.numCpuThreads = numCpuThreads;
         this.effectiveCpu = effectiveCpu;
         this.effectiveMemory = effectiveMemory;
         this.numHosts = numHosts;
         this.numEffectiveHosts = numEffectiveHosts;
         this.overallStatus = overallStatus;
      }

      @Override
      public int getTotalCpu()
      {
         return this.totalCpu;
      }
      @Override
      public void setTotalCpu(int totalCpu)
      {
         this.totalCpu = totalCpu;
      }

      /**
       * Memory values are long while CPU values are int, so callers must keep those types when
       * copying them elsewhere.
       */
      @Override
      public long getTotalMemory()
      {
         return this.totalMemory;
      }
      @Override
      public void setTotalMemory(long totalMemory)
      {
         this.totalMemory = totalMemory;
      }

      /**
       * numCpuCores and numCpuThreads are short, so they hold -32768 to 32767; casting an int such
       * as 40000 to short wraps it to -25536 (40000 - 65536).
       */
      @Override
      public short getNumCpuCores()
      {
         return this.numCpuCores;
      }
      @Override
      public void setNumCpuCores(short numCpuCores)
      {
         this.numCpuCores = numCpuCores;
      }

      @Override
      public short getNumCpuThreads()
      {
         return this.numCpuThreads;
      }
      @Override
      public void setNumCpuThreads(short numCpuThreads)
      {
         this.numCpuThreads = numCpuThreads;
      }

      @Override
      public int getEffectiveCpu()
      {
         return this.effectiveCpu;
      }
      @Override
      public void setEffectiveCpu(int effectiveCpu)
      {
         this.effectiveCpu = effectiveCpu;
      }

      @Override
      public long getEffectiveMemory()
      {
         return this.effectiveMemory;
      }
      @Override
      public void setEffectiveMemory(long effectiveMemory)
      {
         this.effectiveMemory = effectiveMemory;
      }

      @Override
      public int getNumHosts()
      {
         return this.numHosts;
      }
      @Override
      public void setNumHosts(int numHosts)
      {
         this.numHosts = numHosts;
      }

      @Override
      public int getNumEffectiveHosts()
      {
         return this.numEffectiveHosts;
      }
      @Override
      public void setNumEffectiveHosts(int numEffectiveHosts)
      {
         this.numEffectiveHosts = numEffectiveHosts;
      }

      /**
       * overallStatus may be null; toString then prints "null", otherwise the value's own
       * toString.
       */
      @Override
      public ManagedEntity.Status getOverallStatus()
      {
         return this.overallStatus;
      }
      @Override
      public void setOverallStatus(ManagedEntity.Status overallStatus)
      {
         this.overallStatus = overallStatus;
      }

      @Override
      public String toString()
      {
         // 360 is only a starting capacity for the nine lines; the builder grows as needed.
         StringBuilder strBuilder = new StringBuilder(360);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl.SummaryImpl");
         strBuilder.append(":\n");

         // Primitive fields print as decimal numbers, so an unset field shows as 0 and cannot be
         // told apart from a real zero.
         strBuilder.append("totalCpu = ");
         strBuilder.append(totalCpu);
         strBuilder.append(",\n");

         strBuilder.append("totalMemory = ");
         strBuilder.append(totalMemory);
         strBuilder.append(",\n");

         strBuilder.append("numCpuCores = ");
         strBuilder.append(numCpuCores);
         strBuilder.append(",\n");

         strBuilder.append("numCpuThreads = ");
         strBuilder.append(numCpuThreads);
         strBuilder.append(",\n");

         strBuilder.append("effectiveCpu = ");
         strBuilder.append(effectiveCpu);
         strBuilder.append(",\n");

         strBuilder.append("effectiveMemory = ");
         strBuilder.append(effectiveMemory);
         strBuilder.append(",\n");

         strBuilder.append("numHosts = ");
         strBuilder.append(numHosts);
         strBuilder.append(",\n");

         strBuilder.append("numEffectiveHosts = ");
         strBuilder.append(numEffectiveHosts);
         strBuilder.append(",\n");

         strBuilder.append("overallStatus = ");
         strBuilder.append(overallStatus);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      private int                    totalCpu;

      private long                   totalMemory;

      private short                  numCpuCores;

      private short                  numCpuThreads;

      private int                    effectiveCpu;

      private long                   effectiveMemory;

      private int                    numHosts;

      private int                    numEffectiveHosts;

      private ManagedEntity.Status   overallStatus;
   }

   /**
    * Pairs a host reference with its license state, both stored as given in private fields.
    */
   public static class HostSPBMLicenseInfoImpl extends ComputeResource.HostSPBMLicenseInfo {
      private static final long serialVersionUID = 1L;

      public HostSPBMLicenseInfoImpl()
      {
         super();
      }

      /**
       * With no explicit super call, the superclass no-arg constructor runs before host and
       * licenseState are stored.
       */
      public HostSPBMLicenseInfoImpl(
            ManagedObjectReference host,
            ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState)
      {
         this.host = host;
         this.licenseState = licenseState;
      }

      @Override
      public ManagedObjectReference getHost()
      {
         return this.host;
      }

      @Override
      public void setHost(ManagedObjectReference host)
      {
         this.host = host;
      }

      @Override
      public ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState getLicenseState()
      {
         return this.licenseState;
      }

      @Override
      public void setLicenseState(
            ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState)
      {
         this.licenseState = licenseState;
      }

      @Override
      public String toString()
      {
         // 80 is only a starting capacity for the builder.
         StringBuilder strBuilder = new StringBuilder(80);

         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl.HostSPBMLicenseInfoImpl");
         strBuilder.append(":\n");

         strBuilder.append("host = ");
         // host prints as class name and hex hash code of the reference object, not its contents;
         // a null host prints "null".
         if (host == null) {
            strBuilder.append("null");
         } else {
            strBuilder.append(host.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(host.hashCode()));
         }
         strBuilder.append(",\n");

         strBuilder.append("licenseState = ");
         // licenseState prints through its own toString, or as "null" when unset.
         strBuilder.append(licenseState);
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());

         return strBuilder.toString();
      }

      /**
       * host is kept as the same reference that was passed in, with no copy made.
       */
      private ManagedObjectReference host;

      private ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState;
   }
}
