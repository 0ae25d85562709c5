package com.vmware.sdk.toolkit.view;

/**
 * XQuery based Object view
 * 
 *
 */
public interface ObjectView extends XqueryBase, ObjectViewContent {
   /**
    * Single-root form of ObjectListView.getSnapshot.
    */
   ObjectViewContent getSnapshot();
}
