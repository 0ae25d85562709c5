package com.vmware.sdk.toolkit.view;

/**
 *
 * Allow client to be notified of property changed.<br>
 * When a change set listener is added to a view, the view will generate {@link ViewProperty}s as its changeset, only
 * changed value will be recorded.
 */
public interface ObjectChangeListener {
    /**
     * invoke when precondition matched.
     * <code>
     
     ObjectChangeListener changeListen
     = new ObjectChangeListener() {
        public void onChange(ObjectChangeListenerView view, ViewProperty[] property) {
         // do something with changes
        }
     };
     
     </code>
     *
     * @param view
     * the associated view.
     * @param change
     * changes associated with the view.
     */
    public void onChange(ObjectChangeListenerView view, ViewProperty[] change);
}
