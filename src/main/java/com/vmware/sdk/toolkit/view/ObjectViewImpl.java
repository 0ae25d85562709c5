/*
 * Single-object view built on an ObjectListViewImpl whose root array holds just the given root.
 * Lifecycle, locking, query paths and reads all forward to that list view. Snapshots and live
 * content are wrapped in ObjectViewContentImpl, so callers see the single-root API. Root-based
 * calls use the list view's first root.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.RuntimeFault;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

public class ObjectViewImpl implements ObjectView
{
   
   private final ObjectListViewImpl delegate;

   public ObjectViewImpl (
                                ManagedObjectReference root,
                                Class<? extends ManagedObject> rootType,
                                ServiceProvider service, PropertyCollectorAdapter collector,
                                CachedManagedObjectFactory factory, PropertyContentManager contentManager)
   {
      // A one-element array, so index 0 in getRoot is always this root.
      delegate = new ObjectListViewImpl(new ManagedObjectReference[]{root}, rootType, service, collector, factory, contentManager);
   }

   @Override
   public ObjectViewContent getSnapshot()
   {
      return new ObjectViewContentImpl(delegate.getSnapshot());
   }

   protected ObjectViewContent getViewContent()
   {
      // Returns a new wrapper on each call, but after the first call the wrapped content is the
      // same instance the delegate created.
      return new ObjectViewContentImpl(delegate.getViewContent());
   }

   @Override
   public void addQueryPath(String queryPath)
   {
      delegate.addQueryPath(queryPath);
   }

   @Override
   public Class<? extends ManagedObject> getRootType()
   {
      return delegate.getRootType();
   }

   @Override
   public void destroyView()
   {
      delegate.destroyView();
   }

   @Override
   public void getReadLock()
   {
      // Must be paired with returnReadLock, as the delegate's own reads do in try/finally.
      delegate.getReadLock();      
   }

   @Override
   public void monitorView() throws InvalidProperty, InvalidType, InvalidArgument,
      ManagedObjectNotFound, RuntimeFault
   {
      delegate.monitorView();
   }

   @Override
   public void retrieveView() throws InvalidProperty, InvalidType,
      InvalidArgument, ManagedObjectNotFound, RuntimeFault
   {
      delegate.retrieveView();
   }

   @Override
   public void returnReadLock()
   {
      delegate.returnReadLock();      
   }

   @Override
   public ManagedObject[] getAllManagedObject()
   {
      return delegate.getAllManagedObject();
   }

   @Override
   public ManagedObject getManagedObject(ManagedObjectReference mor)
   {
      return delegate.getManagedObject(mor);
   }

   @Override
   public PropertyFilterSpec getPropertyFilterSpec()
   {
      return delegate.getPropertyFilterSpec();
   }

   @Override
   public ViewProperty[] getProperty()
   {
      // The delegate takes its read lock for this read, so none is taken here.
      return delegate.getProperty(getRoot());
   }

   @Override
   public ManagedObject getRoot()
   {
      return delegate.getRootManagedObject()[0];
   }

   @Override
   public Object getValue(String propertyPath)
   {
      return delegate.getValue(getRoot(), propertyPath);
   }

   @Override
   public Object getValues(String propertyPath)
   {
      return delegate.getValues(getRoot(), propertyPath);
   }

   @Override
   public int getId() {
      return delegate.getId();
   }

   @Override
   public boolean isMonitorView() {
      return delegate.isMonitorView();
   }

}
