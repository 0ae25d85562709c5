/*
 * Query-bound model of a HostProfile that exposes its name and its config annotation as
 * description, with identity supplied by IdentifiableQueryBinding.
 */
package com.vmware.vsphere.client.host.model.hostprofile;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("HostProfile")
public class HostProfileData extends IdentifiableQueryBinding {

   @Property("HostProfile/name")
   public String name;

   @Property("HostProfile/config/annotation")
   public String description;

}
