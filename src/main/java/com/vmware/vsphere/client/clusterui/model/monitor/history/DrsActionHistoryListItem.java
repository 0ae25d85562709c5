package com.vmware.vsphere.client.clusterui.model.monitor.history;

import com.vmware.vsphere.client.clusterui.model.monitor.MonitorTargetData;

/**
 * One row of the DRS action history: what DRS did (text), when (milliseconds since the epoch),
 * the objects it acted on and the icon of its primary target.
 */
public class DrsActionHistoryListItem {

   private String _text;
   private long _time;
   private String _image;
   private MonitorTargetData[] _targetObjects;

   public String getText() {
      return _text;
   }

   public void setText(String text) {
      _text = text;
   }

   public long getTime() {
      return _time;
   }

   public void setTime(long time) {
      _time = time;
   }

   public String getImage() {
      return _image;
   }

   public void setImage(String image) {
      _image = image;
   }

   public MonitorTargetData[] getTargetObjects() {
      return _targetObjects;
   }

   public void setTargetObjects(MonitorTargetData[] targetObjects) {
      _targetObjects = targetObjects;
   }
}
