/*
 * Holds the state of a property-update session. The filter spec and the partial-updates flag are
 * fixed at construction, alongside the current update version and the filter reference.
 * setFilterMor snapshots the current version, and setUpdateVersion checks whether the version
 * being replaced equals that snapshot, exposing the result through wasInitialUpdate.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyFilterSpec;

public class UpdatesContext25 {

   private final PropertyFilterSpec propertyFilterSpec;
   private final boolean partialUpates;

   private String        updateVersion;
   private String        filtersInitialUpdateVersion;
   private boolean       filtersInitialUpdate;

   private ManagedObjectReference filterMor;

   public UpdatesContext25(
      PropertyFilterSpec propertyFilterSpec,
      boolean partialUpdates) {

      this.propertyFilterSpec          = propertyFilterSpec;
      this.partialUpates               = partialUpdates;
   }

   public PropertyFilterSpec getPropertyFilterSpec() {
      return propertyFilterSpec;
   }

   public boolean isPartialUpates() {
      return partialUpates;
   }

   public String getUpdateVersion() {
      return this.updateVersion;
   }

   public ManagedObjectReference getFilterMor() {
      return filterMor;
   }

   /**
    * The flag is judged on the outgoing version, not the new one. If setFilterMor ran at version
    * "3", then setUpdateVersion("4") sets it true and a later setUpdateVersion("5") sets it false.
    * A filter set before any version leaves the snapshot null, so the flag stays false.
    */
   public void setUpdateVersion(final String updateVersion) {
      if ((filtersInitialUpdateVersion != null) &&
          filtersInitialUpdateVersion.equals(this.updateVersion)) {
         filtersInitialUpdate = true;
      }
      else {
         filtersInitialUpdate = false;
      }

      this.updateVersion = updateVersion;
   }

   public void setFilterMor(
      ManagedObjectReference filterMor) {

      this.filterMor = filterMor;
      this.filtersInitialUpdateVersion = this.updateVersion;
   }

   /**
    * @return the filtersInitialUpdate
    */
   public boolean wasInitialUpdate() {
      return filtersInitialUpdate;
   }
}
