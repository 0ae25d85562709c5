/*
 * Adapts list view content to a single-object view: every call forwards to an
 * ObjectListViewContent, and calls about the root use its first root object.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyFilter.FilterSpecTemplate;

public class ObjectViewContentImpl implements ObjectViewContent {
   private final ObjectListViewContent delegate;

   /**
    * Builds its own list content from the same arguments the list implementation takes.
    */
   public ObjectViewContentImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory, PropertyContentManager contentManager, FilterSpecTemplate template) {
      delegate = new ObjectListViewContentImpl(spec, factory, contentManager, template);
   }

   /**
    * Wraps existing content; ObjectViewImpl uses this for snapshots and live content.
    */
   public ObjectViewContentImpl(ObjectListViewContent content) {
      delegate = content;
   }

   @Override
   public ViewProperty[] getProperty() {
      return delegate.getProperty(getRoot());
   }

   @Override
   public ManagedObject getRoot() {
      // Takes index 0, so an empty root array throws ArrayIndexOutOfBoundsException.
      return delegate.getRootManagedObject()[0];
   }

   @Override
   public Object getValue(String propertyPath) {
      return delegate.getValue(getRoot(), propertyPath);
   }

   @Override
   public Object getValues(String propertyPath) {
      return delegate.getValues(getRoot(), propertyPath);
   }

   @Override
   public ManagedObject[] getAllManagedObject() {
      return delegate.getAllManagedObject();
   }

   @Override
   public ManagedObject getManagedObject(ManagedObjectReference mor) {
      return delegate.getManagedObject(mor);
   }

   @Override
   public PropertyFilterSpec getPropertyFilterSpec() {
      return delegate.getPropertyFilterSpec();
   }

}
