/*
 * Lists the four states a datastore group can be in. DatastoreGroup keeps one of them in its
 * status field.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageProviderDatastoreGroupStatus")
public
enum DatastoreGroupStatus {
   unassigned,
   complete,
   incomplete,
   split,
}
