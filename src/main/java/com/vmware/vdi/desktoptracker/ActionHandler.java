/*
 * action() passes the stored event to DesktopTracker.onEvent; the base class receives the event
 * id.
 */
package com.vmware.vdi.desktoptracker;

// a simple action to handle events via a separate thread

public class ActionHandler extends ThreadedActionBase {
   private EventData eventData;
   private DesktopTracker desktopTracker;

   public ActionHandler(EventData sessionEventData, DesktopTracker desktopTracker) {
      super(sessionEventData.eventId);
      this.eventData = sessionEventData;
      this.desktopTracker = desktopTracker;
   }

   @Override
   public void action() {
      desktopTracker.onEvent(eventData);
      // Clearing both fields lets them be collected even if this handler object stays referenced.
      eventData = null;
      desktopTracker = null;
   }

}
