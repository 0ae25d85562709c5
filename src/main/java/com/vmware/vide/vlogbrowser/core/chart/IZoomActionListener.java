/*
 * Callback interface that receives a ZoomEvent each time a zoom action is performed.
 */
package com.vmware.vide.vlogbrowser.core.chart;

public interface IZoomActionListener {
   public void zoomPerformed(ZoomEvent evt);
}
