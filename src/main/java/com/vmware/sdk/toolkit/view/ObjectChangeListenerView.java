package com.vmware.sdk.toolkit.view;

/**
 *
 * A view allows its client to retrieve and listen to change sets of its underlying source SVC object(s)
 *
 * @see ObjectChangeListener
 * @see ViewProperty
 */
public interface ObjectChangeListenerView extends ObjectView{
	/**
     * Adds the change listener for monitoring the property changes of objects, as specified by XQuery
     * predicates provided in the {@link ViewFactory}.<br>
     *
     * <code>
     
     ObjectChangeListener changeListen
     = new ObjectChangeListener() {
        public void onChange(ObjectChangeListenerView view, ViewProperty[] property) {
         // do something with changes
        }
     };
     ...
     ObjectChangeListenerView view = vf.createChangeListenerView(ViewChangeTestView.class);
     view.addObjectChangeListener(changeListen);
     
     </code>
     *
     * @param listener the listener implementation
     */
	 void addObjectChangeListener(ObjectChangeListener listener);

     	/**
     * Remove a previously added listener of {@link ObjectChangeListener}
     *
     * @param listener the listener implementation
     */
	void removeObjectChangeListener(ObjectChangeListener listener);

}
