package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;

import java.util.Map;

/**
 * Allow client to be notified of property changed
 */
public interface ObjectListChangeListener {

    /**
     * invoke when changes matched.
     * <code>
     
     ObjectListChangeListener changeListen
     = new ObjectListChangeListener(){
        public void onChange( ObjectListChangeListenerView view, Map<ManagedObject, ViewProperty[]> changeset){
            -- do something with changes
        }
     };
     
     </code>
     * @param view the associated view.
     * @param changeset the changeset that has been collected as a result of change of property of any object between two time t and t+1
     */
    public void onChange(ObjectListChangeListenerView view, Map<ManagedObject,ViewProperty[]> changeset);
}
