/*
 * Generic Jackson-mapped export document. It carries a component name, a conflict-resolution
 * choice, warnings, the running JVM's operating system name, an export folder, and a list of data
 * items of type T with their count. The resolution setter allows only MERGE, SKIP or COPY, and the
 * count is kept in step with the list by both setActions and getActionsCount.
 */
package com.vmware.vim.dataservices.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class JSONFileFormat<T> {

   @JsonProperty("Component")
   private String     component;

   @JsonProperty("conflict-resolve-all")
   private String     conflictResolutionAll;

   @JsonProperty("Warnings")
   private String     warnings;

   /**
    * Read from os.name and lowercased once, at construction; there is no setter, so it always
    * reflects the JVM that built the object.
    */
   @JsonProperty("platform")
   private String     platform         = System.getProperty("os.name").toLowerCase();

   @JsonProperty("export-folder")
   private String     exportFolder;

   @JsonProperty("data-count")
   private int        actionsCount;

   @JsonProperty("data-list")
   private List<T>    actions;


  public String getComponent() {
      return component;
   }


   public void setComponent(String component) {
      this.component = component;
   }


   public String getconflictResolutionAll() {
      return conflictResolutionAll;
   }


   /**
    * The argument must be non-null, since equalsIgnoreCase is called on it. An accepted value
    * keeps its original case: "merge" is stored as "merge". Any other value is replaced by the
    * literal "MERGE/SKIP/COPY": "DELETE" is stored as that literal.
    */
   public void setConflictResolveAll(String conflictResolutionAll) {
      if (conflictResolutionAll.equalsIgnoreCase("MERGE")
            || conflictResolutionAll.equalsIgnoreCase("SKIP")
            || conflictResolutionAll.equalsIgnoreCase("COPY")) {
         this.conflictResolutionAll = conflictResolutionAll;
      } else {
        this.conflictResolutionAll = "MERGE/SKIP/COPY";
  }
   }

   public String getWarnings() {
      return warnings;
   }


   public void setWarnings(String warnings) {
      this.warnings = warnings;
   }


   public String getPlatform() {
      return platform;
   }

  public String getExportFolder()
    {
      return exportFolder;
   }

   public void setExportFolder(String exportFolder) {
      this.exportFolder = exportFolder;
   }


   public List<T> getActions() {
      return actions;
   }


   public void setActions(List<T> actions) {
      this.actions = actions;
      // The count field is refreshed on every list change; a null list gives 0.
      this.actionsCount = actions == null ? 0 : actions.size();
   }


   /**
    * Computed from the list rather than the field, so a data-count read in without a data-list
    * still reports 0.
    */
   public int getActionsCount() {
      return actions == null ? 0 : actions.size();
   }
}
