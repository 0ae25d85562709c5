package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Identifies a VASA container.
 **/
@internal
@versionClass(version1.class)
@wsdlName("VasaContainerId")
@data
@propertyOrder("id")
public interface VasaContainerId extends ContainerId {

   /**
    * See {@link ContainerId}.
    **/
   @versionClass(version1.class)
   String getId();
   
   /**
    * See {@link ContainerId}.
    **/
   @versionClass(version1.class)
   void setId(String id);
}
