package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This enum defines events types which can occur on any entity (e.g.,
 * capability schema, storage container etc).
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaConfigEventType")
public enum ConfigEventType {
   /**
    * notification due to addition of new capability schema.
    */
   New,

   /**
    * notification due to update in existing capability schema.
    */
   Update,

   /**
    * notification due to deletion of an entity from provider.
    */
   Delete;
}
