package com.vmware.vim.service;

import com.vmware.core.ManagedObjectNotFound;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.ObjectContent;
import com.vmware.vim.ObjectSpec;
import com.vmware.vim.PropertyFilterSpec;
import com.vmware.vim.PropertySpec;
import com.vmware.vim.SelectionSpec;
import com.vmware.vim.TraversalSpec;
import com.vmware.vim.managedobject.ManagedEntity;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The inventory tree of a connection: the entities below the root folder (or below any entity),
 * found by following the containment properties (folder children, datacenter folders, compute
 * resource hosts and pools, pool children and virtual machines) with the property collector.
 * Its entities read their properties from the server when asked.
 */
public class Inventory {

   /** The containment steps: {name, type, path}; each step goes on with all of them. */
   private static final String[][] CONTAINMENT = { { "folderChildren", "Folder", "childEntity" },
         { "dcVmFolder", "Datacenter", "vmFolder" }, { "dcHostFolder", "Datacenter", "hostFolder" },
         { "dcDatastoreFolder", "Datacenter", "datastoreFolder" }, { "dcNetworkFolder", "Datacenter", "networkFolder" },
         { "crHost", "ComputeResource", "host" }, { "crResourcePool", "ComputeResource", "resourcePool" },
         { "rpResourcePool", "ResourcePool", "resourcePool" }, { "rpVm", "ResourcePool", "vm" } };

   private final ServiceConnection conn;
   /** Makes the entities it hands out, reading their properties through the collector. */
   private final EasyManagedObjectFactory factory;
   private final Map<ManagedObjectReference, ManagedEntity> entities =
         new ConcurrentHashMap<ManagedObjectReference, ManagedEntity>();

   public Inventory(ServiceConnection conn) {
      this.conn = conn;
      this.factory = new EasyManagedObjectFactory(conn);
   }

   /** Forgets the entities it handed out. */
   public void destroy() {
      entities.clear();
   }

   /**
    * The entity of that reference.
    *
    * @throws ManagedObjectNotFound when the server holds no such object
    */
   public ManagedEntity getManagedEntity(com.vmware.core.ManagedObjectReference mor) throws ManagedObjectNotFound {
      ManagedObjectReference ref = new ManagedObjectReference(mor.get_value());
      ref.setType(mor.getType());
      ManagedEntity entity = entities.get(ref);
      if (entity != null) {
         return entity;
      }
      ObjectSpec object = new ObjectSpec();
      object.setObj(ref);
      object.setSkip(Boolean.FALSE);
      PropertySpec name = new PropertySpec();
      name.setType(ref.getType());
      name.setAll(Boolean.FALSE);
      name.setPathSet(new String[] { "name" });
      try {
         retrieve(object, name);
      } catch (com.vmware.vim.ManagedObjectNotFound e) {
         throw new ManagedObjectNotFound(ref.getType() + ":" + ref.get_value(), e);
      }
      entity = (ManagedEntity) factory.getManagedObject(ref);
      entities.put(ref, entity);
      return entity;
   }

   /** All entities of that class (or a subclass) in the inventory. */
   public <T extends ManagedEntity> T[] getEntityByType(Class<T> type) {
      return findChild(conn.getRootFolder(), type);
   }

   /** The entities of that class (or a subclass) below {@code start}. */
   public <T extends ManagedEntity> T[] findChild(ManagedEntity start, Class<T> type) {
      ManagedObjectReference ref = new ManagedObjectReference(start.get_value());
      ref.setType(start.getType());
      ObjectSpec object = new ObjectSpec();
      object.setObj(ref);
      object.setSkip(Boolean.TRUE);
      object.setSelectSet(containment());
      PropertySpec found = new PropertySpec();
      found.setType(type.getSimpleName());
      found.setAll(Boolean.FALSE);
      List<T> result = new ArrayList<T>();
      try {
         for (ObjectContent content : retrieve(object, found)) {
            Object entity = factory.getManagedObject(content.getObj());
            if (type.isInstance(entity)) {
               result.add(type.cast(entity));
            }
         }
      } catch (com.vmware.vim.ManagedObjectNotFound e) {
         // the start entity is gone: nothing below it
      }
      @SuppressWarnings("unchecked")
      T[] array = (T[]) Array.newInstance(type, result.size());
      return result.toArray(array);
   }

   private static SelectionSpec[] containment() {
      SelectionSpec[] steps = new SelectionSpec[CONTAINMENT.length];
      for (int i = 0; i < CONTAINMENT.length; i++) {
         TraversalSpec step = new TraversalSpec();
         step.setName(CONTAINMENT[i][0]);
         step.setType(CONTAINMENT[i][1]);
         step.setPath(CONTAINMENT[i][2]);
         step.setSkip(Boolean.FALSE);
         SelectionSpec[] next = new SelectionSpec[CONTAINMENT.length];
         for (int j = 0; j < CONTAINMENT.length; j++) {
            next[j] = new SelectionSpec();
            next[j].setName(CONTAINMENT[j][0]);
         }
         step.setSelectSet(next);
         steps[i] = step;
      }
      return steps;
   }

   private ObjectContent[] retrieve(ObjectSpec object, PropertySpec property)
         throws com.vmware.vim.ManagedObjectNotFound {
      PropertyFilterSpec spec = new PropertyFilterSpec();
      spec.setObjectSet(new ObjectSpec[] { object });
      spec.setPropSet(new PropertySpec[] { property });
      try {
         ObjectContent[] contents = conn.getService().retrieveProperties(
               conn.getServiceContent().getPropertyCollector(), new PropertyFilterSpec[] { spec });
         return contents != null ? contents : new ObjectContent[0];
      } catch (com.vmware.vim.ManagedObjectNotFound e) {
         throw e;
      } catch (RemoteException e) {
         throw new RuntimeException(e);
      }
   }
}
