package com.vmware.vdi.events;

/** Marks, in a debug log line, where an event was misused. */
class EventException extends Exception {
   private static final long serialVersionUID = 1L;

   EventException() {
      super("Event misuse");
   }
}
