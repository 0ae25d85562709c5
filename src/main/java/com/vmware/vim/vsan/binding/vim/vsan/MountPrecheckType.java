/*
 * Enumerates the kinds of check a mount precheck can run, including network connectivity and
 * latency, license, version, format and limit checks.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VimVsanMountPrecheckType")
public enum MountPrecheckType {

   connectivity,

   datacenter,

   supportedConfiguration,

   /**
    * Catch-all constant placed mid-list, so code that relies on ordinal() must not assume the
    * unknown value comes last.
    */
   precheck_unknown,

   clientClusterLimit,

   datastoreType,

   serverClusterLimit,

   serverVersionForComputeMode,

   serverClusterHealth,

   license,

   vsanFormatVersion,

   remoteDatastoreLimit,

   localVsanDatastore,

   datastorePolicy,

   networkLatency,

}
