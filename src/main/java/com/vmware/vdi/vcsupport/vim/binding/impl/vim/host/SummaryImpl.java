package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Mutable data holder for a host summary. Every setter stores the value it is given as is, with no
 * null check, validation or copy. Nothing here keeps the fields consistent with one another, so
 * any mix of set and unset fields is possible.
 */
public class SummaryImpl extends com.vmware.vim.binding.vim.host.Summary {
   /**
    * Kept at 1L. Changing it makes instances serialized under the old value fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Returns the stored reference itself, so a caller who changes the returned object also changes
    * what this summary holds.
    */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
   {
      return host;
   }

   /**
    * Accepts null like every other setter here; toString prints a null reference as "null" instead
    * of failing.
    */
   @Override
   public void setHost(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
   }

   @Override
   public com.vmware.vim.binding.vim.host.Summary.HardwareSummary getHardware()
   {
      return hardware;
   }

   @Override
   public void setHardware(
      com.vmware.vim.binding.vim.host.Summary.HardwareSummary hardware)
   {
      this.hardware = hardware;
   }

   @Override
   public com.vmware.vim.binding.vim.host.RuntimeInfo getRuntime()
   {
      return runtime;
   }

   @Override
   public void setRuntime(
      com.vmware.vim.binding.vim.host.RuntimeInfo runtime)
   {
      this.runtime = runtime;
   }

   @Override
   public com.vmware.vim.binding.vim.host.Summary.ConfigSummary getConfig()
   {
      return config;
   }

   @Override
   public void setConfig(
      com.vmware.vim.binding.vim.host.Summary.ConfigSummary config)
   {
      this.config = config;
   }

   @Override
   public com.vmware.vim.binding.vim.host.Summary.QuickStats getQuickStats()
   {
      return quickStats;
   }

   @Override
   public void setQuickStats(
      com.vmware.vim.binding.vim.host.Summary.QuickStats quickStats)
   {
      this.quickStats = quickStats;
   }

   @Override
   public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus()
   {
      return overallStatus;
   }

   @Override
   public void setOverallStatus(
      com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus)
   {
      this.overallStatus = overallStatus;
   }

   /**
    * Primitive field: it defaults to false and can never be null, so "never set" and "set to
    * false" cannot be told apart.
    */
   @Override
   public boolean isRebootRequired()
   {
      return rebootRequired;
   }

   @Override
   public void setRebootRequired(boolean rebootRequired)
   {
      this.rebootRequired = rebootRequired;
   }

   /**
    * Returns the same array that was stored, not a copy. Writing into its elements changes this
    * object's state.
    */
   @Override
   public com.vmware.vim.binding.vim.CustomFieldsManager.Value[] getCustomValue()
   {
      return customValue;
   }

   /**
    * Keeps the caller's array, so later changes the caller makes to it show up here. Null and
    * empty arrays are both stored unchanged.
    */
   @Override
   public void setCustomValue(
      com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue)
   {
      this.customValue = customValue;
   }

   @Override
   public String getManagementServerIp()
   {
      return managementServerIp;
   }

   @Override
   public void setManagementServerIp(String managementServerIp)
   {
      this.managementServerIp = managementServerIp;
   }

   @Override
   public String getMaxEVCModeKey()
   {
      return maxEVCModeKey;
   }

   @Override
   public void setMaxEVCModeKey(String maxEVCModeKey)
   {
      this.maxEVCModeKey = maxEVCModeKey;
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

   /**
    * Writes one "name = value" line per field in declaration order, joined by ",\n", then
    * "inherited from " and the superclass text. Each field is printed by one of three rules:
    * nested data objects as class name, "@" and hex hash code; enums, Strings and primitives as
    * their own text; arrays in their type-and-hash form.
    */
   @Override
   public java.lang.String toString()
   {
      // 440 is only a starting capacity. The builder grows when the text is longer, so the number
      // affects allocation and never the output.
      final java.lang.StringBuilder sb = new java.lang.StringBuilder(440);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SummaryImpl");

      sb.append(":\n");
      sb.append("host = ");
      // The nested object is shown by class name and hash code instead of its own toString, so the
      // text stays one level deep. For example, a hash code of 255 appears as "@ff". Replacing
      // this with append(this.host) would expand the whole nested object into this output.
      if(this.host == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.host.getClass().getName());
         sb.append("@");
         sb.append(java.lang.Integer.toHexString(this.host.hashCode()));
      }
      sb.append(",\n");

      sb.append("hardware = ");
      if(this.hardware == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.hardware.getClass().getName());
         sb.append("@");
         sb.append(java.lang.Integer.toHexString(this.hardware.hashCode()));
      }
      sb.append(",\n");

      sb.append("runtime = ");
      if(this.runtime == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.runtime.getClass().getName());
         sb.append("@");
         sb.append(java.lang.Integer.toHexString(this.runtime.hashCode()));
      }
      sb.append(",\n");

      sb.append("config = ");
      if(this.config == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.config.getClass().getName());
         sb.append("@");
         sb.append(java.lang.Integer.toHexString(this.config.hashCode()));
      }
      sb.append(",\n");

      sb.append("quickStats = ");
      if(this.quickStats == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.quickStats.getClass().getName());
         sb.append("@");
         sb.append(java.lang.Integer.toHexString(this.quickStats.hashCode()));
      }
      sb.append(",\n");
      sb.append("overallStatus = ");
      // StringBuilder.append(Object) calls the enum's toString and writes "null" for a null field,
      // so no null check is needed here.
      sb.append(this.overallStatus);
      sb.append(",\n");
      sb.append("rebootRequired = ");
      // A boolean appends as "true" or "false".
      sb.append(this.rebootRequired);
      sb.append(",\n");

      sb.append("customValue = ");
      // Appending an array prints its type name and hash code, not its elements. A null array
      // prints "null".
      sb.append(this.customValue);
      sb.append(",\n");
      sb.append("managementServerIp = ");
      sb.append(this.managementServerIp);
      sb.append(",\n");
      sb.append("maxEVCModeKey = ");
      sb.append(this.maxEVCModeKey);
      sb.append(",\n");
      sb.append("currentEVCModeKey = ");
      sb.append(this.currentEVCModeKey);
      // The last field line ends with "\n" and no comma. Keep that pattern when adding fields
      // after it, or the separators will be off by one.
      sb.append("\n");

      // The superclass text comes last, so this class's fields always appear before those of
      // DynamicDataImpl.
      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }

   /**
    * Default constructor
    */
   public SummaryImpl()
   {
   }

   /**
    * Fully parameterized constructor
    */
   public SummaryImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      com.vmware.vim.binding.vim.host.Summary.HardwareSummary hardware,
      com.vmware.vim.binding.vim.host.RuntimeInfo runtime,
      com.vmware.vim.binding.vim.host.Summary.ConfigSummary config,
      com.vmware.vim.binding.vim.host.Summary.QuickStats quickStats,
      com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus,
      boolean rebootRequired,
      com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue,
      java.lang.String managementServerIp,
      java.lang.String maxEVCModeKey,
      java.lang.String currentEVCModeKey)
   {
      // Copies each parameter into the field of the same name. Three String parameters sit next to
      // each other, so swapping two of them still compiles and stores them in the wrong fields.
      this.host = host;
      this.hardware = hardware;
      this.runtime = runtime;
      this.config = config;
      this.quickStats = quickStats;
      this.overallStatus = overallStatus;
      this.rebootRequired = rebootRequired;
      this.customValue = customValue;
      this.managementServerIp = managementServerIp;
      this.maxEVCModeKey = maxEVCModeKey;
      this.currentEVCModeKey = currentEVCModeKey;
   }

   /**
    * No field has an initializer. After the default constructor every reference is null and
    * rebootRequired is false.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private com.vmware.vim.binding.vim.host.Summary.HardwareSummary hardware;
   private com.vmware.vim.binding.vim.host.RuntimeInfo runtime;
   private com.vmware.vim.binding.vim.host.Summary.ConfigSummary config;
   private com.vmware.vim.binding.vim.host.Summary.QuickStats quickStats;
   private com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus;
   private boolean rebootRequired;
   private com.vmware.vim.binding.vim.CustomFieldsManager.Value[] customValue;
   private java.lang.String managementServerIp;
   private java.lang.String maxEVCModeKey;
   private java.lang.String currentEVCModeKey;

   /**
    * Static nested class, so it holds no reference to an enclosing SummaryImpl and can be created
    * on its own.
    */
   static public class HardwareSummaryImpl extends com.vmware.vim.binding.vim.host.Summary.HardwareSummary {
      private static final long serialVersionUID = 1L;

      @Override
      public java.lang.String getVendor()
      {
         return vendor;
      }

      @Override
      public void setVendor(java.lang.String vendor)
      {
         this.vendor = vendor;
      }

      @Override
      public java.lang.String getModel()
      {
         return model;
      }

      @Override
      public void setModel(java.lang.String model)
      {
         this.model = model;
      }

      @Override
      public java.lang.String getUuid()
      {
         return uuid;
      }

      @Override
      public void setUuid(java.lang.String uuid)
      {
         this.uuid = uuid;
      }

      @Override
      public com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] getOtherIdentifyingInfo()
      {
         return otherIdentifyingInfo;
      }

      @Override
      public void setOtherIdentifyingInfo(
         com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo)
      {
         this.otherIdentifyingInfo = otherIdentifyingInfo;
      }

      /**
       * Stored as a 64-bit long. The setter applies no unit, sign or range check.
       */
      @Override
      public long getMemorySize()
      {
         return memorySize;
      }

      @Override
      public void setMemorySize(long memorySize)
      {
         this.memorySize = memorySize;
      }

      @Override
      public java.lang.String getCpuModel()
      {
         return cpuModel;
      }

      @Override
      public void setCpuModel(java.lang.String cpuModel)
      {
         this.cpuModel = cpuModel;
      }

      @Override
      public int getCpuMhz()
      {
         return cpuMhz;
      }

      @Override
      public void setCpuMhz(int cpuMhz)
      {
         this.cpuMhz = cpuMhz;
      }

      /**
       * The three CPU counts are shorts. Callers holding an int must cast, and a value above 32767
       * wraps to a negative number on that cast.
       */
      @Override
      public short getNumCpuPkgs()
      {
         return numCpuPkgs;
      }

      @Override
      public void setNumCpuPkgs(short numCpuPkgs)
      {
         this.numCpuPkgs = numCpuPkgs;
      }

      @Override
      public short getNumCpuCores()
      {
         return numCpuCores;
      }

      @Override
      public void setNumCpuCores(short numCpuCores)
      {
         this.numCpuCores = numCpuCores;
      }

      @Override
      public short getNumCpuThreads()
      {
         return numCpuThreads;
      }

      @Override
      public void setNumCpuThreads(short numCpuThreads)
      {
         this.numCpuThreads = numCpuThreads;
      }

      /**
       * Primitive counts default to 0 when never set, which looks the same as an explicit zero.
       */
      @Override
      public int getNumNics()
      {
         return numNics;
      }

      @Override
      public void setNumNics(int numNics)
      {
         this.numNics = numNics;
      }

      @Override
      public int getNumHBAs()
      {
         return numHBAs;
      }

      @Override
      public void setNumHBAs(int numHBAs)
      {
         this.numHBAs = numHBAs;
      }

      @Override
      public java.lang.String toString()
      {
         // 480 is only a starting capacity; longer text makes the builder grow.
         final java.lang.StringBuilder sb = new java.lang.StringBuilder(480);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SummaryImpl.HardwareSummaryImpl");

         sb.append(":\n");
         sb.append("vendor = ");
         sb.append(this.vendor);
         sb.append(",\n");
         sb.append("model = ");
         sb.append(this.model);
         sb.append(",\n");
         sb.append("uuid = ");
         sb.append(this.uuid);
         sb.append(",\n");
         sb.append("otherIdentifyingInfo = ");
         // The array prints as its type name and hash code, not its entries.
         sb.append(this.otherIdentifyingInfo);
         sb.append(",\n");
         sb.append("memorySize = ");
         sb.append(this.memorySize);
         sb.append(",\n");
         sb.append("cpuModel = ");
         sb.append(this.cpuModel);
         sb.append(",\n");
         sb.append("cpuMhz = ");
         sb.append(this.cpuMhz);
         sb.append(",\n");
         sb.append("numCpuPkgs = ");
         sb.append(this.numCpuPkgs);
         sb.append(",\n");
         sb.append("numCpuCores = ");
         sb.append(this.numCpuCores);
         sb.append(",\n");
         sb.append("numCpuThreads = ");
         sb.append(this.numCpuThreads);
         sb.append(",\n");
         sb.append("numNics = ");
         sb.append(this.numNics);
         sb.append(",\n");
         sb.append("numHBAs = ");
         sb.append(this.numHBAs);
         // Last field line: newline only, no comma.
         sb.append("\n");

         sb.append("inherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

      /**
       * Default constructor
       */
      public HardwareSummaryImpl()
      {
      }

      /**
       * Fully parameterized constructor
       */
      public HardwareSummaryImpl(
         java.lang.String vendor,
         java.lang.String model,
         java.lang.String uuid,
         com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo,
         long memorySize,
         java.lang.String cpuModel,
         int cpuMhz,
         short numCpuPkgs,
         short numCpuCores,
         short numCpuThreads,
         int numNics,
         int numHBAs)
      {
         this.vendor = vendor;
         this.model = model;
         this.uuid = uuid;
         this.otherIdentifyingInfo = otherIdentifyingInfo;
         this.memorySize = memorySize;
         this.cpuModel = cpuModel;
         this.cpuMhz = cpuMhz;
         this.numCpuPkgs = numCpuPkgs;
         this.numCpuCores = numCpuCores;
         this.numCpuThreads = numCpuThreads;
         this.numNics = numNics;
         this.numHBAs = numHBAs;
      }

      private java.lang.String vendor;
      private java.lang.String model;
      private java.lang.String uuid;
      private com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo;
      private long memorySize;
      private java.lang.String cpuModel;
      private int cpuMhz;
      private short numCpuPkgs;
      private short numCpuCores;
      private short numCpuThreads;
      private int numNics;
      private int numHBAs;
   }

   /**
    * Like the other summary parts, this class stores given values directly, with no checks or
    * copies.
    */
   static public class ConfigSummaryImpl extends com.vmware.vim.binding.vim.host.Summary.ConfigSummary {
      private static final long serialVersionUID = 1L;

      @Override
      public java.lang.String getName()
      {
         return name;
      }

      @Override
      public void setName(java.lang.String name)
      {
         this.name = name;
      }

      @Override
      public int getPort()
      {
         return port;
      }

      /**
       * No range check: negatives and values above 65535 are stored as given.
       */
      @Override
      public void setPort(int port)
      {
         this.port = port;
      }

      @Override
      public java.lang.String getSslThumbprint()
      {
         return sslThumbprint;
      }

      @Override
      public void setSslThumbprint(java.lang.String sslThumbprint)
      {
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public com.vmware.vim.binding.vim.AboutInfo getProduct()
      {
         return product;
      }

      @Override
      public void setProduct(
         com.vmware.vim.binding.vim.AboutInfo product)
      {
         this.product = product;
      }

      /**
       * vmotionEnabled is a primitive that defaults to false. faultToleranceEnabled below is a
       * Boolean that can be null.
       */
      @Override
      public boolean isVmotionEnabled()
      {
         return vmotionEnabled;
      }

      @Override
      public void setVmotionEnabled(boolean vmotionEnabled)
      {
         this.vmotionEnabled = vmotionEnabled;
      }

      /**
       * Both accessors return the same field. A null value is returned as null, and unboxing it
       * into a boolean throws NullPointerException.
       */
      @Override
      public java.lang.Boolean isFaultToleranceEnabled()
      {
         return faultToleranceEnabled;
      }

      @Override
      public java.lang.Boolean getFaultToleranceEnabled()
      {
         return faultToleranceEnabled;
      }

      @Override
      public void setFaultToleranceEnabled(
         java.lang.Boolean faultToleranceEnabled)
      {
         this.faultToleranceEnabled = faultToleranceEnabled;
      }

      @Override
      public com.vmware.vim.binding.vim.host.FeatureVersionInfo[] getFeatureVersion()
      {
         return featureVersion;
      }

      @Override
      public void setFeatureVersion(
         com.vmware.vim.binding.vim.host.FeatureVersionInfo[] featureVersion)
      {
         this.featureVersion = featureVersion;
      }

      @Override
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentVmDatastore()
      {
         return agentVmDatastore;
      }

      @Override
      public void setAgentVmDatastore(
         com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmDatastore)
      {
         this.agentVmDatastore = agentVmDatastore;
      }

      @Override
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentVmNetwork()
      {
         return agentVmNetwork;
      }

      @Override
      public void setAgentVmNetwork(
         com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmNetwork)
      {
         this.agentVmNetwork = agentVmNetwork;
      }

      @Override
      public java.lang.String toString()
      {
         final java.lang.StringBuilder sb = new java.lang.StringBuilder(360);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SummaryImpl.ConfigSummaryImpl");

         sb.append(":\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("port = ");
         sb.append(this.port);
         sb.append(",\n");
         sb.append("sslThumbprint = ");
         sb.append(this.sslThumbprint);
         sb.append(",\n");

         sb.append("product = ");
         // Printed as class name and hex hash code, like the nested objects in
         // SummaryImpl.toString.
         if(this.product == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.product.getClass().getName());
            sb.append("@");
            sb.append(java.lang.Integer.toHexString(this.product.hashCode()));
         }
         sb.append(",\n");
         sb.append("vmotionEnabled = ");
         sb.append(this.vmotionEnabled);
         sb.append(",\n");
         sb.append("faultToleranceEnabled = ");
         // A Boolean prints as "true", "false" or "null".
         sb.append(this.faultToleranceEnabled);
         sb.append(",\n");

         sb.append("featureVersion = ");
         // The array prints in type-and-hash form, not its elements.
         sb.append(this.featureVersion);
         sb.append(",\n");

         sb.append("agentVmDatastore = ");
         if(this.agentVmDatastore == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.agentVmDatastore.getClass().getName());
            sb.append("@");
            sb.append(java.lang.Integer.toHexString(this.agentVmDatastore
               .hashCode()));
         }
         sb.append(",\n");

         sb.append("agentVmNetwork = ");
         if(this.agentVmNetwork == null)
         {
            sb.append("null");
         }
         else
         {
            sb.append(this.agentVmNetwork.getClass().getName());
            sb.append("@");
            sb.append(java.lang.Integer.toHexString(this.agentVmNetwork
               .hashCode()));
         }
         // Last field line: newline only, no comma, before the inherited text.
         sb.append("\n");

         sb.append("inherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

      /**
       * Default constructor
       */
      public ConfigSummaryImpl()
      {
      }

      /**
       * Fully parameterized constructor
       */
      public ConfigSummaryImpl(
         java.lang.String name,
         int port,
         java.lang.String sslThumbprint,
         com.vmware.vim.binding.vim.AboutInfo product,
         boolean vmotionEnabled,
         java.lang.Boolean faultToleranceEnabled,
         com.vmware.vim.binding.vim.host.FeatureVersionInfo[] featureVersion,
         com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmDatastore,
         com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmNetwork)
      {
         this.name = name;
         this.port = port;
         this.sslThumbprint = sslThumbprint;
         this.product = product;
         this.vmotionEnabled = vmotionEnabled;
         this.faultToleranceEnabled = faultToleranceEnabled;
         this.featureVersion = featureVersion;
         this.agentVmDatastore = agentVmDatastore;
         this.agentVmNetwork = agentVmNetwork;
      }

      private java.lang.String name;
      private int port;
      private java.lang.String sslThumbprint;
      private com.vmware.vim.binding.vim.AboutInfo product;
      private boolean vmotionEnabled;
      private java.lang.Boolean faultToleranceEnabled;
      private com.vmware.vim.binding.vim.host.FeatureVersionInfo[] featureVersion;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmDatastore;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference agentVmNetwork;
   }

   /**
    * All five fields are Integer rather than int, so null marks a value that was not supplied.
    * Code that unboxes them must check for null first or get a NullPointerException.
    */
   static public class QuickStatsImpl extends com.vmware.vim.binding.vim.host.Summary.QuickStats {
      private static final long serialVersionUID = 1L;

      @Override
      public java.lang.Integer getOverallCpuUsage()
      {
         return overallCpuUsage;
      }

      @Override
      public void setOverallCpuUsage(java.lang.Integer overallCpuUsage)
      {
         this.overallCpuUsage = overallCpuUsage;
      }

      @Override
      public java.lang.Integer getOverallMemoryUsage()
      {
         return overallMemoryUsage;
      }

      @Override
      public void setOverallMemoryUsage(java.lang.Integer overallMemoryUsage)
      {
         this.overallMemoryUsage = overallMemoryUsage;
      }

      @Override
      public java.lang.Integer getDistributedCpuFairness()
      {
         return distributedCpuFairness;
      }

      @Override
      public void setDistributedCpuFairness(
         java.lang.Integer distributedCpuFairness)
      {
         this.distributedCpuFairness = distributedCpuFairness;
      }

      @Override
      public java.lang.Integer getDistributedMemoryFairness()
      {
         return distributedMemoryFairness;
      }

      @Override
      public void setDistributedMemoryFairness(
         java.lang.Integer distributedMemoryFairness)
      {
         this.distributedMemoryFairness = distributedMemoryFairness;
      }

      @Override
      public java.lang.Integer getUptime()
      {
         return uptime;
      }

      @Override
      public void setUptime(java.lang.Integer uptime)
      {
         this.uptime = uptime;
      }

      @Override
      public java.lang.String toString()
      {
         // 200 is only a starting capacity. The builder grows when the text is longer.
         final java.lang.StringBuilder sb = new java.lang.StringBuilder(200);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SummaryImpl.QuickStatsImpl");

         sb.append(":\n");
         sb.append("overallCpuUsage = ");
         sb.append(this.overallCpuUsage);
         sb.append(",\n");
         sb.append("overallMemoryUsage = ");
         sb.append(this.overallMemoryUsage);
         sb.append(",\n");
         sb.append("distributedCpuFairness = ");
         sb.append(this.distributedCpuFairness);
         sb.append(",\n");
         sb.append("distributedMemoryFairness = ");
         sb.append(this.distributedMemoryFairness);
         sb.append(",\n");
         sb.append("uptime = ");
         sb.append(this.uptime);
         sb.append("\n");

         sb.append("inherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

      /**
       * Default constructor
       */
      public QuickStatsImpl()
      {
      }

      /**
       * Fully parameterized constructor
       */
      public QuickStatsImpl(
         java.lang.Integer overallCpuUsage,
         java.lang.Integer overallMemoryUsage,
         java.lang.Integer distributedCpuFairness,
         java.lang.Integer distributedMemoryFairness,
         java.lang.Integer uptime)
      {
         this.overallCpuUsage = overallCpuUsage;
         this.overallMemoryUsage = overallMemoryUsage;
         this.distributedCpuFairness = distributedCpuFairness;
         this.distributedMemoryFairness = distributedMemoryFairness;
         this.uptime = uptime;
      }

      private java.lang.Integer overallCpuUsage;
      private java.lang.Integer overallMemoryUsage;
      private java.lang.Integer distributedCpuFairness;
      private java.lang.Integer distributedMemoryFairness;
      private java.lang.Integer uptime;
   }
}
