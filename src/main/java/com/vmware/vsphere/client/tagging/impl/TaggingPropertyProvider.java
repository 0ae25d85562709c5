/*
 * Answers tag queries for a vSphere inventory object by building data-service constraints and
 * turning the results into lists of plain maps. getAssignableTagsForTarget sends two queries in
 * one request: one for the tags that the object can still take, and one for the categories of
 * those same tags. formatAssociableTagsResultSet then joins each tag to its category name by
 * matching the tag's category reference against the category results. getAllTags sends a single
 * query that has no entity condition and flattens every tag into a map.
 */
package com.vmware.vsphere.client.tagging.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.ResultUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provider for all the tagging operations
 *
 * The class utilizes the DataService to retrieve and format the
 * required data based on QuerySpecs.
 */
public class TaggingPropertyProvider implements PropertyProviderBean {

   /**
    * Runs every request built here; each public method sends exactly one RequestSpec and reads its
    * result sets by position.
    */
   private final DataService _dataService;

   /**
    * Builds all the constraints and query specs; the class itself only chooses how they are
    * nested.
    */
   private final QuerySpecBuilder _querySpecBuilder;

   //Category props
   private static final String ASSOCIABLE_WITH_ALL_ENTITY_TYPES = "associableWithAllEntityTypes";
   /**
    * Compared with mor.getType(), so a category limited to one type matches only objects whose
    * type string is exactly that name.
    */
   private static final String ASSOCIABLE_ENTITY_TYPE_NAME = "associableEntityTypeName";
   private static final String TAG_CATEGORY_PROP = "category";
   private static final String TAG_CATEGORY_TYPE = "inventoryservice:InventoryServiceCategory";
   /**
    * Matched against false in cardinalityForTagsConstraint, which selects categories that do not
    * have multiple cardinality.
    */
   private static final String TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP = "multipleCardinality";
   private static final String TAG_CATEGORY_CHILD_TAGS_PROP = "childTags";

   //Taggable property
   private static final String TAG_CATEGORY_ENTITY_PROP = "entity";

   //Tag props
   private static final String TAG_TYPE = "inventoryservice:InventoryServiceTag";

   private static final String HOSTSYSTEM = "HostSystem";

   public TaggingPropertyProvider(final DataService dataService,
      final QuerySpecBuilder querySpecBuilder) {
      this._dataService = dataService;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Return all associable tags for the requested objects, based on the object type
    * and the tag-category-cardinality.
    *
    * @param mor
    *           the Managed Object Reference of the object whose associable tags are
    *           requested
    *
    * @return a list with the returned tags, null if either result set is missing
    */
   @type("Folder,Datacenter,HostSystem,ComputeResource,VirtualMachine,ClusterComputeResource,Datastore,DistributedVirtualPortgroup,DistributedVirtualSwitch,VmwareDistributedVirtualSwitch,ResourcePool,VirtualApp,StoragePod,Network,com.vmware.content.LibraryModel,com.vmware.content.library.ItemModel")
   public Object getAssignableTagsForTarget(ManagedObjectReference mor) {

      // Each of the three conditions starts from mor: tags whose category fits mor's type, tags
      // already attached to mor, and tags in single-cardinality categories that already hold a tag
      // on mor.
      Constraint associableTagsComposite = this.associableTagsConstraint(mor);
      Constraint categoryForTagComposite = this.categoryForTagConstraint(mor);
      Constraint cardinalityForTagsComposite = this
         .cardinalityForTagsConstraint(mor);

      // The three constraints are joined with EXCEPT in this order, so the first condition
      // supplies the tags and the other two remove tags. For example, if a single-cardinality
      // category Environment has tag prod on a VM, then test from that category is also dropped.
      CompositeConstraint tagConstraint = this._querySpecBuilder
         .createCompositeConstraint(new Constraint[] {
            associableTagsComposite, categoryForTagComposite,
            cardinalityForTagsComposite },
            Conjoiner.EXCEPT);
      // The category property returns a reference, not a name; findCategoryInCategoryList later
      // turns it into a name.
      QuerySpec tagQuerySpec = this._querySpecBuilder.buildQuerySpec(
         tagConstraint, new String[] { "name", "category", "description" });

      // Uses freshly built constraint objects for the same three conditions, so the category query
      // covers exactly the tags selected above.
      CompositeConstraint categoryConstraint = this._querySpecBuilder
         .createCompositeConstraint(new Constraint[] {
            this.associableTagsConstraint(mor), this.categoryForTagConstraint(mor),
            this.cardinalityForTagsConstraint(mor) },
            Conjoiner.EXCEPT);
      // Walks from the matching tags through their category relation to the category objects, so
      // the second result set holds only categories of assignable tags.
      RelationalConstraint categoryRelationalConstraint = this._querySpecBuilder
         .createRelationalConstraint(
            TAG_CATEGORY_PROP, categoryConstraint, true, TAG_CATEGORY_TYPE);
      QuerySpec categoryQuerySpec = this._querySpecBuilder
         .buildQuerySpec(categoryRelationalConstraint, new String[] { "name" });

      RequestSpec requestSpec = new RequestSpec();
      // The order of the two specs fixes the indexes read below: resultSet[0] holds tags and
      // resultSet[1] holds categories.
      requestSpec.querySpec = new QuerySpec[] { tagQuerySpec, categoryQuerySpec };

      Response response = this._dataService.getData(requestSpec);
      return this.formatAssociableTagsResultSet(response.resultSet[0],
         response.resultSet[1]);
   }

   /**
    * Get all the available tags
    *
    * @returns a list of all tags taken from the VC instance
    */
   @type("Folder,Datacenter,HostSystem,ComputeResource,VirtualMachine,ClusterComputeResource,Datastore,DistributedVirtualPortgroup,DistributedVirtualSwitch,VmwareDistributedVirtualSwitch,ResourcePool,VirtualApp,StoragePod,Network,com.vmware.content.LibraryModel,com.vmware.content.library.ItemModel")
   public List<Map<String, Object>> getAllTags(ManagedObjectReference mor) {

      // A constraint that sets only targetType has no property or relation condition, so every tag
      // object matches.
      Constraint tagConstraint = new Constraint();
      tagConstraint.targetType = TAG_TYPE;

      QuerySpec tagQuerySpec = this._querySpecBuilder.buildQuerySpec(
         tagConstraint,
         new String[] { "name", "description", "categoryName" });

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { tagQuerySpec };
      Response response = this._dataService.getData(requestSpec);

      return this.formatAllTagsResultSet(response.resultSet[0]);
   }

   private Constraint associableTagsConstraint(ManagedObjectReference mor) {
      // Matches categories that apply to any entity type.
      PropertyConstraint categoryAssociableWithAllTypesConstraint = this._querySpecBuilder
         .createPropertyConstraint(TAG_CATEGORY_TYPE,
            ASSOCIABLE_WITH_ALL_ENTITY_TYPES, Comparator.EQUALS, true);
      PropertyConstraint categoryAssociableWithTypeNameConstraint = this._querySpecBuilder
         .createPropertyConstraint(TAG_CATEGORY_TYPE, ASSOCIABLE_ENTITY_TYPE_NAME,
            Comparator.EQUALS, mor.getType());
      // OR keeps a category if it allows all types or names mor's type. For example, a
      // VirtualMachine matches a category whose associableEntityTypeName is "VirtualMachine".
      CompositeConstraint categoryComposite = this._querySpecBuilder
         .createCompositeConstraint(
            new Constraint[] { categoryAssociableWithAllTypesConstraint,
               categoryAssociableWithTypeNameConstraint },
            Conjoiner.OR);

      // Moves the category condition over to tags: it selects tags whose category relation points
      // to a matching category.
      RelationalConstraint categoryRelationalConstraint = this._querySpecBuilder
         .createRelationalConstraint(
            TAG_CATEGORY_PROP, categoryComposite, false, TAG_TYPE);

      return this._querySpecBuilder
         .createCompositeConstraint(new Constraint[] { categoryRelationalConstraint },
            Conjoiner.AND);
   }

   /**
    * Selects tags whose entity relation includes mor, which means tags already assigned to this
    * object.
    */
   private Constraint categoryForTagConstraint(ManagedObjectReference mor) {
      ObjectIdentityConstraint entityIdentityConstraint = this._querySpecBuilder
         .createObjectIdentityConstraint(mor);
      RelationalConstraint entityRelationalConstraint = this._querySpecBuilder
         .createRelationalConstraint(
            TAG_CATEGORY_ENTITY_PROP, entityIdentityConstraint, false, TAG_TYPE);
      return entityRelationalConstraint;
   }

   /**
    * Builds, from the inside out: the tags on mor, then the categories whose child tags include
    * one of them, then only those categories without multiple cardinality, and finally every tag
    * in those categories.
    */
   private Constraint cardinalityForTagsConstraint(ManagedObjectReference mor) {
      ObjectIdentityConstraint entityIdentityConstraint = this._querySpecBuilder
         .createObjectIdentityConstraint(mor);
      RelationalConstraint entityRelationalConstraint = this._querySpecBuilder
         .createRelationalConstraint(
            TAG_CATEGORY_ENTITY_PROP, entityIdentityConstraint, false, TAG_TYPE);
      RelationalConstraint childTagsRelationalConstraint = this._querySpecBuilder
         .createRelationalConstraint(
            TAG_CATEGORY_CHILD_TAGS_PROP, entityRelationalConstraint, false,
            TAG_CATEGORY_TYPE);
      PropertyConstraint multipleCardinalityConstraint = this._querySpecBuilder
         .createPropertyConstraint(TAG_CATEGORY_TYPE,
            TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP, Comparator.EQUALS, false);
      CompositeConstraint cardinalityComposite = this._querySpecBuilder
         .createCompositeConstraint(
            new Constraint[] { multipleCardinalityConstraint,
               childTagsRelationalConstraint },
            Conjoiner.AND);

      return this._querySpecBuilder.createRelationalConstraint(
         TAG_CATEGORY_PROP, cardinalityComposite, false,
         TAG_TYPE);
   }

   /**
    * Each property value is converted with toString, so a tag with a null name, description or
    * categoryName value throws NullPointerException here.
    */
   private List<Map<String, Object>> formatAllTagsResultSet(
      ResultSet allTagsResultSet) {

      List<Map<String, Object>> allTags = new ArrayList<Map<String, Object>>();
      for (ResultItem resultItem : allTagsResultSet.items) {

         // Collect the properties of each tag in the resultSet
         Map<String, Object> tagMap = new HashMap<String, Object>();

         tagMap.put("name",
            ResultUtil.getPropertyValue(resultItem, "name").value.toString());

         tagMap.put("description", ResultUtil
            .getPropertyValue(resultItem, "description").value.toString());
         tagMap.put("categoryName", ResultUtil
            .getPropertyValue(resultItem, "categoryName").value.toString());
         allTags.add(tagMap);
      }
      return allTags;
   }

   private List<Map<String, Object>> formatAssociableTagsResultSet(
      ResultSet tagsResultSet, ResultSet categoryResultSet) {

      // Stays null when either result set is missing, so callers get null rather than an empty
      // list; an empty tags set gives an empty list.
      List<Map<String, Object>> associableTags = null;
      if (tagsResultSet != null && categoryResultSet != null) {

         associableTags = new ArrayList<Map<String, Object>>();
         for (ResultItem resultItem : tagsResultSet.items) {

            // Collect the properties of each tag in the ResultSet
            Map<String, Object> tagMap = new HashMap<String, Object>();

            tagMap.put("name",
               ResultUtil.getPropertyValue(resultItem, "name").value.toString());
            tagMap.put("description", ResultUtil
               .getPropertyValue(resultItem, "description").value.toString());
            // The category name comes from the second result set and is null when no category
            // there matches the tag's reference.
            tagMap.put("categoryName", this.findCategoryInCategoryList(
               categoryResultSet,
               ResultUtil.getPropertyValue(resultItem, "category")));
            // Keeps the tag's object reference next to its display fields so a caller can act on
            // the exact tag.
            tagMap.put("resourceObject", resultItem.resourceObject);
            associableTags.add(tagMap);
         }
      }
      return associableTags;
   }

   private String findCategoryInCategoryList(ResultSet categoryList,
      PropertyValue category) {
      // Linear scan that returns the name of the first category whose resourceObject equals the
      // tag's category value, so the whole formatting costs tags times categories comparisons.
      for (ResultItem resultItem : categoryList.items) {
         if (category.value.equals(resultItem.resourceObject)) {
            return ResultUtil.getPropertyValue(resultItem, "name").value.toString();
         }
      }
      // No match gives null, which is stored as the categoryName.
      return null;
   }
}
