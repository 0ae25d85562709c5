/*
 * Data object describing one vCenter server by name, version and GUID, held in public fields.
 */
package com.vmware.opsmgmt.vcops.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class VCenterData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * VCenter server name.
    */
   public String vCenterName;

   /**
    * VCenter server version.
    */
   public String vCenterVersion;

   /**
    * VCenter guid.
    */
   public String serverGuid;

   /**
    * Starts every string field as empty rather than null.
    */
   public VCenterData() {
      vCenterName = "";
      vCenterVersion = "";
      serverGuid = "";
   }
}
