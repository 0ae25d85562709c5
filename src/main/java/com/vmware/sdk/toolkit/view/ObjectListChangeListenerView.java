package com.vmware.sdk.toolkit.view;

/**
 *
 * A list view allows its client to retrieve and listen to change sets of its underlying source SVC object(s)
 *
 * @see ObjectListChangeListener
 * @see ViewProperty
 */
public interface ObjectListChangeListenerView extends ObjectListView{
	/**
     * Adds the change listener for monitoring the property changes of objects, as specified by XQuery
     * predicates provided in the {@link ViewFactory}.<br>
     *
     * <code>
     
     ObjectListChangeListener changeListen
     = new ObjectListChangeListener() {
        public void onChange(ObjectListChangeListenerView view,  Map<ManagedObject,ViewProperty[]> contentMap) {
         // do something with changes
        }
     };
     ...
     ObjectListChangeListenerView view = vf.createObjectListChangeListenerView(ViewChangeTestView.class);
     view.addObjectListChangeListener(changeListen);
     
     </code>
     *
     * @param listener the listener implementation
     */
	void addObjectListChangeListener(ObjectListChangeListener listener);

	 /**
     * Remove a previously added listener of {@link ObjectListChangeListener}
     *
     * @param listener the listener implementation
     */
	void removeObjectListChangeListener(ObjectListChangeListener listener);
}
