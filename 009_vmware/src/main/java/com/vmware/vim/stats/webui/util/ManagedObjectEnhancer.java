package com.vmware.vim.stats.webui.util;

import com.vmware.core.ManagedObject;
import com.vmware.sdk.toolkit.view.ObjectListView;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.service.ServiceConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This immutable utility class enhances Map of <code>ManagedObjectReferences</code> by a set of properties for each of the
 * corresponding <code>ManagedObject</code>.
 */
public class ManagedObjectEnhancer {

   /** default properties for all entities */
   protected static final List<String> defaultProps;

   static {
      // "name" is requested for every type, ahead of type-specific and caller properties.
      defaultProps = new ArrayList<String>();
      defaultProps.add("name");
   }
   
   /**
    * The map of additional MO properties for each of the {@link ManagedObject}s.
    */
   protected static final Map<String, List<String>> moAdditionalProps = new HashMap<String, List<String>>();   
   static {
      // Virtual machine properties
      List<String> temp = new ArrayList<String>();
      // These are the paths FaultToleranceHelper reads, so enhanced VMs can be classified without
      // another query.
      temp.add("config/ftInfo");
      temp.add("runtime/faultToleranceState");
      // The key must equal a MoRef type string exactly. Types without an entry get only the
      // default and caller properties.
      moAdditionalProps.put(ManagedEntityType.VirtualMachine.name(), temp);
      // Datastore properties
      temp = new ArrayList<String>();
      temp.add("info");
      moAdditionalProps.put(ManagedEntityType.Datastore.name(), temp);
      // Storage pod properties
      temp = new ArrayList<String>();
      temp.add("childEntity");
      moAdditionalProps.put(ManagedEntityType.StoragePod.name(), temp);
   }       

   protected final ServiceConnection vcConnection;

   protected final Map<ManagedObject, ManagedObject> fastEnhancedMOs;

   protected final String[] userProperties;

   /**
    * Constructor of the class.
    * 
    * @param vcConnection
    *           not null vCenter/ESX server connection instance
    * @param managedObjectReferences
    *           not null MoRefs instances
    * @param properties
    *           not null extra properties
    * @exception Exception
    */
   public ManagedObjectEnhancer(ServiceConnection vcConnection, List<ManagedObjectReference> managedObjectReferences,
                                String... properties) throws Exception {
      // These two fields must be set before enhanceMOs runs, because it reads both userProperties
      // and vcConnection.
      this.userProperties = properties;
      this.vcConnection = vcConnection;
      this.fastEnhancedMOs = enhanceMOs(managedObjectReferences);
   }

   /**
    * Constructor of the class.
    * 
    * @param connection
    *           not null vCenter/ESX server connection instance
    * @param managedObjects
    *           not null set of ManagedObjects
    * @param properties
    *           not null extra properties
    * @throws Exception
    */
   public ManagedObjectEnhancer(ServiceConnection connection, ManagedObjectReference[] managedObjects,
                                String... properties) throws Exception {
      // A null or empty array becomes an empty list, so no view is created. Arrays.asList wraps
      // the array without copying it.
      this(connection, EmptyUtil.isEmpty(managedObjects) ? Collections.<ManagedObjectReference>emptyList()
                                                        : Arrays.asList(managedObjects), properties);
   }

   /**
    * Returns enhanced {@code ManagedObject} by {@code moRef}.
    * 
    * @param moRef
    *           not null
    * @return the corresponding {@code ManagedObject} for the {@code moRef} or null if {@code moRef} is not loaded into
    *         the <code>ManagedObjectEnhancer</code> instance
    */
   public ManagedObject getEnhancedMO(ManagedObjectReference moRef) {
      return fastEnhancedMOs.get(moRef);
   }

   /**
    * Returns all enhanced {@code ManagedObject}s.
    * 
    * @return not null array of all enhanced {@code ManagedObject}s.
    */
   public ManagedObject[] getEnhancedMOs() {
      Collection<ManagedObject> mos = fastEnhancedMOs.values();
      return mos.toArray(new ManagedObject[mos.size()]);
   }

   /**
    * Enhances the {@code ManagedObject}s from list of {@code ManagedObjectReference}s {@code mos}, grouped by type.
    * 
    * @param mos
    *           not null list of {@code ManagedObjectReference}s for {@code ManagedObject}s
    * @return map of enhanced {@code ManagedObject}s
    * @throws Exception
    *            in case of errors
    */
   @SuppressWarnings("unchecked")
   protected Map<ManagedObject, ManagedObject> enhanceMOs(List<ManagedObjectReference> mos) throws Exception {
      if (EmptyUtil.isEmpty(mos)) {
         // Null or empty input returns an immutable empty map without contacting the server.
         return Collections.emptyMap();
      }

      // Grouping by type means one view and one server round trip per type. The HashSet drops
      // references that are equal.
      Map<String, Set<ManagedObjectReference>> mos2process = new HashMap<String, Set<ManagedObjectReference>>();

      for (ManagedObjectReference mo : mos) {
         String type = mo.getType();
         if (!mos2process.containsKey(type)) {
            mos2process.put(type, new HashSet<ManagedObjectReference>());
         }
         mos2process.get(type).add(mo);
      }

      Map<ManagedObject, ManagedObject> enhancedMos = new HashMap<ManagedObject, ManagedObject>();
      Set<Entry<String, Set<ManagedObjectReference>>> entrySet = mos2process.entrySet();
      for (Iterator<Entry<String, Set<ManagedObjectReference>>> iterator = entrySet.iterator(); iterator.hasNext();) {
         Entry<String, Set<ManagedObjectReference>> entry = iterator.next();
         Set<ManagedObjectReference> moRefs = entry.getValue();
         String type = entry.getKey();
         ManagedObject[] records = enhanceMOs(moRefs, getManagedEntityClass(type), getManagedEntityProperties(type));
         for (ManagedObject managedObject : records) {
            // Each record maps to itself, so equal records collapse into one entry.
            enhancedMos.put(managedObject, managedObject);
         }
      }

      return enhancedMos;
   }

   /**
    * Enhances the <code>ManagedObject</code>s from <code>unenhancedGenMos</code> through query properties <code>props</code>.
    * 
    * @param unenhancedGenMos
    *           not null list of <code>ManagedObjectReference</code>s for <code>ManagedObject</code>s
    * @param props
    *           not null set of query properties without leading '@'
    * 
    * @return array of all enhanced <code>ManagedObject</code>s.
    * @throws Exception
    *            in case of errors
    */
   protected ManagedObject[] enhanceMOs(Set<ManagedObjectReference> unenhancedGenMos, Class<? extends ManagedObject> clazz,
                                        List<String> props) throws Exception {
      ManagedObject[] records;
      if (EmptyUtil.isEmpty(unenhancedGenMos)) {
         records = new ManagedObject[0];
      } else {
         ManagedObjectReference[] unenhancedMotArray = unenhancedGenMos.toArray(new ManagedObjectReference[unenhancedGenMos.size()]);
         ObjectListView view = vcConnection.getViewManager().createObjectListView(unenhancedMotArray, clazz);
         for (String prop : props) {
            // Query paths must be added before retrieveView for their values to be loaded.
            view.addQueryPath(prop);
         }
         view.retrieveView();
         records = view.getAllManagedObject();
      }
      return records;
   }

   private Class<? extends ManagedObject> getManagedEntityClass(String mo) {
      Class<? extends ManagedObject> clazz;
      try {
         // Names that are not ManagedEntityType constants throw IllegalArgumentException, and null
         // throws NullPointerException. Both fall back to ManagedEntity.class.
         clazz = ManagedEntityType.valueOf(mo).getManagedEntityClass();
      } catch (Exception e) {
         clazz = ManagedEntity.class;
      }
      return clazz;
   }

   private List<String> getManagedEntityProperties(String mo) {
      // A fresh list is built on every call, so the shared static lists are never modified. The
      // order is name, type extras, then caller properties, and duplicates are kept.
      List<String> props = new ArrayList<String>();
      props.addAll(defaultProps);
      List<String> addlProps = moAdditionalProps.get(mo);
      if (addlProps != null) {
         props.addAll(addlProps);
      }
      if (userProperties != null) {
         props.addAll(Arrays.asList(userProperties));
      }
      return props;
   }   
}
