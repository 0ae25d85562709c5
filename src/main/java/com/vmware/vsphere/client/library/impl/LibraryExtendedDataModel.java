package com.vmware.vsphere.client.library.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.model.DerivedProperty;
import com.vmware.cis.data.model.PredicateProperty;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.PropertyParam;
import com.vmware.cis.data.model.QueryModel;
import com.vmware.cis.data.model.Relationship;
import com.vmware.content.library.StorageBacking;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vsphere.client.Constants;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

@QueryModel(Constants.LIBRARY_DATA_MODEL)
public class LibraryExtendedDataModel {

   /**
    * Matches libraries whose type property equals the string LOCAL, so queries can filter on it.
    */
   @PredicateProperty
   public static PropertyPredicate getIsLocalLibrary() {
      return new PropertyPredicate(Constants.LIBRARY_DATA_MODEL + "/type",
            PropertyPredicate.ComparisonOperator.EQUAL, "LOCAL");
   }

   /**
    * Return the vCenter object of the vSphere environment this library is deployed into.
    * The @DerivedProperty annotation shows that this method will be invoked to compute the result.
    *
    * The @PropertyParam annotation shows which parameters should be provided to the method.
    * These will be used to create the queries.
    */
   @DerivedProperty
   public static ManagedObjectReference getVcenter(
         @PropertyParam(Constants.LIBRARY_DATA_MODEL + "/vcenter") String vcenterServiceId) {
      // The global service id becomes a reference of type Folder.
      return CisIdConverter.fromGlobalCisId(vcenterServiceId, "Folder");
   }

   /**
    * Yields one id per storage backing, in list order.
    */
   @DerivedProperty
   public static String[] getDatastoreIds(
         @PropertyParam(Constants.LIBRARY_DATA_MODEL + "/storageBackings") List<StorageBacking> storageBackings) {

      List<String> datastoreIds = new ArrayList<String>();

      // A null backing list gives an empty array, never null.
      if (storageBackings != null) {
         for (StorageBacking storageBacking : storageBackings) {
            datastoreIds.add(storageBacking.getDatastoreId());
         }
      }

      // The array is presized, so toArray fills it and returns it.
      return datastoreIds
            .toArray(new String[datastoreIds.size()]);
   }

   /**
    * Defines the dependency between com.vmware.content.LibraryModel data model and
    * com.vmware.content.library.ItemModel data model.
    * <p>
    * Holds the model keys of the library items whose libraryId points to this library.
    */
   @Relationship(Constants.LIBRARY_ITEM_DATA_MODEL + "/libraryId~")
   @Property(Constants.LIBRARY_ITEM_DATA_MODEL + "/@modelKey")
   public URI[] libraryItem;

   @Property(Constants.LIBRARY_DATA_MODEL + "/type")
   public Boolean libraryType;
}
