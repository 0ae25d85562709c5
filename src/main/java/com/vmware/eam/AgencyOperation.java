package com.vmware.eam;

/**
 * What the web client can do to agencies, with the keys (EamService.properties) of the task it
 * reports for it.
 */
public enum AgencyOperation {
   ENABLE_OPTIMIZED_DEPLOY("enableOptimizedDeploy"),
   DISABLE_OPTIMIZED_DEPLOY("disableOptimizedDeploy"),
   DELETE_AGENCY("deleteAgency"),
   RESOLVE_ALL_ISSUES("resolveAllIssues"),
   RESOLVE_ISSUES("resolveIssues");

   private final String _keyPart;

   AgencyOperation(String keyPart) {
      _keyPart = keyPart;
   }

   public String getTaskLabelKey() {
      return "task." + _keyPart + ".label";
   }

   /** The task details when the operation was applied to one agency. */
   public String getTaskDetailsKeySingular() {
      return "task." + _keyPart + ".details.singular";
   }

   /** The task details when the operation was applied to several agencies. */
   public String getTaskDetailsKeyPlural() {
      return "task." + _keyPart + ".details.plural";
   }
}
