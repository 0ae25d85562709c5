package com.vmware.sdk.toolkit.view;

/**
 * XQuery based Object view
 * 
 *
 */
public interface ObjectListView extends XqueryBase, ObjectListViewContent {
   /**
    * Returns content built on a new content manager and factory.
    */
   ObjectListViewContent getSnapshot();
}
