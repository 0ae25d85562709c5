package com.vmware.vim.srs.query.descriptor;

/**
 * VMWare built-in stat description.
 */
public interface VcMetricDescriptor extends MetricDescriptor {

   /**
    * Device id which states that the data is for all the devices.
    */
   final String ALL_DEVICES = "*";

   /**
    * Device id which states that the data is aggregated for all the devices.
    */
   final String AGGREGATED_DEVICES = "";

   /**
    * Gets the base vCenter metric statistic descriptor.
    */
   VcStatDescriptor getStatDescriptor();

   /**
    * Gets the device identifier. For example which CPU or disk this statistic is
    * calculated for.
    *
    * @return '*' for all devices or device name, for example 'cpu0'.
    */
   String getDevice();

   /**
    * Compares the given objects.
    */
   @Override
   public boolean equals(Object object);
}
