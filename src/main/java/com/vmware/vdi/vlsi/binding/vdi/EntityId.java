package com.vmware.vdi.vlsi.binding.vdi;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The id of an entity of the desktop API: a string "Type/part/...", where the type names the
 * entity kind (the interface's name without "Id"). Each entity kind has its own id type that
 * extends this one.
 */
@versionClass(version1.class)
@wsdlName("EntityId")
public interface EntityId extends DataObject {
   @versionClass(version1.class)
   String getId();

   @versionClass(version1.class)
   void setId(String value);
}
