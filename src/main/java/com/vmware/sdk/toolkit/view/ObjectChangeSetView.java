package com.vmware.sdk.toolkit.view;

/**
 * A change set view collect changes of property in an object graph between calls to {@link ObjectChangeSetView#getChangeSet()}.<br>
 * When the view get notified of changes it will capture a change set which represent the delta upon the snapshot of
 * the properties in your query view of xquery. If clients are interested in specific properties,
 * supply a property filter spec on ViewFactory, a change set will be collected as long as the first property has been changed.
 * 
 */
public interface ObjectChangeSetView extends ObjectView{

       
	/**
     * return the change set of property
     * @return the change set of property
     */
	public ViewProperty[] getChangeSet();
}
