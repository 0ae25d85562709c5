package com.vmware.srm.client.infrastructure.actions.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Whether an action is available, and why not where it is not.
 */
public class ActionAvailabilityData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _actionId;
   private boolean _available;
   private String _reason;

   public ActionAvailabilityData() {
   }

   public ActionAvailabilityData(String actionId, boolean available) {
      this(actionId, available, null);
   }

   public ActionAvailabilityData(String actionId, boolean available, String reason) {
      _actionId = actionId;
      _available = available;
      _reason = reason;
   }

   public String getActionId() {
      return _actionId;
   }

   public void setActionId(String actionId) {
      _actionId = actionId;
   }

   public boolean isAvailable() {
      return _available;
   }

   public void setAvailable(boolean available) {
      _available = available;
   }

   public String getReason() {
      return _reason;
   }

   public void setReason(String reason) {
      _reason = reason;
   }
}
