package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Datastore type for VSAN objects.
 */
@versionClass(version15.class)
@wsdlName("VsanDatastoreType")
public enum VsanDatastoreType {
   /**
    * Unknown vSAN datastore type
    */
   VsanDatastoreType_Unknown,
   /**
    * VSAN objects managed by vsandirect
    */
   vsandirect,
   /**
    * VSAN objects managed by pmem
    */
   pmem,
   /**
    * Regular VSAN objects managed by vsan
    */
   vsan;
}
