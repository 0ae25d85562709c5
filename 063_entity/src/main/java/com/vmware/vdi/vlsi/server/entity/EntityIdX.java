package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.util.FaultUtilBase;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The id string is Type/[cluster/]hierarchy.../internalId. Every part after the type is Base64URL
 * encoded, and the URL-safe alphabet has no "/", so "/" only ever separates parts. Ids are
 * immutable once built.
 */
public abstract class EntityIdX extends EntityIdImpl implements EntityId, Comparable<EntityIdX> {
   private static final Logger log = Logger.getLogger(EntityIdX.class);

   /**
    * Comparator implementation for EntityIdX objects. This comparator assumes that EntityIdX objects
    * that have same ID string are same for comparison purpose.
    */
   private static class EntityIdComparator implements Comparator<EntityId> {
      @Override
      public int compare(EntityId entityId1, EntityId entityId2) {
         // Nulls sort first, both for the objects and for their id strings. Only the id string is
         // compared, not the EVDATIX type that equals checks.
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

   private static final EntityIdComparator COMPARATOR = new EntityIdComparator();

   private static final long serialVersionUID = 1L;

   private static final EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();

   private static String serialize(String part) {
      return Base64URL.encode(part);
   }

   private static String deserialize(String part) {
      return Base64URL.decode(part);
   }

   protected static final String ENTITY_SEP = "/";

   protected static final String ENTITY_SEP_PATTERN = "[" + ENTITY_SEP + "]";

   private static final List<String> EMPTY_LIST = Collections.emptyList();

   /** The internal id is the one that's used by the DAL, it must be unique within its type */
   private String internalId;

   /**
    * Returns [type, decoded parts...] and requires the type plus at least one part. String.split
    * drops trailing empties, so "Desktop/" fails the length check. An empty middle part, as in
    * "Desktop//x", is rejected explicitly.
    */
   private static List<String> split(String strToSplit) {
      String[] parts = strToSplit.split(ENTITY_SEP_PATTERN);
      if (parts.length < 2) {
         throw new IllegalArgumentException("Malformed entity id: " + strToSplit);
      }
      List<String> result = new ArrayList<String>();
      result.add(parts[0]);
      for (int i = 1; i < parts.length; i++) {
         String part = parts[i];
         if (StringUtils.isEmpty(part)) {
            throw new IllegalArgumentException("Malformed entity id: " + strToSplit);
         }
         result.add(deserialize(part));
      }
      return result;
   }

   /**
    * With no internal id given, a random UUID is used and there is no hierarchy.
    */
   protected EntityIdX() {
      this(EMPTY_LIST, UUID.randomUUID().toString());
   }

   protected EntityIdX(List<String> typeHierarchy) {
      this(typeHierarchy, UUID.randomUUID().toString());
   }

   protected EntityIdX(String internalId) {
      this(EMPTY_LIST, internalId);
   }

   /**
    * getEntityType, hasClusterId and getClusterId run before subclass fields are initialized, so
    * overrides must not depend on instance state.
    */
   protected EntityIdX(List<String> typeHierarchy, String internalId) {
      this.internalId = internalId;
      StringBuilder id = new StringBuilder();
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
    * Any IllegalArgumentException here, including a wrong type, wrong cluster or wrong hierarchy
    * size, becomes an entity-not-found fault.
    */
   protected EntityIdX(EntityId entityId) {
      String id = entityId.getId();
      // The id string is kept exactly as given, while internalId holds the decoded last part.
      super.setId(id);
      try {
         List<String> parts = split(id);
         if (!StringUtils.equals(getEntityType(), parts.get(0))) {
            throw new IllegalArgumentException("Expected entity type: " + getEntityType());
         }
         int lastIndex = parts.size() - 1;
         internalId = parts.get(lastIndex);
         // The hierarchy is everything between the type (and cluster part) and the last part. For
         // example, parts [Datastore, vc, ds] give hierarchy [vc].
         int firstIndex = 1;
         if (hasClusterId()) {
            firstIndex++;
            if (!StringUtils.equals(parts.get(1), getClusterId())) {
               throw new IllegalArgumentException("Entity ID refers to entity on a different cluster.");
            }
         }
         // Subclass fields set here are overwritten if the subclass declares initializers for
         // them.
         parseEntityTypeHierarchy(parts.subList(firstIndex, lastIndex));
      } catch (IllegalArgumentException e) {
         if (log.isDebugEnabled()) {
            log.debug("Error while parsing id '" + id + "': " + e);
         }
         throw FaultUtilBase.createEntityNotFound(entityId, "Unable to find entity");
      }
   }

   public String getInternalId() {
      return internalId;
   }

   /**
    * Ids cannot change after construction because hashCode and sorted sets rely on the id string.
    * The constructors use super.setId.
    */
   @Override
   public void setId(String id) {
      throw new UnsupportedOperationException();
   }

   /**
    * Elements are matched by id string only. Duplicates collapse, so {a, b} with equal id strings
    * equals {a}.
    */
   public static <T extends EntityId> boolean setEquals(Set<T> idSet1, Set<T> idSet2) {
      if (idSet1 == idSet2) {
         return true;
      }
      if (idSet1 == null || idSet2 == null) {
         return false;
      }
      // Deep, unordered comparison of sets:
      // just feed the elements to two new sorted sets and ask them to compare themselves
      TreeSet<T> set1 = new TreeSet<T>(COMPARATOR);
      set1.addAll(idSet1);
      TreeSet<T> set2 = new TreeSet<T>(COMPARATOR);
      set2.addAll(idSet2);
      return set1.equals(set2);
   }

   /**
    * Order-sensitive. Each pair must also share the EVDATIX type.
    */
   public static <T extends EntityId> boolean arrayEquals(T[] idArray1, T[] idArray2) {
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

   public static <T extends EntityId> boolean listEquals(List<T> idList1, List<T> idList2) {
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
    * Equal only when both the dynamic EVDATIX type and the id string match. Two nulls count as
    * equal.
    */
   public static boolean equals(EntityId id1, EntityId id2) {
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
   public boolean equals(Object that) {
      if (!(that instanceof EntityId)) {
         return false;
      }
      return equals(this, (EntityId)that);
   }

   /**
    * Natural order is by id string, consistent with COMPARATOR for non-null ids.
    */
   @Override
   public int compareTo(EntityIdX that) {
      return getId().compareTo(that.getId());
   }

   /**
    * The default accepts only ids without hierarchy parts. Subclasses with a hierarchy override
    * this and check the size.
    */
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if (typeHierarchy.size() != 0) {
         throw new IllegalArgumentException("Malformed entity id hierarchy: " + typeHierarchy);
      }
   }

   /**
    * When true, getClusterId is written as the first encoded part after the type, and parsing
    * rejects ids whose part differs.
    */
   protected boolean hasClusterId() {
      return false;
   }

   protected String getClusterId() {
      return null;
   }

   protected abstract String getEntityType();

   /**
    * Convenient method for clients to create a sorted set of EntityId objects that consistently
    * compares the contained elements for purposes like equality.
    *
    * @return - new instance of Set of EntityId objects that sort the contained
    *           EntityId objects in lexicographical order based on String id.
    * @param <T> - generic class extending from EntityId object.
    */
   public static <T extends EntityId> SortedSet<T> createSet() {
      return new TreeSet<T>(COMPARATOR);
   }

}
