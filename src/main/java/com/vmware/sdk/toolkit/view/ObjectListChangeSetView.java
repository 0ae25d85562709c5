package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;

import java.util.Map;

/**
 * A change set view collect changes of property in an object graph between calls to {@link ObjectListChangeSetView#getChangeSet()}.<br>
 * In contrast to {@link ObjectChangeView} semantic which captures the change set between snapshot <br>
 * this view capture property changes of any object which satisfy the given xquery, between two time t, and t+1<br>
 * a call to getChangeSet will return a snapshot of the delta between these two consecutive updates.
 * 
 */
public interface ObjectListChangeSetView extends ObjectListView {
   
    	/**
     * return a map of objects and their associated changeset, changeset will be empty is no changes has been detected
     * @return a map of {@link ManagedObject} to {@link ViewProperty}
     */
	public Map<ManagedObject,ViewProperty[]> getChangeSet();

}
