package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Abstract base class for all EntityId instances. This base class provide common functionalities that are shared by all
 * EntityId instances.
 *
 * All EntityX classes must extends this class.
 *
 *
 *        <i>An entity ID serialized as a string would look like:</i>
 *        <code>Pool/ClusterGuid/Tenant/OrgUnit1/Basic</code>
 *        <dl>
 *           <li><code>Pool</code> is the entity type"</li>
 *           <li><code>ClusterGuid</code> is the cluster unique GUID</li>
 *           <li><code>Tenant</code> is the internal id of the tenant entity</li>
 *           <li><code>OrgUnit1</code> is the internal id of an organization unit</li>
 *           <li><code>Basic</code> is the final internal id for the pool</li>
 *        </dl>
 *        All parts after the entity type are Base64URL encoded.
 */
public abstract class EntityIdX extends EntityIdImpl implements EntityId, Comparable<EntityIdX>  {
   private static final Logger log = Logger.getLogger(EntityIdX.class);

   private static final long serialVersionUID = 1L;
      
   /**
    * A simple comparator for EntityId objects.
    */
   public static class EntityIdComparator implements Comparator<EntityId> {
      /**
       * Orders by id string only, with nulls first. Unlike equals(EntityId, EntityId), it ignores
       * the binding type, so two ids of different types with the same string compare as equal.
       */
      @Override
      public int compare(final EntityId entityId1, final EntityId entityId2) {
         if (entityId1 == entityId2) {
            return 0;
         }

         if (entityId1 == null) {
            return -1;
         }

         if (entityId2 == null) {
            return 1;
         }

         String id1 = entityId1.getId();
         String id2 = entityId2.getId();

         if (id1 == id2) {
            return 0;
         }

         if (id1 == null) {
            return -1;
         }

         if (id2 == null) {
            return 1;
         }

         return id1.compareTo(id2);
      }
   }

   private static final EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();

   /**
    * The EntityId string separator used as to separate each internal id in a
    * EntityId string.
    */
   protected static final String ENTITY_SEP = "/";
   protected static final String ENTITY_SEP_PATTERN = "[/]";

   private static final List<String> EMPTY_LIST = Collections.<String> emptyList();
   
   /**
    * Helper method to properly serialize the string part of an entity ID.
    *
    * @param part
    *           entity ID part to be serialized
    *
    * @return the serialized form of the string, Base64URL encoded
    */
   private static String serialize(String part) {
      return Base64URL.encode(part);
   }

      /**
       * Helper method to properly deserialize the string part of an entity ID.
       *
       * @param part
       *           entity ID part to be deserialized
       *
       * @return the deserialized form of the string, Base64URL decoded
       */
   private static String deserialize(String part) {
      return Base64URL.decode(part);
   }
      
   /**
    * Helper method to split up an entity ID into its constituent internal IDs and entity type strings.
    *
    * @param strToSplit
    *           The entity ID to be split up
    *
    * @return a List where the first element is the entity type string of the entity, and the rest of
    *         the elements are the internal IDs
    */
   private static List<String> split(String strToSplit) {
      // String.split drops trailing empty strings, so "Pool/abc/" splits like "Pool/abc". An empty
      // middle part such as "Pool//abc" is rejected below, and fewer than two parts is rejected
      // above. The type part is returned as is; the rest are decoded.
      String[] parts = strToSplit.split(ENTITY_SEP_PATTERN);
      
      if (parts.length<2) {
         throw new IllegalArgumentException("Malformed entity id: "+strToSplit);
      }
      
      List<String> result = new ArrayList<String>();
      
      result.add(parts[0]);
      for (int i=1; i<parts.length; i++) {
         String part = parts[i];
         if (StringUtils.isEmpty(part)) {
            throw new IllegalArgumentException("Malformed entity id: "+strToSplit);
         }
         result.add(deserialize(part));
      }
      
      return result;
   }

   /**
    * The internal ID of the entity.
    */
   private String internalId;
   

   /**
    * Protected constructor used to create a new EntityId object with a random internal ID.
    */
   protected EntityIdX() {
      this(EMPTY_LIST, UUID.randomUUID().toString());
   }

   /**
    * Protected constructor used to create a new EntityId object with a random internal ID.
    *
    * @param typeHierarchy
    *           List of the internal IDs placed between the cluster ID and the internal ID of the entity.
    */
   protected EntityIdX(List<String> typeHierarchy) {
      this(typeHierarchy, UUID.randomUUID().toString());

   }

   /**
    * Protected constructor used to create a new EntityId object with entity type as defined by getEntityType().
    *
    * @param internalId
    *           String representing the internal ID of the entity
    */
   protected EntityIdX(String internalId) {
      this(EMPTY_LIST, internalId);
   }

   /**
    * Protected constructor used to create a new EntityId object with entity type as defined by getEntityType().
    *
    * @param typeHierarchy
    *           List of the internal IDs placed between the cluster ID and the internal ID of the entity.
    * @param internalId
    *           String representing the internal ID of the entity
    */
   protected EntityIdX(List<String> typeHierarchy, String internalId) {
      // This calls the overridable getEntityType(), hasClusterId() and getClusterId() from the
      // constructor, before subclass fields are initialized. Overrides must not depend on instance
      // state.
      super();
      this.internalId = internalId;

      StringBuilder id = new StringBuilder();

      // Layout: type / cluster (if any) / hierarchy... / internal id. The parsing constructor
      // expects exactly this order.
      id.append(getEntityType()).append(ENTITY_SEP);

      if (hasClusterId()) {
         id.append(serialize(getClusterId())).append(ENTITY_SEP);
      }

      for (String hierarchyItem : typeHierarchy) {
         id.append(serialize(hierarchyItem)).append(ENTITY_SEP);
      }

      id.append(serialize(internalId));

      super.setId(id.toString());
   }

   /**
    * Protected constructor used to create a new EntityId object from an existing untyped entity ID. Failure to parse
    * the untyped entity ID will result in a runtime exception.
    *
    * @param entityId
    *           untyped EntityId of the entity
    */
   protected EntityIdX(EntityId entityId) {
      String id = entityId.getId();

      // Uses super.setId because this class's setId always throws. The id is stored before
      // parsing, so the entity-not-found fault can report it.
      super.setId(id);
      try {
         List<String> parts = split(id);
         
         if (!StringUtils.equals(getEntityType(), parts.get(0))) {
            throw new IllegalArgumentException("Expected entity type: "+getEntityType());
         }
   
         // Example with a cluster id: "Pool/G/T/O/B" gives parts [Pool,G,T,O,B]. lastIndex is 4,
         // firstIndex is 2, and the hierarchy is [T,O]. With only "Pool/X" and a cluster id,
         // subList(2,1) throws IllegalArgumentException, which is caught below.
         int lastIndex = parts.size()-1;
         internalId = parts.get(lastIndex);
         int firstIndex = 1;
         if (hasClusterId()) {
            firstIndex++;
            if (!StringUtils.equals(parts.get(1), getClusterId())) {
               throw new IllegalArgumentException("Entity ID refers to entity on a different cluster.");
            }
         }
         
         parseEntityTypeHierarchy(parts.subList(firstIndex, lastIndex));
   
      }
      catch (IllegalArgumentException e) { 
         if (log.isDebugEnabled()) {
            log.debug("Error while parsing id '"+id+"': "+e);
         }
         throw FaultUtil.createEntityNotFound(entityId, "Unable to find entity");
      }
   }
   

   /**
    * Get the internal ID of the entity referred to by this entity ID.
    *
    * @return internal ID string
    */
   public String getInternalId() {
      return internalId;
   }

   /**
    * setId should not be used this subclass, as each EntityIdX subclass holds more information than its parent classes.
    * Any entityId change must be done through the constructor. 
    */
   @Override
   public void setId(String id) {
      throw new UnsupportedOperationException();
   }

   /**
    * Compare two sets of EntityId objects.
    *
    * @param <T>
    *           A type that extends EntityId
    * @param idSet1
    *           first set to be compared
    * @param idSet2
    *           second set to be compared
    *
    * @return true if the two sets are equal, based on the EntityIdComparator's behavior.
    */
   public static <T extends EntityId> boolean setEquals(final Set<T> idSet1, final Set<T> idSet2) {
      // Membership uses EntityIdComparator, so ids are matched by string alone and duplicate
      // strings collapse to one element.
      if (idSet1 == idSet2) {
         return true;
      }

      if (idSet1 == null || idSet2 == null) {
         return false;
      }

      TreeSet<T> set1 = new TreeSet<T>(new EntityIdComparator());
      set1.addAll(idSet1);

      TreeSet<T> set2 = new TreeSet<T>(new EntityIdComparator());
      set2.addAll(idSet2);

      return set1.equals(set2);
   }

   /**
    * Compare two arrays of EntityId objects.
    *
    * @param <T>
    *           A type that extends EntityId
    * @param idArray1
    *           first array to be compared
    * @param idArray2
    *           second array to be compared
    *
    * @return true if the two arrays are equal, based on the ID comparing behavior of EntityId.equals()
    */
   public static <T extends EntityId> boolean arrayEquals(final T[] idArray1, final T[] idArray2) {
      if (idArray1 == idArray2) {
         return true;
      }

      if (idArray1 == null || idArray2 == null) {
         return false;
      }

      if (idArray1.length != idArray2.length) {
         return false;
      }

      for (int i = 0; i < idArray1.length; i++) {
         if (!equals(idArray1[i], idArray2[i])) {
            return false;
         }
      }

      return true;
   }

   /**
    * Compare two lists of EntityId objects.
    *
    * @param <T>
    *           A type that extends EntityId
    * @param idList1
    *           first list to be compared
    * @param idList2
    *           second list to be compared
    *
    * @return true if the two lists are equal, based on the ID comparing behavior of EntityId.equals()
    */
   public static <T extends EntityId> boolean listEquals(final List<T> idList1, final List<T> idList2) {
      if (idList1 == idList2) {
         return true;
      }

      if (idList1 == null || idList2 == null) {
         return false;
      }

      if (idList1.size() != idList2.size()) {
         return false;
      }

      for (int i = 0; i < idList1.size(); i++) {
         if (!equals(idList1.get(i), idList2.get(i))) {
            return false;
         }
      }

      return true;
   }

   /**
    * Compare two EntityId objects.
    *
    * @param id1
    *           first EntityId to be compared
    * @param id2
    *           second EntityId to be compared
    *
    * @return true if the two EntityIds are equal
    */
   public static boolean equals(EntityId id1, EntityId id2) {
      // Ids are equal only when both the dynamic EVDATIX type and the id string match. hashCode uses
      // just the string, which stays consistent with this.
      if (id1 == id2) {
         return true;
      }

      if (id1 == null || id2 == null) {
         return false;
      }

      if (!ObjectUtils.equals(typeMap.getDynamicEvdatixType(id1), typeMap.getDynamicEvdatixType(id2))) {
         return false;
      }

      return StringUtils.equals(id1.getId(), id2.getId());
   }

   @Override
   public int hashCode() {
      return getId().hashCode();
   }

   @Override
   public boolean equals(final Object obj) {
      if (!(obj instanceof EntityId)) {
         return false;
      }

      return equals(this, (EntityId) obj);
   }

   @Override
   public int compareTo(EntityIdX that) {
      return this.getId().compareTo(that.getId());
   }

   /**
    * Create a set of EntityIds that can be compared using our proprietary comparator.
    *
    * @param <T>
    *           a type that extends EntityId
    *
    * @return a Set of EntityIds that will be compared based on our custom comparing algorithm
    */
   public static <T extends EntityId> SortedSet<T> createSet() {
      return new TreeSet<T>(new EntityIdComparator());
   }
   
   /**
    * Called by the constructor to validate the hierarchy part of a parsed entity ID. The default implementation
    * accepts only an empty hierarchy; entity types whose IDs carry parent IDs need to override it.
    *
    * @param typeHierarchy
    *           List of the internal IDs found between the cluster ID and the internal ID of the entity.
    */
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy){
      if (typeHierarchy.size() != 0) {
         throw new IllegalArgumentException("Malformed entity id hierarchy: "+typeHierarchy);
      }
   }
   
   /**
    * Called by the constructor to initialize the cluster ID part of the entity ID. Implementations that override
    * hasClusterId() need to return an appropriate cluster ID that will be put into the entity ID.
    *
    * @return a string representing the cluster ID for this entity type
    */
   protected String getClusterId() {
      return null;
   }

   /**
    * Called by the constructors to get the appropriate entity type. Needs to be overridden by all entity types.
    *
    * @return a string representing the entity type that this class will represent.
    */
   protected abstract String getEntityType();   
   
   /**
    * Called by the constructor to initialize whether there is a cluster ID. For global objects this method does not
    * need to be overridden; entity types whose IDs include a cluster ID override it to return true.
    *
    * @return a boolean value indicating whether or not this object type needs to include a cluster ID as part of its
    * entity ID
    */
   protected boolean hasClusterId() {
      return false;
   }
}
