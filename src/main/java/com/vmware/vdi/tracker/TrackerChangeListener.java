/*
 * Callback interface receiving tracker objects when they are added, changed along with their list
 * of updates, or removed.
 */
package com.vmware.vdi.tracker;

import java.util.List;

public interface TrackerChangeListener
{
   public void trackerItemAdd(TrackerObject object);

   public void trackerItemChange(TrackerObject object, List<TrackerObject.Update> updates);
      
   public void trackerItemRemove(TrackerObject object);
}
