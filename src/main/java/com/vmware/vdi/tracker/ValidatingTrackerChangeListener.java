/*
 * Pre-change listeners that can veto a tracker add, change or remove by throwing the matching
 * exception.
 */
package com.vmware.vdi.tracker;

import java.util.List;

public interface ValidatingTrackerChangeListener {

    void validatingTrackerItemAdd(TrackerObject to) throws AddException;

    void validatingTrackerItemChange(TrackerObject to, List<TrackerObject.Update> updates) throws UpdateException;

    void validatingTrackerItemRemove(TrackerObject to) throws RemoveException;
}
