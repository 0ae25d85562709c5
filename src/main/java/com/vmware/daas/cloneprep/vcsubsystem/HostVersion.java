package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPUnsupportedHostVersionException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVersionException;

/**
 * Version data of a host.
 */
public class HostVersion extends Version {

   /** Constructor using parameters.
    *
    * @param major: host major version.
    * @param minor: host minor version.
    * @param update: host update version.
    */
   public HostVersion(int major, int minor, int update)
   {
      super(major, minor, update);
   }

   /** Constructor using one host version.
    *
    * @param hostVersion: the version of host and its API version.
    */
   public HostVersion(String hostVersion)
   {
      // The same string is used for both the version and the API version.
      this( hostVersion, hostVersion );
   }

   /** Constructor using a string host version and its API version.
    *
    * @param inputVersion: the version string.
    * @param inputApiVersion: the API version string.
    */
   public HostVersion(String inputVersion, String inputApiVersion)
   {
      super(inputVersion, inputApiVersion);
   }

   @Override
   public String toString()
   {
      // An example result is "Host Version: <version>, Host API Version: <apiVersion>".
      return "Host Version: " + this.version + ", Host API Version: " + this.apiVersion;
   }

   /** Checks if host version and its API version are supported by horizon.
    *
    * @throws CPUnsupportedVersionException not supported.
    */
   @Override
   public void validateVersionSupport() throws CPUnsupportedVersionException
   {
      try
      {
         super.validateVersionSupport();
      }
      catch (CPUnsupportedVersionException ex)
      {
         // Any unsupported-version failure from the base check is replaced by the host-specific
         // exception, which reports MIN_VERSION and this host's versions.
         throw new CPUnsupportedHostVersionException(MIN_VERSION, this);
      }
   }
}
