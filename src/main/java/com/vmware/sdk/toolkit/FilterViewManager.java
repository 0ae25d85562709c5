package com.vmware.sdk.toolkit;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertyManager;
import com.vmware.core.ServiceProvider;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyStoreFactory;
import com.vmware.sdk.toolkit.view.CustomViewDelegator;
import com.vmware.sdk.toolkit.view.FilterSpecView;
import com.vmware.sdk.toolkit.view.FilterSpecViewImpl;
import com.vmware.sdk.toolkit.view.ObjectChangeListenerView;
import com.vmware.sdk.toolkit.view.ObjectChangeSetView;
import com.vmware.sdk.toolkit.view.ObjectChangeView;
import com.vmware.sdk.toolkit.view.ObjectListChangeListenerView;
import com.vmware.sdk.toolkit.view.ObjectListChangeSetView;
import com.vmware.sdk.toolkit.view.ObjectListChangeView;
import com.vmware.sdk.toolkit.view.ObjectListView;
import com.vmware.sdk.toolkit.view.ObjectListViewImpl;
import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.sdk.toolkit.view.ObjectViewImpl;
import com.vmware.sdk.toolkit.view.tree.ObjectListTreeChangeSetView;
import com.vmware.sdk.toolkit.view.tree.ObjectListTreeChangeSetViewImpl;
import com.vmware.sdk.toolkit.view.tree.ObjectListTreeView;
import com.vmware.sdk.toolkit.view.tree.ObjectListTreeViewImpl;
import com.vmware.sdk.toolkit.view.tree.ObjectTreeChangeSetView;
import com.vmware.sdk.toolkit.view.tree.ObjectTreeChangeSetViewImpl;
import com.vmware.sdk.toolkit.view.tree.ObjectTreeView;
import com.vmware.sdk.toolkit.view.tree.ObjectTreeViewImpl;

import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The FilterViewManager creates the view objects to query the ManagedObjects from the server.
 * Each call to a create method on an instance of FilterViewManager returns a view object that is 
 * isolated from all other views. Views can share common property content through the propertyStoreFactory.
 */
public class FilterViewManager
{
   private static final Log log = LogFactory.getLog(FilterViewManager.class);

   private final PropertyStoreFactory propertyStoreFactory;

   private final ServiceProvider          service;
   private final PropertyCollectorAdapter collector;

   /**
    * Constructor
    * @param service
    * @param propertyStoreFactory
    */
   public FilterViewManager(ServiceProvider service, PropertyStoreFactory propertyStoreFactory)
   {
      this.propertyStoreFactory = propertyStoreFactory;
      this.service = service;
      // The adapter is fetched once here, so every view this manager creates shares it. A null
      // service fails here, before any view exists.
      this.collector = service.getPropertyCollectorAdapter();
   }

   /**
    * Create a PropertyContentManager with a PropertyStore from the propertyStoreFactory.
    * @return newly created PropertyContentManager
    */
   private PropertyContentManager createPropertyContentManager()
   {
      // Each call builds a new manager, which keeps each view's cached content apart. Views share
      // content only if the factory hands back the same store more than once.
      return new PropertyContentManager(propertyStoreFactory.getPropertyStore());
   }

   /**
    * Create a CachedManagedObjectFactory.
    * @return created CachedManagedObjectFactory
    */
   private CachedManagedObjectFactory createCachedManagedObjectFactory(PropertyManager propManager)
   {
      // The factory reads properties through propManager. Callers pass the same manager they give
      // the view, so objects the factory produces see that view's cached content.
      return new CachedManagedObjectFactory(service, propManager);
   }

   /**
    * Create a ObjectChangeSetView on the specified object.
    * @param root - a valid MOR
    * @return created ObjectChangeSetView
    */
   public final ObjectChangeSetView createObjectChangeSetView(ManagedObjectReference root)
   {
      // Only the reference is checked. Its type is resolved later by class name and fails then if
      // unknown.
      if (root == null)
      {
         throw new IllegalArgumentException("root is null");
      }

      // true selects change-set mode. The listener variant calls the same builder with false.
      return createObjectChangeView(root, true);
   }

   /**
    * Create a ObjectListChangeSetView on the specified set of object references. This view monitors a set of
    * ManagedObjects in
    * a list.
    * 
    * @see #createObjectChangeSetView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @param rootType - a valid object type
    * @return created ObjectListChangeSetView
    */
   public final ObjectListChangeSetView createObjectListChangeSetView(ManagedObjectReference[] root,
                                                                      Class<? extends ManagedObject> rootType)
   {
      // Only a null or empty array is rejected. Null elements and a null rootType are passed on
      // unchecked.
      if (root == null || root.length == 0)
      {
         throw new IllegalArgumentException("root list is null or empty");
      }

      // rootType comes from the caller and is not checked against the types of the references.
      return createObjectListChangeView(root, rootType, true);
   }

   /**
    * Create a ObjectChangeListenerView on the specified object.
    * @param root - a valid MOR
    * @return created ObjectChangeListenerView
    */
   public final ObjectChangeListenerView createObjectChangeListenerView(ManagedObjectReference root)
   {
      if (root == null)
      {
         throw new IllegalArgumentException("root is null");
      }

      return createObjectChangeView(root, false);
   }

   /**
    * Create a ObjectListChangeListenerView on the specified set of object references. This view monitors a set of
    * ManagedObjects in a list.
    * 
    * @see #createObjectChangeListenerView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @param rootType - a valid object type
    * @return created ObjectListChangeListenerView
    */
   public final ObjectListChangeListenerView createObjectListChangeListenerView(ManagedObjectReference[] root,
                                                                                Class<? extends ManagedObject> rootType)
   {
      if (root == null || root.length == 0)
      {
         throw new IllegalArgumentException("root list is null or empty");
      }

      // Same builder as the change-set list view, only with change-set mode off.
      return createObjectListChangeView(root, rootType, false);
   }

   /**
    * Create a FilterSpecView for the given FilterSpec.
    * A special view object that uses MORs directly to return PropertyContent.
    * 
    * This view will cache all the PropertyContents of the objects in the 
    * filter spec.
    * 
    * @param spec
    * @return the filter view created
    */
   public final FilterSpecView createFilterView(PropertyFilterSpec spec)
   {
      // One manager serves as both the factory's property source and the view's cache. Unlike the
      // other create methods, spec is not checked for null.
      PropertyContentManager contentMgr = createPropertyContentManager();
      return new FilterSpecViewImpl(spec, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectView with the specified root representing a ManagedObject on the server.
    * <p>Use a ObjectView when:
    * <p><ul>
    * <li>You have a ManagedObjectReference of a known object type.</li>
    * <li>You need to retrieve property values on the object that is only valid for the current operation.</li>
    * <li>You do not need to use a ManagedObject instance to perform an operation on the ManagedObject.</li>
    * <li>You need to execute a WaitForUpdates on a two-dimensional property.</li>
    * <li>You only need to execute a WaitForUpdates on a single object type.</li>
    * </ul>
    * <p>
    * When you use a ObjectView, only use the ManagedObjectReference for that object for subsequent operations on the object such as executing operations on the object and creating other views for the object.
    * @param root - a valid MOR
    * @return ObjectView created
    */
   public final ObjectView createObjectView(ManagedObjectReference root)
   {
      if (root == null)
      {
         throw new IllegalArgumentException("root is null.");
      }
      PropertyContentManager contentMgr = createPropertyContentManager();
      // The single-object views take the type from root.getType(). The list views instead rely on
      // the rootType the caller passes.
      return new ObjectViewImpl(root, getManagedObjectType(root), service, collector,
                                   createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectListView with the specified list of roots representing ManagedObjects on the server.
    * 
    * @see #createObjectView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @param rootType - a valid object type
    * @return ObjectListView created
    */
   public final ObjectListView createObjectListView(ManagedObjectReference[] root,
                                                             Class<? extends ManagedObject> rootType)
   {
      if (root == null || root.length == 0)
      {
         throw new IllegalArgumentException("root list is null or empty");
      }

      // As in the other list views, rootType is passed through without being checked against the
      // references.
      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectListViewImpl(root, rootType, service, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectListTreeView with the specified list of roots representing ManagedObjects
    * on the server.
    * 
    * This view will cache and register properties for all the intermediate objects retrieved
    * when retrieving the property ('parent' in this method signature) for a ManagedObject
    * of the 'rootType' type.
    * 
    * Do not allow concurrent changes during a retrieve operation with this view.
    * 
    * @see #createObjectTreeView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @param rootType - a valid object type
    * @return ObjectListTreeView created
    */
   public final ObjectListTreeView createObjectListTreeView(ManagedObjectReference[] root,
                                                                     Class<? extends ManagedObject> rootType)
   {
      if (root == null || root.length == 0)
      {
         throw new IllegalArgumentException("root list is null or empty");
      }

      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectListTreeViewImpl(root, rootType, service, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectListTreeChangeSetView with the specified list of roots representing ManagedObjects
    * on the server.
    * 
    * This view will cache and register properties for all the intermediate objects retrieved
    * when retrieving the property ('parent' in this method signature) for a ManagedObject
    * of the 'rootType' type.
    * 
    * Use this view to traverse data from the target object (i.e. ManagedObject represented by the root) to other
    * ManagedObjects of the same type. The ObjectListTreeChangeSetView waits for any of the ManagedObjects of the
    * ObjectListTreeChangeSetView type changing all properties retrieved for any ManagedObject in those paths.
    * 
    * @see #createObjectTreeView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @param rootType - a valid object type
    * @return ObjectListTreeChangeSetView created
    */
   public final ObjectListTreeChangeSetView createObjectListTreeChangeSetView(ManagedObjectReference[] root,
                                                                              Class<? extends ManagedObject> rootType)
   {
      if (root == null || root.length == 0)
      {
         throw new IllegalArgumentException("root list is null or empty");
      }

      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectListTreeChangeSetViewImpl(root, rootType, service, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectTreeView with the specified root representing a ManagedObject on the server.
    * 
    * This view will cache and register properties for all the intermediate objects retrieved
    * when retrieving the property ('parent' in this method signature) for the ManagedObject
    * represented by the specified root.
    * 
    * Do not allow concurrent changes during a retrieve operation with this view.
    * 
    * @see #createObjectView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @return ObjectTreeView created
    */

   public final ObjectTreeView createObjectTreeView(ManagedObjectReference root)
   {
      if (root == null)
      {
         throw new IllegalArgumentException("root is null");
      }

      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectTreeViewImpl(root, getManagedObjectType(root), service, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a ObjectTreeChangeSetView with the specified root representing a ManagedObject on the server.
    * 
    * This view will cache and register properties for all the intermediate objects retrieved
    * when retrieving the property ('parent' in this method signature) for the ManagedObject
    * represented by the specified root.
    * 
    * Use this view to traverse data from the target object (i.e. the ManagedObject represented by the root) to
    * other ManagedObjects of the same type. The ObjectTreeChangeSetView waits for the ManagedObject of the
    * ObjectTreeChangeSetView type changing all properties retrieved on that object.
    * 
    * @see #createObjectTreeView(ManagedObjectReference)
    * 
    * @param root - a valid MOR
    * @return ObjectTreeChangeSetView created
    */
   public final ObjectTreeChangeSetView createObjectTreeChangeSetView(ManagedObjectReference root)
   {
      if (root == null)
      {
         throw new IllegalArgumentException("root is null.");
      }

      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectTreeChangeSetViewImpl(root, getManagedObjectType(root), service, collector, createCachedManagedObjectFactory(contentMgr), contentMgr);
   }

   /**
    * Creates a custom view using an interface definition (the user must define) and the java.lang.reflect.Proxy mechanism.
    * 
    * @param <T>
    * @param viewDef the interface definition of the view
    * @param root reference to target MO
    * @return proxy object implementing a interface view definition
    */
   @SuppressWarnings("unchecked")
   public final <T extends ObjectView> T createCustomView(Class<T> viewDef, ManagedObjectReference root)
   {

      if (root == null)
      {
         throw new IllegalArgumentException("root is null");
      }

      // Only interfaces that extend ObjectChangeListenerView get listener mode. Either way the
      // backing view is a single-object ObjectChangeView built on root.
      boolean isChangeSetView = true; // listener or set view?
      if (ObjectChangeListenerView.class.isAssignableFrom(viewDef))
      {
         isChangeSetView = false;
      }

      ObjectChangeView ivc = createObjectChangeView(root, isChangeSetView);
      CustomViewDelegator cvd = new CustomViewDelegator(viewDef, ivc);

      // The proxy is defined in viewDef's own class loader, so viewDef is always visible to it.
      // Every call on the proxy is handled by cvd.
      T proxy = (T) Proxy.newProxyInstance(viewDef.getClassLoader(), new Class[] { viewDef }, cvd);
      return proxy;
   }

   /**
    * Shared builder for both list change views. isChangeSet picks change-set mode (true) or
    * listener mode (false). The content manager is fresh for each call.
    */
   private ObjectListChangeView createObjectListChangeView(ManagedObjectReference[] root,
                                                                    Class<? extends ManagedObject> rootType,
                                                                    boolean isChangeSet)
   {
      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectListChangeView(root, rootType, service, collector, createCachedManagedObjectFactory(contentMgr),
                                          contentMgr, isChangeSet);
   }

   /**
    * Single-object counterpart of the list builder. The type is resolved from root rather than
    * supplied by the caller.
    */
   private ObjectChangeView createObjectChangeView(ManagedObjectReference root, boolean isChangeSet)
   {
      PropertyContentManager contentMgr = createPropertyContentManager();
      return new ObjectChangeView(root, getManagedObjectType(root), service, collector,
                                      createCachedManagedObjectFactory(contentMgr), contentMgr, isChangeSet);
   }

   /**
    * Maps a reference to its class by naming convention: package + ".managedobject." + type. With
    * package "p" and type "Folder" this loads p.managedobject.Folder.
    */
   private Class<? extends ManagedObject> getManagedObjectType(ManagedObjectReference root)
   {
      try
      {
         // The cast is unchecked, so a class found under that name that is not a ManagedObject is
         // not rejected here.
         return (Class<? extends ManagedObject>) Class.forName(service.getPackageName() + ".managedobject." + root.getType());
      }
      catch (ClassNotFoundException e)
      {
         // A missing class is rethrown unchecked, so the public create methods declare no checked
         // exception.
         throw new RuntimeException(e);
      }
   }
}
