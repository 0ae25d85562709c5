/*
 * Supplies the PostgreSQL SQL text that the base catalog runs: the storage object table
 * definition, prepared upserts built on INSERT ... ON CONFLICT, and deletes by ID. init refuses to
 * create tables until a data source is set. Each upsert handles conflicts its own way: a datastore
 * row is overwritten only when the incoming VCLOCK is larger or is -1, a storage object row is
 * always overwritten, a metadata row keyed by ID and KEY gets its VALUE replaced, and an existing
 * snapshot row is kept unchanged. Callers bind parameters in the column order listed in each
 * statement.
 */
package com.vmware.vslm.globalcache.postgresql;

import com.vmware.vslm.globalcache.SQLPersistentGlobalCatalogBase;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 *
 * This class implements all the base methods defined in {@link SQLPersistentGlobalCatalogBase} for handling
 * the SQL queries and operations for Postgresql like Upsert, Create Table etc.
 */
public class PostgresqlPersistentGlobalCatalog extends SQLPersistentGlobalCatalogBase {

    /**
     * Leaves the data source unset, so init throws IllegalStateException until one is supplied.
     */
    public PostgresqlPersistentGlobalCatalog() {
    }

    public PostgresqlPersistentGlobalCatalog(DataSource ds) {
        setDataSource(ds);
    }

    @Override
    public void init() throws IOException {
        // Fails before any table work when no data source is set.
        if (getDataSource() == null) {
            throw new IllegalStateException();
        }
        checkAndInitTables();
    }

    @Override
    protected String getStorageObjectTableCreateSQL() {
        // The primary key on ID is the unique constraint that PostgreSQL requires for the ON
        // CONFLICT(ID) target in getUpdateStorageObjectStmt.
        return "CREATE TABLE VPX_STORAGE_OBJECT_INFO (ID varchar(50), "
                + "NAME varchar(255), "
                + "CAPACITY bigint, "
                + "DATASTORE_URL varchar(255), "
                + "CREATE_TIME timestamp, "
                + "V_CLOCK bigint, "
                + "BACKING_OBJECT_ID varchar(60), "
                + "DISK_PATH text, "
                + "USED_CAPACITY bigint, "
                + "constraint pk_vpx_storage_object_info primary key(ID))";
    }

    @Override
    protected PreparedStatement getUpdateDatastoresStmt(Connection dbConn) throws SQLException {
        StringBuilder updateStmt = new StringBuilder();
        // Postgresql Upsert query
        updateStmt.append("insert into ");
        updateStmt.append("VPX_FCD_DATASTORE_INFO");
        updateStmt.append(" (");
        updateStmt.append("ID").append(", ")
                .append("STORAGE_URL").append(", ")
                .append("VCLOCK");
        updateStmt.append(") ");
        // Parameters bind as 1 ID, 2 STORAGE_URL, 3 VCLOCK.
        updateStmt.append("values(?, ?, ?) ");
        updateStmt.append("on conflict");
        updateStmt.append("(");
        updateStmt.append("ID");
        updateStmt.append(") ");
        updateStmt.append("do update set ");
        updateStmt.append("ID=EXCLUDED.ID").append(", ");
        updateStmt.append("STORAGE_URL=EXCLUDED.STORAGE_URL").append(", ");
        updateStmt.append("VCLOCK=EXCLUDED.VCLOCK");
        // Only update when the incoming vclock is newer
        updateStmt.append(" where VPX_FCD_DATASTORE_INFO.VCLOCK<EXCLUDED.VCLOCK");
        // Or when the incoming vclock is -1
        updateStmt.append(" or EXCLUDED.VCLOCK=-1");
        // Example: with a stored VCLOCK of 5, binding 7 overwrites the row. Binding 5 or 3 leaves
        // it unchanged with no error and zero rows affected. Binding -1 overwrites it regardless
        // of the stored value.
        return dbConn.prepareStatement(updateStmt.toString());
    }

    @Override
    protected PreparedStatement getUpdateStorageObjectStmt(Connection dbConn) throws SQLException {
        StringBuilder updateStmt = new StringBuilder();
        // Postgresql Upsert query
        updateStmt.append("insert into ");
        updateStmt.append("VPX_STORAGE_OBJECT_INFO");
        updateStmt.append(" (");
        updateStmt.append("ID")
                  .append(", ").append("NAME")
                  .append(", ").append("CAPACITY")
                  .append(", ").append("DATASTORE_URL")
                  .append(", ").append("CREATE_TIME")
                  .append(", ").append("V_CLOCK")
                  .append(",").append("BACKING_OBJECT_ID")
                  .append(",").append("DISK_PATH")
                  .append(",").append("USED_CAPACITY");
        updateStmt.append(") ");
        // The nine parameters bind in the column order above, from ID through USED_CAPACITY.
        updateStmt.append("values(?, ?, ?, ?, ?, ?, ?, ?, ?) ");
        updateStmt.append("on conflict");
        updateStmt.append("(");
        updateStmt.append("ID");
        updateStmt.append(") ");
        // Unlike the datastore upsert, there is no V_CLOCK guard here, so an incoming row always
        // replaces every non-key column of an existing ID.
        updateStmt.append("do update set ");
        updateStmt.append("NAME=EXCLUDED.NAME")
                  .append(", ");
        updateStmt.append("CAPACITY=EXCLUDED.CAPACITY")
                  .append(", ");
        updateStmt.append("DATASTORE_URL=EXCLUDED.DATASTORE_URL").append(", ");
        updateStmt.append("CREATE_TIME=EXCLUDED.CREATE_TIME").append(", ");
        updateStmt.append("V_CLOCK=EXCLUDED.V_CLOCK").append(", ");
        updateStmt.append("BACKING_OBJECT_ID=EXCLUDED.BACKING_OBJECT_ID").append(", ");
        updateStmt.append("DISK_PATH=EXCLUDED.DISK_PATH").append(", ");
        updateStmt.append("USED_CAPACITY=EXCLUDED.USED_CAPACITY");
        return dbConn.prepareStatement(updateStmt.toString());
    }

    /**
     * Keeps one VALUE per ID and KEY pair; inserting a repeated pair replaces its VALUE.
     * PostgreSQL needs a unique constraint on (ID, KEY) for this conflict target.
     */
    @Override
    protected PreparedStatement getUpdateStorageObjectMDStmt(Connection dbConn) throws SQLException {
        // Postgresql Upsert query
        return dbConn.prepareStatement("insert into VPX_STORAGE_OBJECT_MD"
                + " (ID,"
                + "KEY,"
                + "VALUE)"
                + "values(?, ?, ?) on conflict(ID, "
                + "KEY) "
                + "do update set VALUE=EXCLUDED.VALUE");
    }

    /**
     * "do nothing" keeps the first row for an ID and backing object pair, so a later description,
     * snapshot ID or disk path for that pair is dropped silently.
     */
    @Override
    protected PreparedStatement getUpdateFCDSnapshotInfoStmt(Connection dbConn)
            throws SQLException {
        // Postgresql Upsert query
        return dbConn.prepareStatement("insert into VPX_FCD_SNAPSHOT_INFO"
                + " (ID,"
                + "SNAPSHOT_BACKING_OBJECT_ID,"
                + "SNAPSHOT_DESCRIPTION,"
                + "SNAPSHOT_ID,"
                + "SNAPSHOT_DISK_PATH)"
                + "values(?,?,?,?,?) on conflict(ID, "
                + "SNAPSHOT_BACKING_OBJECT_ID) "
                + "do nothing");
    }

    @Override
    protected PreparedStatement getRemoveStorageObjectStmt(Connection dbConn) throws SQLException {
        // A row is deleted only when both the URL and the ID match. Because of LIKE, any % or _ in
        // the bound URL acts as a wildcard.
        return dbConn.prepareStatement("delete from VPX_STORAGE_OBJECT_INFO"
                + " where DATASTORE_URL like ? and "
                + "ID = ?");
    }

    @Override
    protected PreparedStatement getRemoveStorageObjectMDStmt(Connection dbConn) throws SQLException {
        // Deletes every metadata key for the ID at once.
        return dbConn.prepareStatement("delete from VPX_STORAGE_OBJECT_MD"
                + " where ID=?");
    }

    @Override
    protected PreparedStatement getRemoveFCDSnapshotInfoStmt(Connection dbConn) throws SQLException {
        return dbConn.prepareStatement("delete from VPX_FCD_SNAPSHOT_INFO"
                + " where ID=?");
    }

    @Override
    protected String getMaxVClockFieldName() {
        // Names the datastore table's VCLOCK column, not the V_CLOCK column of the storage object
        // table.
        return "VCLOCK";
    }

    @Override
    public void close() throws SQLException {
        getDbConn().close();
    }
}
