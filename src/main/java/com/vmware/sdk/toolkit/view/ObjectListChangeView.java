/*
 * Keeps a list view of managed objects current from property collector updates and reports which
 * root objects changed since the last baseline. onUpdate applies each update to the shared
 * content. On the first update it only records a baseline. In change-set mode it only raises a
 * flag, and a later getChangeSet call works out the differences. Otherwise it works out the
 * differences at once and passes them to registered listeners. Differences come from building a
 * new per-root baseline and content map, comparing the content with the stored baseline, and then
 * replacing the baseline.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ObjectListChangeView extends ChangeViewBase implements ObjectListChangeSetView, ObjectListChangeListenerView {
   /**
    * Created on first use by getViewContent and reused after that; getSnapshot builds its own
    * content and never stores it here.
    */
   protected ObjectListViewContent viewContent;
   /**
    * Guarded by synchronizing on the set itself; onUpdate notifies a copy, so a listener may be
    * added or removed while notification is running.
    */
   protected HashSet<ObjectListChangeListener> listeners = new HashSet<ObjectListChangeListener> ();
   
   public ObjectListChangeView (
         ManagedObjectReference[] root,
         Class<? extends ManagedObject> rootType,
         ServiceProvider service,
         PropertyCollectorAdapter collector,
         CachedManagedObjectFactory factory,
         PropertyContentManager contentManager, 
         boolean isChangeSetView
         )
   {
     super(root, rootType, service, collector, factory, contentManager, isChangeSetView);
   }
   
   
   /**
    * Per-root property lists from the last comparison; the whole map is replaced by updateBaseLine
    * and never edited in place.
    */
   private Map<ManagedObject, List<ViewProperty>> baseline;
   /**
    * Volatile so getChangeSet can test it without a lock and see the value set by the thread that
    * runs onUpdate.
    */
   private volatile boolean onUpdateFlag = false;
   /**
    * Makes getChangeSet calls run one at a time, so two callers never compare against, and then
    * replace, the same baseline.
    */
   private final Object changeSetLock = new Object();
   /**
    * Returns null when no update has arrived since the last call, or when no root changed;
    * otherwise returns a map from each changed root to its changed properties.
    */
   public Map<ManagedObject, ViewProperty[]> getChangeSet ()
   {
      // Fast path that takes no lock when nothing has been updated.
      if (!onUpdateFlag) {
         return null;
      }
      
      synchronized (changeSetLock) {
         getReadLock();
         ArrayList<Object> aliveDirtyObjectList = null;
         try {
            Map<ManagedObject, List<ViewProperty>> newBaseline = null;
            Map<ManagedObject, List<ViewProperty>> newContent = new HashMap<ManagedObject, List<ViewProperty>> ();
            aliveDirtyObjectList = new ArrayList<Object> ();
            // Gathers objects into a fresh list, which then limits creatBaseline, instead of using
            // the list that onUpdate shares.
            collectAliveDirtyObject(aliveDirtyObjectList);
            newBaseline = creatBaseline (aliveDirtyObjectList, newContent);
            List<ManagedObject> changedMos = checkForChanges(newContent);
            // The baseline is replaced even when nothing changed, so the next call compares
            // against the present state.
            updateBaseLine(newBaseline);         
            return (changedMos.size() > 0 ? collectChangeSet(changedMos, newContent) : null);
         }
         finally {
            // Cleared in finally, so a comparison that throws still resets the flag.
            onUpdateFlag = false;
            returnReadLock();
         }
      }
   }  

   public void addObjectListChangeListener(ObjectListChangeListener listener)
   {
      synchronized (listeners) {
         listeners.add(listener);
      }
   }

   protected void onUpdate(PropertyFilter filter, ObjectUpdate[] updates, MissingObject[] missingSet) 
   {
      // Set before any work, so a later getChangeSet knows an update arrived even in change-set
      // mode, where nothing else is done here.
      onUpdateFlag = true;
      // Dirty objects are gathered into the shared dirtyObjectList before the update is applied;
      // the list is read by creatBaseline below and cleared at the end.
      collectAliveDirtyObject(dirtyObjectList);
      applyFilterUpdate(updates, missingSet);
      
      if(firstUpdate == true)        
      {      
         // First update: null arguments mean no content map is built and no listener is told; this
         // only sets the reference point for later comparisons.
         updateBaseLine(creatBaseline(null, null));
      } else if(this.isChangeSetView) {
         //Leave the results for getChangeSet call
      }     
      else {
         Map<ManagedObject, List<ViewProperty>> newContent = new HashMap<ManagedObject, List<ViewProperty>> ();
         Map<ManagedObject, List<ViewProperty>> newBaseline = creatBaseline (dirtyObjectList, newContent);

         // With no listeners the comparison is skipped, but the baseline is still replaced at the
         // end of this branch.
         if(listeners.size() > 0) {
            List<ManagedObject> changedMos = checkForChanges(newContent);
            if (changedMos.size() > 0) {
               Map<ManagedObject, ViewProperty[]> contentArray = collectChangeSet(changedMos, newContent);
               List<ObjectListChangeListener> listenerCopy;
               synchronized (listeners) {
                  // Copies under the lock, so listeners are called without holding it and a
                  // concurrent add or remove cannot break the loop.
                  listenerCopy = new ArrayList<ObjectListChangeListener> (listeners);
               }
               for (ObjectListChangeListener listener : listenerCopy) {
                  try {
                     listener.onChange(this, contentArray);
                  }
                  catch (Throwable e) {
                     // A failing listener is logged, and the rest are still called.
                     log.error("change listener error", e);
                  }
               }
            }
         }
         updateBaseLine(newBaseline);
      }

      // Runs in every branch, so each update starts with an empty dirty list.
      dirtyObjectList.clear();
      clearDeadReference();
   }

   public void removeObjectListChangeListener(ObjectListChangeListener listener)
   {
      synchronized (listeners) {
         listeners.remove(listener);
      }
   }

   /**
    * For each root, calls the per-object overload to build its baseline list; when contentOut is
    * given, that overload also fills a new content list for the root. Example: roots A and B with
    * contentOut gives {A: baseA, B: baseB} and contentOut {A: contentA, B: contentB}; with a null
    * contentOut the overload receives a null list.
    */
   private Map<ManagedObject, List<ViewProperty>> creatBaseline (List<Object> dirtyObjectList, Map<ManagedObject, List<ViewProperty>> contentOut)
   {
      ManagedObject[] mos = getViewContent().getRootManagedObject();
      Map<ManagedObject, List<ViewProperty>> newBaseline = new HashMap<ManagedObject, List<ViewProperty>> ();      
      for (ManagedObject mo : mos) {
         List<ViewProperty> moContentProps = null;
         if (contentOut != null) {
            moContentProps = new ArrayList<ViewProperty> ();
         }
         List<ViewProperty> moBaseProps = creatBaseline (dirtyObjectList, mo, moContentProps);
         newBaseline.put(mo, moBaseProps);
         if (contentOut != null) {
            contentOut.put(mo, moContentProps);
         }
      }
      
      return newBaseline;
   }
   
   private void updateBaseLine(Map<ManagedObject, List<ViewProperty>> newBaseline)
   {
      this.baseline = newBaseline;
      // Each time the baseline is replaced, the reference list the base class keeps is emptied as
      // well.
      this.dirtyObjectRefList.clear();
   }

   /**
    * Compares each root's new content with its stored baseline entry and keeps roots in
    * getRootManagedObject order; a root missing from the old baseline is passed on with a null
    * baseline list.
    */
   private List<ManagedObject> checkForChanges (Map<ManagedObject, List<ViewProperty>> newContent)
   {  
      List<ManagedObject> changedMangedObjects = new ArrayList<ManagedObject> ();
      ManagedObject[] mos = getViewContent().getRootManagedObject();
      for (ManagedObject mo : mos) {
         List<ViewProperty> moContentProps = newContent.get(mo);
         List<ViewProperty> moBaseProps = baseline.get(mo);
         if (checkForChanges(mo, moContentProps, moBaseProps)) {
            changedMangedObjects.add(mo);
         }
      }
      
      return changedMangedObjects;
   }
   
   /**
    * Makes one entry per changed root from its new content only.
    */
   private Map<ManagedObject, ViewProperty[]> collectChangeSet (List<ManagedObject> mos, Map<ManagedObject, List<ViewProperty>> newContent)
   {
      Map<ManagedObject, ViewProperty[]> allChanges = new HashMap<ManagedObject, ViewProperty[]> ();
      for (ManagedObject mo : mos) {
         List<ViewProperty> moContentProps = newContent.get(mo);
         allChanges.put(mo, collectChangeSet(mo, moContentProps));
      }
      
      return allChanges;
   }
   
   protected void onDestroyed(PropertyFilter filter)
   {
   }


   /**
    * Builds a new PropertyContentManager from the current one and a factory over it, so the
    * content returned is separate from this view's viewContent; the read lock is held while it is
    * built.
    */
   public ObjectListViewContent getSnapshot()
   {
      try {
         getReadLock();
         PropertyContentManager newContentManager = new PropertyContentManager (this.contentManager);
         CachedManagedObjectFactory newFactory = new CachedManagedObjectFactory (factory.getServiceProvider(), newContentManager);
         try {
            ObjectListViewContent viewContent = new ObjectListViewContentImpl(getFilterSpec(), newFactory, newContentManager, template);
            return viewContent;
         }
         catch (InvalidProperty e) {
            //Should never hit this
            throw new RuntimeException(e);
         }
      }
      finally {
         returnReadLock();
      }

  }

   /**
    * Synchronized so concurrent first calls create only one instance.
    */
   protected synchronized ObjectListViewContent getViewContent()
   {
      if ( viewContent == null ) {
         try {
            viewContent = new ObjectListViewContentImpl(getFilterSpec(), factory, contentManager, template);
         }
         catch (InvalidProperty e) {
            //Should never hit this
            throw new RuntimeException(e);
         }         
      }
      
      return viewContent;
   }
   
   @Override
   public ManagedObject[] getRootManagedObject()
   {
      // Unlike getValue and getValues, this read, and the three that follow, take no read lock.
      return getViewContent().getRootManagedObject();
   }


   @Override
   public Object getValue(ManagedObjectReference mor, String propertyPath)
   {
      getReadLock();
      try {
         return getViewContent().getValue(mor, propertyPath);
      } finally {
         returnReadLock();
      }
   }


   @Override
   public Object getValues(ManagedObjectReference mor, String propertyPath)
   {
      getReadLock();
      try {
         return getViewContent().getValues(mor, propertyPath);
      } finally {
         returnReadLock();
      }
   }


   @Override
   public ManagedObject[] getAllManagedObject()
   {
      return getViewContent().getAllManagedObject();
   }


   @Override
   public ManagedObject getManagedObject(ManagedObjectReference mor)
   {
      return getViewContent().getManagedObject(mor);
   }


   @Override
   public PropertyFilterSpec getPropertyFilterSpec()
   {
      return getViewContent().getPropertyFilterSpec();
   }


   public Map<ManagedObject, ViewProperty[]> getProperties()
   {
      getReadLock();
      try {
         return getViewContent().getProperties();
      } finally {
         returnReadLock();
      }
   }


   public ViewProperty[] getProperty(ManagedObjectReference mor)
   {
      getReadLock();
      try {
         return getViewContent().getProperty(mor);
      } finally {
         returnReadLock();
      }
   }
}
