package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * There is a problem with the depot. See the
 * <code>remoteDepotUrl</code> property to determine the remote depot that
 * has this issue.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyDepotIssue")
@data
@propertyOrder({"remoteDepotUrl"})
public class DepotIssue extends PMIssue {
   private static final long serialVersionUID = 1L;
   private String remoteDepotUrl;


   /**
    * @return the URL for the remote depot.
    */
   @versionClass(version7_1.class)
   public String getRemoteDepotUrl() { return this.remoteDepotUrl; }

   // Sets the remote depot URL. InaccessibleDepot, InvalidDepot and CannotUploadDepot all inherit
   // it, and the name must match the propertyOrder entry.
   @versionClass(version7_1.class)
   public void setRemoteDepotUrl(String remoteDepotUrl) { this.remoteDepotUrl = remoteDepotUrl; }
}
