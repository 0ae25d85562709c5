/*
 * Maps the content library item query model onto plain fields. One field reads an attribute of the
 * item itself. The others read attributes of the library that owns the item, reached by following
 * the item's libraryId relationship. A static predicate selects items whose type is ovf.
 */
package com.vmware.vsphere.client.libraryItem.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.model.PredicateProperty;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryModel;
import com.vmware.cis.data.model.Relationship;

import java.net.URI;

/*
 * Concrete domain class of LibraryItem which holds fields
 * which extend structure returned by List method
 * Also includes fields which are only returned via Get method
 *
 */
@QueryModel("com.vmware.content.library.ItemModel")
public class LibraryItemExtendedDataModel {
   @Property("com.vmware.content.library.ItemModel/cached")
   public boolean isCached;

   /**
    * The Relationship annotation resolves libraryId to the owning library record. So this field
    * and the library fields after it read the library model, not the item model.
    */
   @Property("com.vmware.content.LibraryModel/name")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public String libraryName;

   @Property("com.vmware.content.LibraryModel/@modelKey")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public URI library;

   @Property("com.vmware.content.LibraryModel/publishInfo/published")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public boolean isPublished;

   @Property("com.vmware.content.LibraryModel/subscriptionInfo/automaticSyncEnabled")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public boolean isSyncOn;

   @Property("com.vmware.content.LibraryModel/subscriptionInfo/onDemand")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public boolean isOnDemand;

   @Property("com.vmware.content.LibraryModel/optimizationInfo/optimizeRemotePublishing")
   @Relationship("com.vmware.content.library.ItemModel/libraryId")
   public boolean isStreamOptimized;

   /**
    * Exposed as a named predicate for queries. It matches only items whose type property equals
    * ovf exactly.
    */
   @PredicateProperty
   public static PropertyPredicate getIsOVFTemplate() {
      return new PropertyPredicate("com.vmware.content.library.ItemModel/type",
         PropertyPredicate.ComparisonOperator.EQUAL, "ovf");
   }

}
