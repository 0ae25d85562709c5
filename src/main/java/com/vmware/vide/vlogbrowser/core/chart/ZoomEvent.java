/*
 * Carries the kind of zoom that happened: in, out, or to a date.
 */
package com.vmware.vide.vlogbrowser.core.chart;

public class ZoomEvent {

   public enum ZoomEventType {
      ZOOM_IN, ZOOM_OUT, ZOOM_DATE
   }

   ZoomEventType type;

   public ZoomEvent(ZoomEventType type) {
      this.type = type;
   }
}
