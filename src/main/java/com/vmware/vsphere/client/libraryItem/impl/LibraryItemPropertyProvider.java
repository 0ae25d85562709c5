package com.vmware.vsphere.client.libraryItem.impl;

import com.vmware.content.Library;
import com.vmware.content.library.ItemModel;
import com.vmware.content.library.ItemPath;
import com.vmware.content.library.item.File;
import com.vmware.content.library.item.FileTypes;
import com.vmware.vcenter.iso.IsoPath;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data service property provider for {@link com.vmware.content.library.Item} data objects.
 * - Implements the virtual 'files' property.
 * - Fetches the datastore isoPath of the {@link com.vmware.content.library.Item}
 *   and converts it to a human-readable path.
 * - Implements custom property 'getLibraryTemplates', which fetches content library
 *   OVF templates on the server of the given root folder, excluding stream optimized ones.
 */
public class LibraryItemPropertyProvider implements PropertyProviderBean
{
   /**
    * Only fileService is validated; the other four services are stored exactly as given.
    */
   private final File _fileService;
   private final IsoPath _contentLibIsoPathService;
   private final ItemPath _libraryItemPathService;
   private final Library _libraryService;
   private final DataService _dataService;

   private static final Log _logger = LogFactory.getLog(LibraryItemPropertyProvider.class);

   // Constants
   private static final String CL_PREFIX = "[contentLib]";

   private static final String IS_VAPP_TEMPLATE_PROPERTY =
         "com.vmware.content.type.ovf.OvfTemplate/isVappTemplate";
   private static final String IS_OVF_TEMPLATE_PROPERTY =
         "com.vmware.content.library.ItemModel/isOVFTemplate";
   private static final String LIBRARY_SERVER_GUID_PROPERTY =
         "com.vmware.content.LibraryModel/serverGuid";
   private static final String LIBRARY_RELATION_PROPERTY =
         "com.vmware.content.LibraryModel/libraryItem";

   public LibraryItemPropertyProvider(File fileService, IsoPath contentLibraryIsoPathService,
                                      ItemPath libraryItemPathService,
                                      Library libraryService,
                                      DataService dataService)
   {
      Validate.notNull(fileService, "fileService null");
      _fileService = fileService;
      _contentLibIsoPathService = contentLibraryIsoPathService;

      _libraryItemPathService = libraryItemPathService;

      _libraryService = libraryService;
      _dataService = dataService;
   }

   /**
    * Property 'files' getter which returns names of the files that are part of the library item
    * @param libraryItem the library item URI
    * @return array of file name strings
    */
   @type("com.vmware.content.library.Item")
   public String[] getFiles(URI libraryItem)
   {
      Validate.notNull(libraryItem, "target object is null");

      // An empty list from the file service yields an empty array rather than null.
      String libraryItemId = UriSchemeUtil.getId(libraryItem);
      List<String> result = new ArrayList<>();

      List<FileTypes.Info> files;
      files = _fileService.list(libraryItemId);

      for (FileTypes.Info file : files) {
         result.add(file.getName());
      }

      return ArrayUtil.toArray(result, String.class);
   }

   /**
    * Property 'isoPath' getter which returns the datastore path of the ISO resource
    * stored in the content library.
    * @param libraryItem the library item URI
    * @return isoPath
    */
   @type("com.vmware.content.library.Item")
   public String getContentLibraryIsoPath(URI libraryItem)
   {
      Validate.notNull(libraryItem, "target object is null");

      // Returns null without calling the ISO path service when the id is null or empty.
      String libraryItemId = UriSchemeUtil.getId(libraryItem);
      String path = null;

      try {
         if (libraryItemId != null && StringUtils.isNotEmpty(libraryItemId)) {
            path = _contentLibIsoPathService.getDatastorePath(libraryItemId);
         }
      } catch (Exception e) {
         throw e;
      }

      return path;
   }

   /**
    * Converts the real isoPath of the resource stored in the content library to a human-readable
    * format. The following format should be produced [contentLib] /LibraryName/LibraryItemName
    * @param libraryItem
    * @param datastorePath
    * @return friendly CL isoPath, or the given datastore path on error
    */
   @type("com.vmware.content.library.Item")
   public String getContentLibraryFriendlyIsoPath(URI libraryItem, String datastorePath)
   {
      // A null or empty datastorePath skips the lookup and returns null, not the input.
      String friendlyPath = null;
      try {
         if (StringUtils.isNotEmpty(datastorePath)) {
            ItemModel itemModel = _libraryItemPathService.getByDatastorePath(datastorePath);
            String libraryName = _libraryService.get(itemModel.getLibraryId()).getName();
            if (itemModel != null) {
               // Example: library "Lib1" and item "ubuntu" give "[contentLib] /Lib1/ubuntu", with
               // one space after the prefix.
               StringBuilder pathBuilder = new StringBuilder();
               pathBuilder.append(CL_PREFIX).append(" ").append("/") ;
               pathBuilder.append(libraryName).append("/");
               pathBuilder.append(itemModel.getName());
               friendlyPath = pathBuilder.toString();
            }
         }
      } catch (Exception e) {
            // Fall back to the raw datastore path.
            _logger.error("Error fetching friendly Content Library ISO path for " + datastorePath + ":" + e);
            // Any failure in either lookup returns the unchanged datastore path, so callers always
            // get something displayable for a non-empty input.
            return datastorePath;
      }
      return friendlyPath;
   }

   /**
    * Custom property 'getLibraryTemplates', which fetches the non vApp, non stream optimized
    * OVF templates of all content libraries on the server of the given root folder.
    * @param rootFolder provided by data service framework at query time
    * @return a {@link com.vmware.vise.data.query.Response} carrying the result of the query
    */
   @type("Folder")
   public Response getLibraryTemplates(ManagedObjectReference rootFolder) throws Exception {
      QuerySpec querySpec = new QuerySpec();
      querySpec.name = "LibraryTemplates_Query";
      querySpec.resourceSpec = new ResourceSpec();

      // Passing false keeps only templates whose isVappTemplate flag is false. The server GUID of
      // the root folder limits results to libraries on that server.
      querySpec.resourceSpec.constraint = buildTemplateConstraint(false, rootFolder.getServerGuid());
      querySpec.resourceSpec.constraint.targetType = "com.vmware.content.library.Item";

      PropertySpec propertySpec = new PropertySpec();
      // These names must be properties of com.vmware.content.library.Item, matching
      // propertySpec.type below.
      propertySpec.propertyNames = new String[]{
            "com.vmware.content.library.ItemModel/isSubscribed",
            "com.vmware.content.library.ItemModel/itemType.@formatted",
            "com.vmware.content.library.ItemModel/libraryName",
            "isPublished",
            "com.vmware.content.library.ItemModel/size.@formatted",
            "primaryIconId",
            "com.vmware.content.library.ItemModel/name",
            "com.vmware.content.library.ItemModel/lastModifiedTime",
            "com.vmware.content.library.ItemModel/isCached.@formatted"
      };
      propertySpec.type = "com.vmware.content.library.Item";
      querySpec.resourceSpec.propertySpecs = new PropertySpec[]{propertySpec};

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[]{querySpec};

      // The query carries no result spec, so the data service decides ordering and count.
      Response data = _dataService.getData(requestSpec);
      return data;
   }


   /**
    * Builds and returns an 'AND' combination of the OVF template and
    * stream optimized constraints
    * @param isVappTemplate
    * @param serverGuid
    * @return {@link Constraint}
    */
   private Constraint buildTemplateConstraint(boolean isVappTemplate, String serverGuid) {

      // Result: (library on server AND isVappTemplate matches AND isOVFTemplate) AND
      // (isStreamOptimized is false or "NULL").
      Constraint ovfTemplateConstraint = buildOVFTemplateConstraint(isVappTemplate, serverGuid);
      Constraint streamConstraint = buildStreamOptimizedConstraint();

      Constraint finalConstraint = QueryUtil.combineIntoSingleConstraint(
            new Constraint[] {
                  ovfTemplateConstraint, streamConstraint}, Conjoiner.AND);

      // The combined constraint is retargeted to the item type, because the query applies it to
      // library items.
      finalConstraint.targetType = "com.vmware.content.library.Item";
      return finalConstraint;
   }

   private Constraint buildOVFTemplateConstraint(boolean isVappTemplate, String serverGuid) {
      PropertyConstraint vAppTemplateConstraint = QueryUtil.createPropertyConstraint(
            "com.vmware.content.library.Item",
            IS_VAPP_TEMPLATE_PROPERTY,
            Comparator.EQUALS,
            isVappTemplate);

      PropertyConstraint templateTypeConstraint = QueryUtil.createPropertyConstraint(
            "com.vmware.content.library.Item",
            IS_OVF_TEMPLATE_PROPERTY,
            Comparator.EQUALS,
            true);

      // This constraint targets libraries, not items. It is reached only through the relation
      // below.
      PropertyConstraint librariesOnServer = QueryUtil.createPropertyConstraint(
            "com.vmware.content.Library",
            LIBRARY_SERVER_GUID_PROPERTY,
            Comparator.EQUALS,
            serverGuid);

      // Selects items linked by LibraryModel/libraryItem to a library whose serverGuid equals the
      // given one.
      RelationalConstraint libraryItemRelation =
            QueryUtil.createRelationalConstraint(
                  LIBRARY_RELATION_PROPERTY, librariesOnServer, true, "com.vmware.content.library.Item");

      Constraint templateConstraints = QueryUtil.combineIntoSingleConstraint(
            new Constraint[] {vAppTemplateConstraint, templateTypeConstraint}, Conjoiner.AND);
      // Every combined constraint is set to the item target type so the conjunction stays on one
      // type.
      templateConstraints.targetType = "com.vmware.content.library.Item";

      Constraint combinedConstraint = QueryUtil.combineIntoSingleConstraint(
            new Constraint[] {libraryItemRelation, templateConstraints}, Conjoiner.AND);
      combinedConstraint.targetType = "com.vmware.content.library.Item";
      return combinedConstraint;
   }

   private Constraint buildStreamOptimizedConstraint() {
      PropertyConstraint propConstraint1 =
            QueryUtil.createPropertyConstraint(
                  "com.vmware.content.library.Item",
                  "isStreamOptimized",
                  Comparator.EQUALS,
                  false);

      // The same flag is also compared to the literal "NULL". ORing the two admits an item
      // matching either value, so items reporting "NULL" are not filtered out.
      PropertyConstraint propConstraint2 =
            QueryUtil.createPropertyConstraint(
                  "com.vmware.content.library.Item",
                  "isStreamOptimized",
                  Comparator.EQUALS,
                  "NULL");

      Constraint streamOptimizedConstraint = QueryUtil.combineIntoSingleConstraint(
            new Constraint[] {propConstraint1, propConstraint2}, Conjoiner.OR);
      streamOptimizedConstraint.targetType = "com.vmware.content.library.Item";

      return streamOptimizedConstraint;
   }

   /**
    * Sorts ascending by item name and caps the result at 100 rows from offset 0.
    */
   private ResultSpec buildResultSpec() {
      OrderingPropertySpec orderingPropertySpec = new OrderingPropertySpec();
      orderingPropertySpec.orderingType = SortType.ASCENDING;
      orderingPropertySpec.propertyNames = new String[] {"com.vmware.content.library.ItemModel/name"};
      orderingPropertySpec.type = "com.vmware.content.library.Item";

      OrderingCriteria orderingCriteria = new OrderingCriteria();
      orderingCriteria.orderingProperties = new OrderingPropertySpec[] {orderingPropertySpec};

      ResultSpec resultSpec = new ResultSpec();
      resultSpec.maxResultCount = 100;
      resultSpec.offset = 0;
      resultSpec.order = orderingCriteria;

      return resultSpec;
   }
}
