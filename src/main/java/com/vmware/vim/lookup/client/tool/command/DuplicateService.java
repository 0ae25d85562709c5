/*
 * Reports that some service types are registered more than once, as a single Problem. It carries a
 * map from each duplicated type to all its service ids, which Gson writes under the key
 * "Duplicates".
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

class DuplicateService extends Problem {

   static final String DESCRIPTION = "Duplicate service registrations of the same type has been detected.";
   static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.endpoint.duplicate.description";
   static final String RECOMMENDEDACTION = "Ignore if this is the PSC HA VIP. Otherwise, you must unregister the duplicate service registrations. Please read KB79741 for more information.";
   static final String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.endpoint.duplicate.resolution";
   static final String LINK = "https://kb.vmware.com/s/article/79741";
   static final String SEVERITY = "Medium";

   @SerializedName("Duplicates")
   Map<String, ArrayList<String>> duplicates;

   public DuplicateService(Map<String, ArrayList<String>> duplicates) {

      super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);

      // The map is stored by reference. DuplicateServiceProblemScanner passes a map already pruned
      // to types with two or more ids.
      this.duplicates = duplicates;
   }
}
