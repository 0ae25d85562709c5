/*
 * Names, describes and sets export flags for an OVF download session; every field is marked
 * optional, so any of them may be null.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class OvfDownloadSessionSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   @optional
   public String name;

   @optional
   public String description;

   @optional
   public String[] exportFlags;
}
