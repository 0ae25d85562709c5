/*
 * Describes a failed depot upload as a serializable data issue: it inherits the remote depot URL
 * from DepotIssue and adds one local depot URL, the only entry in its own property order.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cannot upload depot.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyCannotUploadDepot")
@data
@propertyOrder({"localDepotUrl"})
public class CannotUploadDepot extends DepotIssue {
   private static final long serialVersionUID = 1L;
   private String localDepotUrl;


   /**
    * @return the local depot URL.
    */
   @versionClass(version7_1.class)
   public String getLocalDepotUrl() { return this.localDepotUrl; }

   // Stores the value as given, with no check; a null stays null.
   @versionClass(version7_1.class)
   public void setLocalDepotUrl(String localDepotUrl) { this.localDepotUrl = localDepotUrl; }
}
