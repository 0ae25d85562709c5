/*
 * Answers list queries about entities of a related type, either those linked to one given entity
 * or all of that type when the entity is null. queryList checks a read-mode database client out of
 * the DataMapper and validates the input against the Catalog and the database. It then builds one
 * parameter map from the entity, the catalog's column set, paging, the first sort spec and the
 * serialized filter, and runs a list statement and a count statement with it. The rows, count and
 * configured last update time become a QueryResult, and the client is checked back in on every
 * exit path. init must supply the DataMapper before any query runs.
 */
package com.vmware.vim.sms;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.impl.sms.list.MetadataImpl;
import com.vmware.vim.binding.impl.sms.list.QueryResultImpl;
import com.vmware.vim.binding.impl.sms.list.RowDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.fault.EntityNotFound;
import com.vmware.vim.binding.sms.fault.MultipleSortSpecsNotSupported;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.QueryNotSupported;
import com.vmware.vim.binding.sms.list.FilterSpec;
import com.vmware.vim.binding.sms.list.Metadata;
import com.vmware.vim.binding.sms.list.QueryResult;
import com.vmware.vim.binding.sms.list.QuerySpec;
import com.vmware.vim.binding.sms.list.RowData;
import com.vmware.vim.binding.sms.list.SortSpec;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.catalog.Catalog;
import com.vmware.vim.sms.data.DataMapper;
import com.vmware.vim.sms.util.SqlSerializer;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Answers list queries for storage management entities from the
 * active cache database.
 *
 * This is a singleton class.
 */

public class ListManagerImpl implements ListManager {

   private static Log log = LogFactory.getLog(ListManagerImpl.class);
   /**
    * Supplies the database client for each query; it stays null until init is called.
    */
   private DataMapper dataMapper;

   private static ListManagerImpl instance;

   /**
    * Lazily creates the single instance; synchronized so that concurrent first calls cannot create
    * two.
    */
   public static synchronized ListManagerImpl getInstance() {
      if (instance == null) {
         instance = new ListManagerImpl();
      }
      return instance;
   }

   private ListManagerImpl() {
   }

   /**
    * Must be called before queryList, which dereferences dataMapper straight away.
    */
   public void init(DataMapper dataMapper) {
      this.dataMapper = dataMapper;
   }

   /**
    * queryList retrieves storage management objects relating to an entity as specified in the
    * query spec.
    *
    * @param entity
    * @param relatedEntityType
    * @param querySpec
    * @return QueryResult containing the storage management data.
    * @throws QueryExecutionFault
    * @throws EntityNotFound
    */

   public QueryResult queryList(EntityReference entity,
                                EntityReference.EntityType relatedEntityType,
                                QuerySpec querySpec)
                                throws QueryExecutionFault, EntityNotFound {

      SqlMapClient dbClient = null;
      String[] columnNames = null;
      HashMap config = null;
      Timestamp lastUpdateTime = null;
      // result is declared outside the try so it can be returned after the finally block has
      // checked the client back in.
      QueryResult result = null;

      try {
         log.debug("Checking out activeCacheDbClient (READ_MODE)");
         // Checkout happens inside the try, so the finally block calls checkin even if checkout,
         // validation or a query throws.
         dbClient =
            dataMapper.checkoutActiveCacheDbClient(DataMapper.Mode.READ_MODE);

         // Validation runs before anything is built, so every later step may assume
         // relatedEntityType is non-null, any entity exists, and at most one sort spec names a
         // known property.
         validateInput(entity, relatedEntityType, querySpec, dbClient);
         logDebugInfo(entity, relatedEntityType, querySpec);

         HashMap parameterMap = new HashMap();

         // With a null entity the map has no entityId or entityType keys, and the all-entity
         // statements are used below.
         if (entity != null) {
            parameterMap.put("entityId", entity.getId());
            parameterMap.put("entityType", entity.getType().toString());
         }

         parameterMap.put("relatedEntityType", relatedEntityType.toString());

         // The column set comes from the catalog of the entity-type and related-type pair when an
         // entity is given, otherwise from the related type alone; the sort and filter lookups
         // below make the same choice.
         HashMap columnMap = null;
         if (null != entity)
             columnMap = Catalog.getSubCatalog(entity.getType().toString(),
                                               relatedEntityType.toString());
         else {
             columnMap = Catalog.getSubCatalog(relatedEntityType.toString());
         }
         // This one array drives the serialized select list, the metadata property names and the
         // order of values in each row, so columns and values stay aligned. Its order is whatever
         // the map's key set yields.
         columnNames = (String[])columnMap.keySet().toArray(new String[columnMap.keySet().size()]);

         parameterMap.put("columnNames", SqlSerializer.serializeColumns(columnNames));

         // This is logged before paging, sort and filter keys are added, so those values do not
         // appear in this message.
         log.debug("Calling queryList with parameterMap: " + parameterMap);

         // With a null querySpec no offset, maxCount, sort or filter keys are put, and the SQL
         // statements see them absent.
         if (querySpec != null) {
            parameterMap.put("offset", querySpec.getOffset());
            parameterMap.put("maxCount", querySpec.getMaxCount());

            SortSpec[] sortSpecs = querySpec.getSortSpec();
            // Only the first spec is used; validateInput has already rejected arrays longer than
            // one. An empty array adds no sort keys.
            if (sortSpecs != null && sortSpecs.length > 0) {
               parameterMap.put("sortColumn",
                                SqlSerializer.mapPropertyName(sortSpecs[0].getPropertyName()));

               // The column type is looked up from the same property name as sortColumn, using the
               // same pair or single catalog as the column set.
               if (entity != null) {
                  parameterMap.put("sortColumnType",
                                   Catalog.getPropertyType(entity.getType().toString(),
                                                           relatedEntityType.toString(),
                                                           sortSpecs[0].getPropertyName()).type.toString());
               } else {
                  parameterMap.put("sortColumnType",
                                   Catalog.getPropertyType(relatedEntityType.toString(),
                                                           sortSpecs[0].getPropertyName()).type.toString());
               }

               parameterMap.put("sortAscending",
                                sortSpecs[0].isAscending());
            }

            FilterSpec filterSpec = querySpec.getFilterSpec();
            if (filterSpec != null) {
               String filterSql = null;

               if (entity != null) {
                  filterSql = SqlSerializer.serialize(filterSpec,
                                                      Catalog.getSubCatalog(entity.getType().toString(),
                                                                            relatedEntityType.toString()));
               } else {
                  filterSql = SqlSerializer.serialize(filterSpec,
                                                      Catalog.getSubCatalog(relatedEntityType.toString()));                  
               }
               // A null or empty serialization leaves filterSql out of the map rather than putting
               // an empty string in it.
               if ((filterSql != null) && !filterSql.equals("")) {
                  log.debug("filterSql = " + filterSql);
                  parameterMap.put("filterSql", filterSql);
               }
            }
         }

         try {
            List entityList = null;
            Integer totalCount = null;

            // The list and count statements receive the same parameter map. numRows in the result
            // comes from the list size and totalRows from the count, so they can differ when
            // paging limits the list.
            if (entity != null) {
               entityList = (List)dbClient.queryForList("list_query", parameterMap);
               totalCount = (Integer)
                  dbClient.queryForObject("list_count_query", parameterMap);
            } else {
               entityList = (List)dbClient.queryForList("list_all_query", parameterMap);
               totalCount = (Integer)
                  dbClient.queryForObject("list_all_count_query", parameterMap);
            }

            log.debug("List query retrieved " + entityList.size() +
                      " of " + totalCount + " objects");

            // The last update time will be the same for all elements retrieved by
            // this query. Return it as part of the metadata.
            // Get last update time from the config.
            config = (HashMap) dbClient.queryForObject("get_config");

            lastUpdateTime = (Timestamp) config.get("LASTUPDATETIME");

            result =  createQueryResult(entityList, totalCount, lastUpdateTime, columnNames);
         } catch (SQLException e) {
            log.error("SQL exception encountered in list query: ", e);
            throw new QueryExecutionFault();
         }

      } finally {
         log.debug("Checking in activeCacheDbClient");
         dataMapper.checkinActiveCacheDbClient();
      }

      return result;
   }

   /**
    * Checks run in a fixed order: related type present, entity id and type present, entity type
    * known to the catalog, pair supported, entity present in the database, offset and maxCount
    * non-negative, every sort property known, then at most one sort spec. The first failing check
    * decides the fault.
    */
   private void validateInput(EntityReference entity,
                              EntityReference.EntityType relatedEntityType,
                              QuerySpec querySpec,
                              SqlMapClient dbClient)
                              throws QueryExecutionFault, EntityNotFound {

      if (relatedEntityType == null) {
         log.error("Related entity type is null");
         // queryList calls toString on relatedEntityType unconditionally, so a null must be
         // rejected here.
         throw new InvalidArgument("relatedEntityType");
      }

      if (entity != null) {
         String entityId = entity.getId();
         EntityReference.EntityType entityType = entity.getType();
         // An empty id is rejected the same way as a missing one.
         if ((entityId == null) || (entityId.length() == 0) ||
             (entityType == null)) {
            log.error("Invalid entity");
            throw new InvalidArgument("entity");
         }

         if (!Catalog.hasRelation(entityType.toString())) {
             log.error("Invalid entity type: " + entityType);
             throw new InvalidArgument("entityType");
         }

         if (!Catalog.isRelation(entityType.toString(), relatedEntityType.toString())) {
             log.error("List query on related entity type " + relatedEntityType +
                       " for entity type " + entityType +
                       " is not supported");
             throw new QueryNotSupported(null, entityType, relatedEntityType);
         }

         // The existence lookup uses the keys type and id, not the entityId and entityType keys
         // that the list statements use.
         HashMap parameterMap = new HashMap();
         parameterMap.put("type", entity.getType().toString());
         parameterMap.put("id", entity.getId());

         log.debug("Calling get_entity with parameterMap" + parameterMap);
         try {
            List entityList =
               (List)dbClient.queryForList("get_entity", parameterMap);
            // An empty result means the entity is not in the database. This throw is not an
            // SQLException, so it passes the catch below unchanged.
            if (entityList.size() == 0) {
               throw new EntityNotFound(entity);
            }
         } catch (SQLException ex) {
            log.error("SQL exception encountered during input validation: ",
                      ex);
            throw new QueryExecutionFault();
         }
      }

      if (querySpec != null) {
         // Zero is accepted for both offset and maxCount; only negative values are rejected.
         if (querySpec.getOffset() < 0) {
            log.error(" QuerySpec.offset is negative");
            throw new InvalidArgument("QuerySpec.offset");
         }

         if (querySpec.getMaxCount() < 0) {
            log.error(" QuerySpec.maxCount is negative");
            throw new InvalidArgument("QuerySpec.maxCount");
         }

         SortSpec[] sortSpecs = querySpec.getSortSpec();
         if (sortSpecs != null) {
           // Every spec's property is checked before the count check, so two specs whose second
           // names an unknown property fail with InvalidArgument, not
           // MultipleSortSpecsNotSupported.
           for (SortSpec sortSpec : sortSpecs) {
              if (entity != null) {
                 if (!Catalog.isProperty(entity.getType().toString(),
                                         relatedEntityType.toString(),
                                         sortSpec.getPropertyName())) {
                    log.error("Sort on property " +
                              sortSpec.getPropertyName() +
                              " for entity type " + entity.getType() +
                              " and related entity type " + relatedEntityType +
                              " is not supported");
                    throw new InvalidArgument("SortSpec.propertyName");
                 }
              } else {
                 if (!Catalog.isProperty(relatedEntityType.toString(),
                                          sortSpec.getPropertyName())) {
                     log.error("Sort on property " +
                               sortSpec.getPropertyName() +
                               " for entity type " + relatedEntityType +
                               " is not supported");
                     throw new InvalidArgument("SortSpec.propertyName");
                 }                  
              }
           }
            /*
             * Multiple sort criteria are not supported.
             */
           if (sortSpecs.length > 1) {
              log.error("Multiple sort specs specified");
              throw new MultipleSortSpecsNotSupported();
           }
         }
      }
   }

   /**
    * Only writes debug output; like queryList, it reports just the first sort spec.
    */
   private void logDebugInfo(EntityReference entity,
                             EntityReference.EntityType relatedEntityType,
                             QuerySpec querySpec) {

      if (entity != null) {
         log.debug("Processing query for entity: id = " + entity.getId()
                   + " type = " + entity.getType() + " relatedEntityType = " + relatedEntityType);
      }
      else {
         log.debug("Processing query for null entityId and " + " relatedEntityType = " + relatedEntityType);
      }

      if (querySpec != null) {
         log.debug("offset = " + querySpec.getOffset() +
                   " maxCount = " + querySpec.getMaxCount());

         SortSpec [] sortSpecs = querySpec.getSortSpec();
         if (sortSpecs != null && sortSpecs.length > 0) {
            log.debug("sortColumn = " + sortSpecs[0].getPropertyName() +
                      " sortAscending = " + sortSpecs[0].isAscending());
         }
         FilterSpec filterSpec = querySpec.getFilterSpec();
         if (filterSpec != null) {
            log.debug("filterSpec is set");
         }
      }
   }

   /**
    * Returns null, not an empty array, when no rows matched, so the result's row field is null for
    * an empty page.
    */
   private RowData[] convertToRowData(List listOfMaps, String[] columnNames) {
      if (listOfMaps.size() == 0) {
         return null;
      }

      RowDataImpl[] impls = new RowDataImpl[listOfMaps.size()];
      for (int i = 0, n = listOfMaps.size(); i < n; i++) {
         // Each row is expected to be a map keyed by column name.
         HashMap row = (HashMap)listOfMaps.get(i);

         ArrayList<String> columns = new ArrayList<String>(
               columnNames.length);
         for (int columnNumber = 0; columnNumber < columnNames.length; ++columnNumber) {
             // Values are read in columnNames order and converted with toString. For example,
             // columns {"a","b"} and row {a=1} give {"1",""}.
             Object column = row.get(columnNames[columnNumber]);
             if (null != column) {
               columns.add(column.toString());
             } else {
               // Null columns become empty strings
               columns.add("");
             }
         }

         impls[i] = new RowDataImpl();
         impls[i].setColumn((String[]) columns.toArray(new String[columns
               .size()]));
      }

      return impls;
   }

   /**
    * Builds the result from the page of rows, the total match count, the last update time and the
    * column names.
    */
   private QueryResult createQueryResult(List entityList,
                                         Integer totalMatchCount,
                                         Timestamp lastUpdateTime,
                                         String[] columnNames) {

      Metadata metadata = new MetadataImpl();

      metadata.setNumRows(entityList.size());
      metadata.setTotalRows(totalMatchCount);

      // The Calendar uses the default time zone and keeps the timestamp's instant.
      Calendar c = Calendar.getInstance();
      c.setTime(lastUpdateTime);
      metadata.setLastUpdateTime(c);

      // The property names are in the same order as each row's column values, because both come
      // from the one columnNames array.
      metadata.setPropertyName(columnNames);

      QueryResult result = new QueryResultImpl();
      result.setMetadata(metadata);

      RowData[] rowdata = convertToRowData(entityList, columnNames);
      result.setRow(rowdata);

      return result;
   }
}
