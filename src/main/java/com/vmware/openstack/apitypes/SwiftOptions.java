package com.vmware.openstack.apitypes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options of the cluster's object storage: the zone of each datastore that holds its data
 * disks, and attributes for its proxy nodes.
 */
public class SwiftOptions {
   private Map<String, Integer> datastoreZones;
   private Map<String, String> attributes;

   public Map<String, Integer> getDatastoreZones() {
      return datastoreZones;
   }

   public void setDatastoreZones(Map<String, Integer> datastoreZones) {
      this.datastoreZones = datastoreZones;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   /** The zone of each datastore (a new map, empty when none is given). */
   public Map<String, Integer> buildDatastoreZoneMap() {
      return datastoreZones == null ? new LinkedHashMap<String, Integer>()
            : new LinkedHashMap<String, Integer>(datastoreZones);
   }

   /** At least one datastore, each with a zone of 1 or more. */
   public void validateInputs() {
      if (datastoreZones == null || datastoreZones.isEmpty()) {
         throw com.vmware.openstack.exception.BddException.INVALID_PARAMETER("datastoreZones", datastoreZones);
      }
      for (Map.Entry<String, Integer> zone : datastoreZones.entrySet()) {
         if (zone.getValue() == null || zone.getValue() < 1) {
            throw com.vmware.openstack.exception.BddException.INVALID_PARAMETER("datastoreZones", zone);
         }
      }
   }
}
