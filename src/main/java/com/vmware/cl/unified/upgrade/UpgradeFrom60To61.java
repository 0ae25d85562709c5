/*
 * Copies type metadata of library item versions from JSON stored in cl_libraryItemVersion into
 * key-value rows of cl_item_type_adapter, then reads those rows back as a check. upgrade drives
 * the steps in a fixed order: confirm that the required tables and views exist, build an
 * item-to-version id map, load the non-empty JSON documents, parse them into LibraryItemTypeModel
 * objects, insert two rows per model and query them again. Every step uses the one Connection held
 * by the instance. Ids are bound as UUID objects on PostgreSQL and as 16-byte arrays elsewhere,
 * decided once from the driver's product name. Failed checks in verifyTrue are only logged, while
 * SQL errors, JSON parse errors and missing tables throw.
 */
package com.vmware.cl.unified.upgrade;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.unified.upgrade.models.LibraryItemTypeModel;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UpgradeFrom60To61 {
   public static Logger logger = LoggerHelper.getLogger(UpgradeFrom60To61.class);

   private Connection connection;
   /**
    * Cached answer of isPostgreSql; null until first asked, so the metadata lookup runs once per
    * instance.
    */
   private Boolean isPostgreSqlDb;
   // Constants
   private final String POSTGRE_SQL = "PostgreSQL";
   // Property names in the jsonStructure
   private final String PROP_IS_VAPP_TEMPLATE = "isVappTemplate";
   /**
    * Written as the property-name column of the guest OS row; the stored value comes from
    * getOsDescription.
    */
   private final String PROP_GUEST_OS = "vmTemplate/osDescription";

   // Object mapper to convert json strings to POJO
   private static ObjectMapper mapper = new ObjectMapper();

   /**
    * The connection is stored unchecked, and a null one is only reported by upgrade's first check.
    */
   public UpgradeFrom60To61(Connection connection) {
      this.connection = connection;
   }

   public void upgrade() throws SQLException, IOException {
      /*
       *  Read all item data from cl_libraryItemVersion table
       *  Extract metadata from each row
       *  Merge and send them to cl_item_type_adapter table
       *  Read back so we know it is in there.
       */
      verifyTrue(getConnection() != null, "Database connection is null.");
      // Throws RuntimeException at the first missing name, before any row is read or written, so
      // an un-upgraded schema leaves the data untouched.
      verifyTablesShouldExist(getConnection(),
            "cl_item_type_adapter", "cl_item_ovftemplate_view",
            "cl_libraryItemVersionFile_view", "cl_libraryWithItems_view");

      // The map must exist before conversion, because convertJsonToPojo swaps each parsed id for
      // the version id found here.
      Map<UUID, UUID> itemToVersionMapping =readItemVersionMapping(getConnection());
      List<String> jsonDocuments = readJsonData(getConnection());
      List<LibraryItemTypeModel> libraryItemTypeModels =
                            convertJsonToPojo(jsonDocuments, itemToVersionMapping);
      // Inserts come before the read-back, and the read-back only logs mismatches, so the run
      // continues past them.
      saveLibraryItemTypeModels(getConnection(),libraryItemTypeModels);
      readLibraryItemTypeModels(getConnection(),libraryItemTypeModels);
   }

   /**
    * Returns a map of <code>cl_libraryItem.id</code> to <code>cl_libraryItemVersion.id</code>
    * @param connection The DB connection
    * @return A map with key = <code>cl_libraryItem.id</code> and value = <code>cl_libraryItemVersion.id</code>
    * @throws SQLException In case of any SQL errors
    */
   private Map<UUID,UUID> readItemVersionMapping(Connection connection) throws SQLException{
      // Keyed by item id, so if two versions share an item, the row read later replaces the
      // earlier one.
      Map<UUID,UUID> itemToVersionMapping = new HashMap<>();
      PreparedStatement statement = null;
      ResultSet resultSet = null;
      try {
         statement =
               connection.prepareStatement("SELECT id, libraryItemId FROM cl_libraryItemVersion");
         resultSet = statement.executeQuery();
         //Go through the resultset. Add to hashmap
         while(resultSet.next()){
            UUID itemVersionId = null;
            UUID itemId = null;
            // Column 1 is the version id and column 2 the item id; getAsUuid accepts either a UUID
            // or the 16-byte binary form.
            itemVersionId = getAsUuid(resultSet.getObject(1));
            itemId = getAsUuid(resultSet.getObject(2));
            itemToVersionMapping.put(itemId,itemVersionId);
         }
      }catch(SQLException se){
         logger.error(se.getMessage());
         throw se;
      }finally{
         closeQuietly(resultSet);
         closeQuietly(statement);
      }
      return itemToVersionMapping;
   }

   private List<String> readJsonData(Connection connection) throws SQLException {
      List<String> jsonDocumentsToProcess = new ArrayList<>();
      PreparedStatement statement = null;
      ResultSet typeAdapterReadResults = null;
      String json;

      try {
         statement = connection.
               prepareStatement("SELECT typeAdapterData FROM cl_libraryItemVersion");

         typeAdapterReadResults = statement.executeQuery();

         while(typeAdapterReadResults.next()) {
               json = typeAdapterReadResults.getString(1);
               // Null and empty values are dropped, so the list can be shorter than the number of
               // version rows and keeps no link to the row it came from.
               if (json != null && json.length() > 0) {
                  jsonDocumentsToProcess.add(json);
               }
         }
       }catch(SQLException e) {
         logger.error("readJsonData: SQL Exception", e);
         throw e;
       } finally {
          closeQuietly(typeAdapterReadResults);
          closeQuietly(statement);
       }
      return jsonDocumentsToProcess;
   }

   /**
    * Converts from a List of json docs to a List of LibraryItemTypeModel objects.
    * @param jsonDocuments List of strings. Each string is a json document.
    */
   private List<LibraryItemTypeModel> convertJsonToPojo(
         List<String> jsonDocuments, Map<UUID,UUID> itemToVersionMap)
               throws IOException {
      List<LibraryItemTypeModel> libraryItemTypeModels = new ArrayList<>(jsonDocuments.size());
      for (String json : jsonDocuments) {
            // Malformed JSON makes readValue throw IOException, which aborts upgrade before any
            // insert.
            LibraryItemTypeModel model = mapper.readValue(json, LibraryItemTypeModel.class);
            // The id parsed from the JSON is used as a key into the item-to-version map, and the
            // model's id is replaced by the mapped value; an id absent from the map gives null,
            // and toString then throws NullPointerException.
            model.setVersionId(itemToVersionMap.get(model.getVersionId()).toString());
            libraryItemTypeModels.add(model);
      }
      return libraryItemTypeModels;
   }

   /**
    * Save a list of models to the cl_item_type_adapter
    * @param connection JDBC Connection
    * @param libraryItemTypeModels List of libraryItemTypeModels
    * @throws SQLException In case of any database access error.
    */
   private void saveLibraryItemTypeModels(Connection connection, List<LibraryItemTypeModel> libraryItemTypeModels)
         throws SQLException{
      logger.info("Entering saveLibraryItemTypeModels");
      PreparedStatement insertStatement = null;
      try{
         insertStatement =
               connection.prepareStatement("INSERT INTO cl_item_type_adapter VALUES (?,?,?,?)");
         // Each model yields one row per entry here, so three models produce six inserts. The
         // INSERT lists no column names, so the four parameters fill the table's columns in
         // declared order.
         String[] columns = {PROP_IS_VAPP_TEMPLATE, PROP_GUEST_OS};
         for (LibraryItemTypeModel model: libraryItemTypeModels) {
            for (String column : columns) {
               // A new id from generate is bound for every row, so the two rows of one model share
               // column 2 but not column 1.
               insertStatement.setObject(1, convertIdInDbFormat(LibraryItemTypeModel.generate()));
               insertStatement.setObject(2, convertIdInDbFormat(model.getVersionId()));
               insertStatement.setString(3, column);
               // Exactly one of the two branches sets parameter 4 in each pass, chosen by the
               // property name; the vApp flag is stored as its string form, such as "true".
               if (column.equals(PROP_IS_VAPP_TEMPLATE)) {
                  insertStatement.setString(4, model.getIsVappTemplate().toString());
               }

               if (column.equals(PROP_GUEST_OS)) {
                  insertStatement.setString(4, model.getOsDescription());
               }
               // Any count other than one is logged and the loop goes on with the next row.
               verifyTrue(insertStatement.executeUpdate() == 1,
                     "Expected one statement to be updated");
            }
         }
      }catch(SQLException e){
         logger.error("Error while trying to save records to database",e);
         throw e;
      }finally{
         closeQuietly(insertStatement);
      }
      logger.info("exiting saveLibraryItemTypeModels");
   }

   /**
    * Reads back and checks all the saved models. Saved in <code>cl_item_type_adapter</code>
    * @param connection JDBC Connection
    * @param models List of models to check
    * @throws SQLException In case of any database access error.
    */
   private void readLibraryItemTypeModels(Connection connection, List<LibraryItemTypeModel> models)
         throws SQLException {
      logger.info("Entering readLibraryItemTypeModels");
      PreparedStatement selectStatement = null;
      ResultSet resultSet = null;
      try {
         selectStatement =
               connection.prepareStatement("SELECT * FROM cl_item_type_adapter WHERE versionId = ?");
         for (LibraryItemTypeModel model: models) {
            // Each model normally matches the two rows inserted for it, and column 2 of each is
            // compared with the model's id; a model with no rows passes without any log entry.
            selectStatement.setObject(1, convertIdInDbFormat(model.getVersionId()));
            resultSet = selectStatement.executeQuery();
            verifyTrue(resultSet != null, "Resultset should not be null");
            while (resultSet.next()) {
               UUID version = getAsUuid(resultSet.getObject(2));
               verifyTrue(version.equals(model.getVersionId()),
                     String.format("%s is not equal to %s", version, model.getVersionId()));
            }
         }
      }catch(SQLException se){
         logger.error("Could not read inserted records!",se);
         throw se;
      }finally{
         closeQuietly(resultSet);
         closeQuietly(selectStatement);
      }
      logger.info("Exiting readLibraryItemTypeModels");
   }

   /**
    * Logs the message at error level when the condition is false and returns normally; it never
    * throws.
    */
   private void verifyTrue(boolean condition, String message) {
      if(!condition) {
         logger.error(message);
      }
   }

   /**
    * A missing table becomes a RuntimeException with no logging, while a metadata SQLException is
    * logged and rethrown.
    */
   void verifyTablesShouldExist(Connection connection, String... tables)
         throws SQLException {
      logger.info("Checking to see if tables/views exist");
      try {
         for (String table : tables) {
            if (!hasTable(connection, table)) {
               throw new RuntimeException("Table/View:" + table
                     + " does not exist. Please check if database schema has not been updated.");
            }
            logger.info("Table/view  {0} exists ... Good. ", table);
         }
      } catch (SQLException e) {
         logger.error("verifyTablesShouldExist failed: ", e);
         throw e;
      }
   }

   private UUID getAsUuid(Object id) {
      // Convert to UUID
      if (id instanceof UUID) {
         return (UUID) id;
      } else if (id instanceof byte[]) {
         // Reads bytes 0–7 as the most significant half and bytes 8–15 as the least, in
         // ByteBuffer's default big-endian order, mirroring getIdAsByte. An array shorter than 16
         // bytes makes getLong throw IndexOutOfBoundsException, and any other type, null included,
         // reaches the RuntimeException.
         ByteBuffer idByteBuffer = ByteBuffer.wrap((byte[])id);
         return new UUID(idByteBuffer.getLong(0), idByteBuffer.getLong(8));
      }
      throw new RuntimeException("Unknown datatype of id.");
   }

   /**
    * Writes the most significant half first, as 16 big-endian bytes, which getAsUuid turns back
    * into the same UUID.
    */
   public byte[] getIdAsByte(UUID uuid) {
      ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
      bb.putLong(uuid.getMostSignificantBits());
      bb.putLong(uuid.getLeastSignificantBits());
      return bb.array();
   }

   private boolean isPostgreSql() throws SQLException {
      if (isPostgreSqlDb == null) {
         DatabaseMetaData dbData = getConnection().getMetaData();
         // A substring match, so any product name containing the text counts; this uses the stored
         // connection, not a parameter.
         if (dbData.getDatabaseProductName().contains(POSTGRE_SQL)) {
            isPostgreSqlDb = true;
         } else {
            isPostgreSqlDb = false;
         }
      }
      return isPostgreSqlDb;
   }

   /**
    * Converts a UUID to the format that is needed to be inserted into DB.
    */
   private Object convertIdInDbFormat(UUID id) throws SQLException {
      // PostgreSQL receives the UUID object itself, and other databases receive the 16-byte array.
      if (isPostgreSql()) {
         return id;
      }

      return getIdAsByte(id);
   }

   private boolean hasTable(Connection connection, String table) throws SQLException {
      DatabaseMetaData dbData = connection.getMetaData();
      // match the identifier case the database stores
      if (dbData.storesUpperCaseIdentifiers()) {
         table = table.toUpperCase(Locale.ENGLISH);
      } else if (dbData.storesLowerCaseIdentifiers()) {
         table = table.toLowerCase(Locale.ENGLISH);
      }

      // check table without schema name
      try (ResultSet tables = dbData.getTables(null, null, table, null)) {
         return tables.next();
      }
   }

   /*
    * Getter
    */

   public Connection getConnection() {
      return connection;
   }

   /**
    * Sets the field to null after closing, so a second call does nothing and getConnection then
    * returns null; a close failure is logged, not thrown.
    */
   public void closeConnectionQuietly() {
      /*
       * Users of the upgrade toolkit are expected to explicitly close connection objects by
       * invoking this method.
       */
      if (connection != null) {
         try {
            connection.close();
         } catch (SQLException e) {
            logger.error("Failed to close the connection.", e);
         }
         connection = null;
      }
   }

   /**
    * A close error is logged and swallowed, so a failure during cleanup in a finally block doesn't
    * replace the exception already in flight.
    */
   public void closeQuietly(ResultSet resultSet) {
      if (resultSet != null) {
         try {
            resultSet.close();
         } catch (SQLException e) {
            logger.error("Failed to close the resultSet.", e);
         }
         resultSet = null;
      }
   }

   public void closeQuietly(PreparedStatement statement) {
      if(statement != null) {
         try{
            statement.close();
         } catch(SQLException e) {
            logger.error("Failed to close the statement.", e);
         }
         statement = null;
      }
   }
}
