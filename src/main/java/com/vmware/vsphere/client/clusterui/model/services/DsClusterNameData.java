/*
 * Query binding for a StoragePod that reads only its name and its primary icon id, the latter
 * stored in the field named iconId.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@SuppressWarnings("serial")
@QueryBinding("StoragePod")
public class DsClusterNameData extends IdentifiableQueryBinding {

   @Property("StoragePod/primaryIconId")
   public String iconId;

   @Property("StoragePod/name")
   public String name;
}
