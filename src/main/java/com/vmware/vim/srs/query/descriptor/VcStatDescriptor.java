package com.vmware.vim.srs.query.descriptor;

import com.vmware.vim.PerfSummaryType;

/**
 * VMWare built-in stat description.
 */
public interface VcStatDescriptor {

   /**
    * Statistic group to which stat metrics belong.
    */
   public enum StatGroup {
      /**
       * Statistic collects cpu metrics.
       */
      cpu,

      /**
       * Statistic collects memory metrics.
       */
      mem,

      /**
       * Statistic collects disk metrics.
       */
      disk,

      /**
       * Statistic collects network metrics.
       */
      net,

      /**
       * Statistic collects system metrics.
       */
      system,

      /**
       * Statistic collects datastore metrics.
       */
      datastore,

      /**
       * Statistic collects virtual disk metrics.
       */
      virtualDisk,
      /**
       * Listed last. Adding a group before it changes the ordinal of none but not its name.
       */
      none;

      /**
       * Returns the constant name exactly as written, for example the mixed-case "virtualDisk".
       * Renaming a constant changes this string.
       */
      public String getValue() {
         return this.name();
      }
   }

   /**
    * Gets the metric statistic identifier.
    */
   String getId();

   /**
    * Gets the VMware metric roll-up type.
    */
   PerfSummaryType getRollupType();

   /**
    * Gets the VMware metric name.
    */
   String getStatName();

   /**
    * Gets the group to which the stat metric belongs. For example
    * cpu,disk,network,etc.
    */
   StatGroup getStatGroup();

   /**
    * Determines whether a VmwareStatDescriptor point to the same statistic as
    * the current one.
    */
   @Override
   public boolean equals(Object object);
}
