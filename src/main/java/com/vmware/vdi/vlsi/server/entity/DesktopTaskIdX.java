/*
 * Identifies a task of one desktop pool, keeping the pool name as the single hierarchy segment and
 * exposing it as a DesktopIdX.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopTaskId;

import java.util.Arrays;
import java.util.List;

public class DesktopTaskIdX extends LocalEntityIdX implements DesktopTaskId {
   private static final long serialVersionUID = 1L;

   private DesktopIdX desktopId;

   @Override
   protected String getEntityType() {
      return "DesktopTask";
   }

   public DesktopTaskIdX(String poolCn, String internalId) {
      // The segment keeps the caller's case while desktopId is lower-cased, so "Pool1" and "pool1"
      // give different id strings but equal desktop ids.
      super(Arrays.asList(poolCn), internalId);
      this.desktopId = new DesktopIdX(poolCn);
   }

   public DesktopTaskIdX(DesktopTaskId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      desktopId = new DesktopIdX(typeHierarchy.get(0));
   }

   public DesktopIdX getDesktopId() {
      return desktopId;
   }
}
