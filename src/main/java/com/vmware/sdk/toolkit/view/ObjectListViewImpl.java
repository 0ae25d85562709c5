/*
 * Plain list view with no change tracking: onUpdate only applies filter updates, and reads go to
 * an ObjectListViewContentImpl created on first use. Reads that return property data or values
 * take the base read lock around the call. getAllManagedObject, getManagedObject,
 * getPropertyFilterSpec and getRootManagedObject call without it. getSnapshot builds separate
 * content over a new content manager and factory. ObjectViewImpl wraps this class to present a
 * single object.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.InvalidProperty;
import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

import java.util.Map;

public class ObjectListViewImpl extends XqueryBaseImpl implements ObjectListView {
   /**
    * Created once by getViewContent; ObjectViewImpl reaches it through that method as well.
    */
   protected ObjectListViewContent viewContent;

   public ObjectListViewImpl(
         ManagedObjectReference[] root,
         Class<? extends ManagedObject> rootType,
         ServiceProvider service, PropertyCollectorAdapter collector,
         CachedManagedObjectFactory factory,
         PropertyContentManager contentManager) {
      super(root, rootType, service, collector, factory, contentManager);
   }

   /**
    * Holds the read lock while it builds content over a PropertyContentManager made from the
    * current one and a factory on that manager, so the result does not share this view's
    * viewContent instance.
    */
   public ObjectListViewContent getSnapshot() {
      try {
         getReadLock();
         PropertyContentManager newContentManager = new PropertyContentManager(this.contentManager);
         CachedManagedObjectFactory newFactory = new CachedManagedObjectFactory(factory.getServiceProvider(), newContentManager);
         try {
            // InvalidProperty is wrapped in an unchecked exception, so callers need not declare
            // it.
            ObjectListViewContent viewContent = new ObjectListViewContentImpl(getFilterSpec(), newFactory, newContentManager, template);
            return viewContent;
         } catch (InvalidProperty e) {
            // Should never hit this
            throw new RuntimeException(e);
         }
      } finally {
         returnReadLock();
      }

   }

   /**
    * Synchronized so concurrent first calls create a single shared instance.
    */
   protected synchronized ObjectListViewContent getViewContent() {
      if (viewContent == null) {
         try {
            viewContent = new ObjectListViewContentImpl(getFilterSpec(), factory, contentManager, template);
         } catch (InvalidProperty e) {
            // Should never hit this
            throw new RuntimeException(e);
         }
      }

      return viewContent;
   }

   @Override
   protected void onDestroyed(PropertyFilter filter) {
   }

   @Override
   protected void onUpdate(PropertyFilter filter, ObjectUpdate[] updates, MissingObject[] missingSet) {
      // Only applies the update: no dirty tracking, baseline or listener work as in
      // ObjectListChangeView.
      applyFilterUpdate(updates, missingSet);
   }

   @Override
   public Map<ManagedObject, ViewProperty[]> getProperties() {
      getReadLock();
      try {
         return getViewContent().getProperties();
      } finally {
         returnReadLock();
      }
   }

   @Override
   public ViewProperty[] getProperty(ManagedObjectReference mor) {
      getReadLock();
      try {
         return getViewContent().getProperty(mor);
      } finally {
         returnReadLock();
      }
   }

   @Override
   public ManagedObject[] getAllManagedObject() {
      return getViewContent().getAllManagedObject();
   }

   @Override
   public ManagedObject getManagedObject(ManagedObjectReference mor) {
      return getViewContent().getManagedObject(mor);
   }

   @Override
   public PropertyFilterSpec getPropertyFilterSpec() {
      return getViewContent().getPropertyFilterSpec();
   }

   @Override
   public ManagedObject[] getRootManagedObject() {
      return getViewContent().getRootManagedObject();
   }

   @Override
   public Object getValue(ManagedObjectReference mor, String propertyPath) {
      getReadLock();
      try {
         return getViewContent().getValue(mor, propertyPath);
      } finally {
         returnReadLock();
      }
   }

   @Override
   public Object getValues(ManagedObjectReference mor, String propertyPath) {
      getReadLock();
      try {
         return getViewContent().getValues(mor, propertyPath);
      } finally {
         returnReadLock();
      }
   }
}
