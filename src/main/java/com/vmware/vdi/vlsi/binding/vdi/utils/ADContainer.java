package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ADContainer' (Managed Object): the containers (organizational units) of the directory's domains that machines' computer accounts are made in. */
@managed
@wsdlName("ADContainer")
@versionClass(version1.class)
public interface ADContainer extends ManagedObject {

   @data
   @wsdlName("ADContainerInfo")
   @versionClass(version1.class)
   class ADContainerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }
}
