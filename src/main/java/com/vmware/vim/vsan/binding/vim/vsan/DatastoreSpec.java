/*
 * Names one vSAN datastore by its uuid and name. DatastoreConfig carries a list of these as its
 * datastores property, and the two properties are serialized in the order uuid, then name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version5;

/** Spec of vSAN datastore */
@versionClass(version5.class)
@wsdlName("VsanDatastoreSpec")
@data
@propertyOrder({
                "uuid",
                "name",
               })
public interface DatastoreSpec extends DynamicData
{
   /** vSAN datastore uuid */
   @versionClass(version5.class)
   String getUuid();
   // The uuid is not marked optional, so each spec in a datastores list is expected to have one.
   @versionClass(version5.class)
   void setUuid(final String uuid);
   /** vSAN datastore name */
   @versionClass(version5.class)
   String getName();
   // The name is not marked optional either, so a spec is expected to carry both values.
   @versionClass(version5.class)
   void setName(final String name);
}
