/*
 * Builds SQL text for table, index, insert, update and delete work by joining strings, and leaves
 * dialect details (column types, parameter placeholders, trailing semicolon) to the renderer that
 * a subclass returns from getRenderer. The constructor turns off auto-commit and creates one
 * shared plain Statement. Table creation and alteration, index creation, drops and direct deletes
 * run through that shared statement, while prepared statements come fresh from the connection with
 * the configured query timeout. A typical write prepares an insert or update, fills its parameters
 * in field order with populatePreparedStatement, runs it with execute or executeAndGetIndex, then
 * calls commit or rollback. Closing the writer closes only the shared statement and leaves the
 * connection to its owner.
 */
package com.vmware.vdi.dbwrapper.writer;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.dbwrapper.structure.IndexType;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * This abstract class contains the general features for writing to a database,
 * specific features for writing to a database can be added in the implementation
 * of this abstract class.
 */
public abstract class AbstractDBWriter implements DBWriter {

    /**
     * Used only to trace the generated table, index and alter queries, and only when trace logging
     * is enabled, so the query text is not built into a log message otherwise.
     */
    private static final Logger logger = Logger.getLogger(AbstractDBWriter.class);
    /**
     * The connection to write to
     */
    protected Connection conn;
    
    /**
     * The api-wide configuration
     */
    protected DatabaseConfig config;
    
    /**
     * The general statement that has no specifics like parameters included.
     */
    protected Statement generalStatement;
    
    /**
     * Constructor for an abstract database writer connected to a specific instance of database.
     * @param conn the connection to the database.
     * @param config the configuration containing the information on how to connect to the database.
     * @throws DBConnectionException
     */
    public AbstractDBWriter(final Connection conn, final DatabaseConfig config) throws DBConnectionException {
        // With a null connection no statement is created and auto-commit is left as it is, so
        // generalStatement stays null.
        this.conn = conn;
        this.config = config;
        if (this.conn != null) {
            try {
                this.generalStatement = conn.createStatement();
                // With auto-commit off, every write made through this connection stays pending
                // until commit or rollback is called on this writer.
                this.conn.setAutoCommit(false);
            } catch (SQLException e) {
                throw new DBConnectionException("Could not create database writer statement: " + e.getMessage(), e);
            }
        }
    }
    
    @Override
    public Statement getGeneralStatement() {
        return this.generalStatement;
    }
    
    @Override
    public String getFullTableName(final String tableName) {
        // Every statement built here names its table through this method, so prefix "vdi_" with
        // "events" becomes "[vdi_events]", square brackets included.
        return "[" + this.config.getTablePrefix() + tableName + "]";
    }
    
    
    /**
     * Returns the renderer specific to the database system.
     * @return the structure renderer specific to the database system.
     */
    @Override
    public abstract AbstractRenderer getRenderer();
    
    
    
    @Override
    public void createTable(final String tableName, final Column[] columns) throws DBConnectionException {
        // Indexed columns are only gathered during the loop, because CREATE INDEX needs the table
        // to exist first; the indexes are created after the table statement has run.
        List < Column > indexedColumns = new LinkedList < Column >();
        AbstractRenderer renderer = getRenderer();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE").append(" ").append("TABLE").append(" ")
                .append(getFullTableName(tableName)).append(" ").append("(");
        // Despite its name, the flag is false only before the first column, so the separator goes
        // in front of every later column: columns a and b give "(a TYPE, b TYPE)".
        boolean first = false;
        for (Column column : columns) {
            if (column.isIndexed()) {
                indexedColumns.add(column);
            }
            if (!first) {
                first = true;
            } else {
                sb.append(",").append(" ");
            }
            // The column name is written as given, without quoting; only its type goes through the
            // renderer.
            sb.append(column.getName()).append(" ").append(renderer.renderType(column));
        }
        sb.append(")");
        // Dialects whose renderer says no get the statement without a terminator.
        if (renderer.useSemicolon()) {
            sb.append(";");
        }
        try {
            String query = sb.toString();
            if (logger.isTraceEnabled()) {
                logger.trace("createTable: Calling execute with query: " + query);
            }
            this.generalStatement.execute(query);
            // If one of these index statements fails, the table already exists and the wrapped
            // exception reports only the index failure.
            for (Column column : indexedColumns) {
                createIndex(tableName, column.getName(), column.getIndexType());
            }
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
    
    /**
     * A generic method to drop database object.
     * @param name the name of the database object.
     * @param type the type of the database object.
     * @throws DBConnectionException
     */
    public void drop(final String name, final String type) throws DBConnectionException {
        AbstractRenderer renderer = this.getRenderer();
        
        StringBuilder sb = new StringBuilder();
        // The type keyword is inserted verbatim, and the object name gets the same prefix and
        // brackets as a table, so views are expected to follow the table naming scheme.
        sb.append("DROP").append(" ").append(type).append(" ").append(this.getFullTableName(name));
        if (renderer.useSemicolon()) {
            sb.append(";");
        }
        
        try {
            this.generalStatement.execute(sb.toString());
        } catch (SQLException e) {
            // Only the message is passed on, so the SQLException itself is not attached as the
            // cause.
            throw new DBConnectionException(e.getMessage());
        }
    }
    
    @Override
    public void dropView(final String tableName) throws DBConnectionException {
        this.drop(tableName, "VIEW");
    }
    
    @Override
    public void dropTable(final String tableName) throws DBConnectionException {
        this.drop(tableName, "TABLE");
    }

    
    
    @Override
    public PreparedStatement prepareInsertStatement(final String tableName, final Column[] values)
            throws DBConnectionException {
        // Names are copied in array order, so parameter positions in the resulting statement match
        // the positions of the Column array.
        String[] params = new String[values.length];
        int index = 0;
        for (Column column : values) {
            params[index] = column.getName();
            index++;
        }
        return this.prepareInsertStatement(tableName, params);
    }
    
    
    @Override
    public PreparedStatement prepareInsertStatement(final String tableName, final String[] fields)
            throws DBConnectionException {
        AbstractRenderer renderer = this.getRenderer();
        StringBuilder sb = new StringBuilder();
        
        sb.append("INSERT INTO").append(" ").append(this.getFullTableName(tableName)).append(" ");
        
        StringBuilder fieldName = new StringBuilder();
        StringBuilder fieldParam = new StringBuilder();
        
        // Names and placeholders are joined with a bare comma, in step with each other: fields
        // {"a","b"} give "(a,b) VALUES (pa,pb)", where pa and pb are what renderPreparedParam
        // returns for each name.
        boolean first = false;
        for (String fieldItem : fields) {
            if (!first) {
                first = true;
            } else {
                fieldName.append(",");
                fieldParam.append(",");
            }
            fieldName.append(fieldItem);
            fieldParam.append(renderer.renderPreparedParam(fieldItem));
        }
        
        sb.append("(").append(fieldName).append(")");
        sb.append(" ");
        sb.append("VALUES").append(" ").append("(").append(fieldParam).append(")");
        
        if (renderer.useSemicolon()) {
            sb.append(";");
        }
        
        try {
            // Generated keys are requested so that executeAndGetIndex can read the key of the
            // inserted row from this statement.
            PreparedStatement st = this.conn.prepareStatement(sb.toString(), Statement.RETURN_GENERATED_KEYS);
            // The timeout from the configuration applies to every execution of this statement.
            st.setQueryTimeout(this.config.getQueryTimeOut());
            return st;
        } catch (SQLException e) {
            throw new DBConnectionException("Unable to generate event insertion statements: " + e);
        }
    }
    
    @Override
    public PreparedStatement prepareUpdateStatement(final String tableName, final String whereField, 
            final String toField) throws DBConnectionException {

        AbstractRenderer renderer = this.getRenderer();
        StringBuilder sb = new StringBuilder();
        
        // In the text, the placeholder for toField comes before the one for whereField, so with
        // positional placeholders the new value is parameter 1 and the match value is parameter 2.
        sb.append("UPDATE").append(" ").append(this.getFullTableName(tableName)).append(" ").append("SET").append(" ").append(toField)
                .append("=").append(renderer.renderPreparedParam(toField)).append(" ").append("WHERE").append(" ").append(whereField)
                .append("=").append(renderer.renderPreparedParam(whereField)).append(" ");
        if (renderer.useSemicolon()) {
            sb.append(";");
        }        
        try {
            // Unlike the insert statement, this one does not ask for generated keys.
            PreparedStatement st = conn.prepareStatement(sb.toString());
            st.setQueryTimeout(this.config.getQueryTimeOut());
            return st;
        } catch (SQLException e) {
            throw new DBConnectionException("Unable to update table : " + tableName, e);
        }
    }
    
    /**
     * Fills the attribute into temp statement at given index.
     * @param tempStatement The temporary prepared statement.
     * @param index Index of the attribute
     * @param object The object of attribute
     * @param maxLength the max length of the String
     * @throws DBConnectionException
     */
    public void populatePreparedStatementAttr(final PreparedStatement tempStatement, final int index, 
            final Object object, final int maxLength)
            throws DBConnectionException {
        try {
            if (Boolean.class.isInstance(object)) {
                // Booleans are stored as the integers 1 and 0, not through setBoolean.
                tempStatement.setInt(index, ((Boolean) object).booleanValue() ? 1 : 0);
            } else if (String.class.isInstance(object)) {
                String str = (String) object;
                // Only strings are cut: with maxLength 5, "abcdefgh" is bound as "abcde"; shorter
                // strings pass unchanged.
                if (str.length() > maxLength) {
                    str = str.substring(0, maxLength);
                }
                tempStatement.setString(index, str);
            } else if (Integer.class.isInstance(object)) {
                tempStatement.setInt(index, ((Integer) object).intValue());
            } else if (Long.class.isInstance(object)) {
                tempStatement.setLong(index, ((Long) object).longValue());
            } else if (Date.class.isInstance(object)) {
                // Any Date, including its java.sql subclasses, is bound as a Timestamp built from
                // its epoch milliseconds, so the time of day is kept.
                tempStatement.setTimestamp(index, new Timestamp(((Date) object).getTime()));
            } else {
                // Types not matched above, such as Double, are rejected; null never arrives here
                // from populatePreparedStatement, which binds nulls itself.
                throw new DBConnectionException("Cannot add provided Object type to prepared statement: "
                        + object.getClass().getCanonicalName());
            }
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
    
    @Override
    public void populatePreparedStatement(final PreparedStatement tempStatement, final Object[] values, 
            final int maxLength) throws DBConnectionException {
        try {
            // Clearing first keeps values from an earlier row from staying bound when the same
            // statement is reused for the next row.
            tempStatement.clearParameters();
            // The parameter metadata is used only to pick the SQL type for a null value.
            ParameterMetaData metaData = tempStatement.getParameterMetaData();
            // values is zero-based while JDBC parameters start at 1, so values[0] binds parameter
            // 1; the array order must follow the field order used when the statement was prepared.
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) {
                    tempStatement.setNull(i + 1, metaData.getParameterType(i + 1));
                } else {
                    populatePreparedStatementAttr(tempStatement, i + 1, values[i], maxLength);
                }
            }
        } catch (SQLException e) {
            throw new DBConnectionException("Could not populate prepared statement: " + e.getMessage(), e);
        }
    }
    
    
    
    @Override
    public int executeAndGetIndex(final PreparedStatement tempStatement, final String tableName, 
            final String fieldName)
            throws DBConnectionException {
        // Stays -1 when the driver returns no generated key row.
        int id = -1;
        try {
            tempStatement.execute();
            ResultSet generatedKeys = tempStatement.getGeneratedKeys();
            try {
                // Only the first column of the first key row is read, as an int.
                if (generatedKeys.next()) {
                    id = generatedKeys.getInt(1);
                }
            } finally {
                // The finally block closes the key result set even when reading it throws.
                generatedKeys.close();
            }
        } catch (SQLException e) {
            throw new DBConnectionException(e.getMessage(), e);
        }
        return id;
    }
    
    
    
    @Override
    public void execute(final PreparedStatement tempStatement) throws DBConnectionException {
        try {
            // The update count is discarded; the change stays pending until commit.
            tempStatement.executeUpdate();
        } catch (SQLException e) {
            throw new DBConnectionException(e.getMessage());
        }
    }
    
    @Override
    public void commit() throws DBConnectionException {
        try {
            // The commit covers every pending write on this connection, including statements
            // prepared or run earlier through this writer.
            this.conn.commit();
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
    
    @Override
    public void rollback() throws DBConnectionException {
        try {
            this.conn.rollback();
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        } 
    }
    
    @Override
    public PreparedStatement prepareDeleteFromTableStatement(final String tableName, 
            final String condition) 
            throws DBConnectionException {
        // The condition is embedded as literal text, so any placeholders it contains must be bound
        // by the caller before execution.
        return this.prepareGeneralStatement(this.deleteFromTableStatement(tableName, condition));
    }
    
    @Override
    public PreparedStatement prepareGeneralStatement(final String statement) throws DBConnectionException {
        try {
            // Gives the statement the same configured query timeout that insert and update
            // statements get.
            PreparedStatement st = this.conn.prepareStatement(statement);
            st.setQueryTimeout(this.config.getQueryTimeOut());
            return st;
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
    
    @Override
    public void deleteFromTable(final String table, final String condition) throws DBConnectionException {
        String statement = this.deleteFromTableStatement(table, condition);
        try {
            // The delete runs at once on the shared statement, which has no query timeout set in
            // this class, and stays uncommitted until commit.
            this.generalStatement.execute(statement);
        } catch (SQLException e) {
            throw new DBConnectionException(e.getMessage());
        }
    }
    
    /**
     * Creates the query needed to delete the DB objects from a table.
     * The objects to delete are selected by the condition given as a parameter.
     * e.g. DELETE FROM <table> WHERE id in (select id from <selectTable> WHERE <whereStatement>)
     * @param table - The table from where the DB objects will be deleted.
     * @param condition - The condition for the deletion of the DB objects.
     * @return the string query for the deletion of the DB objects.
     * @throws DBConnectionException
     */
    public String deleteFromTableStatement(final String table, 
            final String condition) 
            throws DBConnectionException {
        
        AbstractRenderer renderer = this.getRenderer();
        
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM").append(" ").append(this.getFullTableName(table)).append(" ");
        
        // The condition follows WHERE verbatim, so it is the caller's text that decides which rows
        // are removed.
        sb.append("WHERE").append(" ").append(condition);
        if (renderer.useSemicolon()) {
            sb.append(";");
        }
        return sb.toString();
    }
    
    @Override
    public void close() throws DBConnectionException {
        try {
            // Only the shared statement is closed; the connection stays open, and prepared
            // statements handed out earlier are not closed here.
            this.generalStatement.close();
        } catch (SQLException e) {
            throw new DBConnectionException(e.getMessage());
        }
    }
    
    @Override
    public void createIndex(final String tableName, final String columnName, final IndexType indexType) 
            throws DBConnectionException {
        
        AbstractRenderer renderer = this.getRenderer();
        
        StringBuilder sb = new StringBuilder();
        // The index name is built from the absolute hash codes of the bracketed table name and of
        // the column name, for example "IDX_<tablehash>_<columnhash>", so a change of table prefix
        // also changes the index name.
        sb.append("CREATE").append(" ")
            .append("INDEX").append(" ")
            .append("IDX_").append((Math.abs(this.getFullTableName(tableName).hashCode()))).append("_").append(Math.abs(columnName.hashCode())).append(" ")
            .append("ON").append(" ")
                .append(this.getFullTableName(tableName))
                .append("(");
                // Subclasses can override this hook to write the column differently depending on
                // the index type.
                this.indexedColumn(columnName, sb, indexType);
                sb.append(")");
        
        if (renderer.useSemicolon()) {
            sb.append(";");
        }

        try {
            String query = sb.toString();
            if (logger.isTraceEnabled()) {
                logger.trace("createIndex: Calling execute with query: " + query);
            }
            this.generalStatement.execute(query);
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
    
    /**
     * Appends the indexed column to the index definition.
     * @param columnName the name of the indexed column.
     * @param sb the string builder holding the index definition.
     * @param indexType the index type for the column.
     */
    protected void indexedColumn(final String columnName, final StringBuilder sb, final IndexType indexType) {
        // The base version ignores indexType and writes only the column name.
        sb.append(columnName);
    }
    
    @Override
    public void alterTableAddColumn(final String tableName, final Column column) throws DBConnectionException {
        AbstractRenderer renderer = this.getRenderer();
        
        StringBuilder sb = new StringBuilder();
        // Builds "ALTER TABLE [prefixname] ADD name type", with the type coming from the renderer
        // just as in createTable.
        sb.append("ALTER").append(" ")
            .append("TABLE").append(" ")
            .append(this.getFullTableName(tableName)).append(" ")
            .append("ADD").append(" ")
                .append(column.getName()).append(" ")
                .append(renderer.renderType(column));
        
        if (renderer.useSemicolon()) {
            sb.append(";");
        }
        
        try {
            String query = sb.toString();
            if (logger.isTraceEnabled()) {
                logger.trace("alterTable: Calling execute with query: " + query);
            }
            // Runs on the shared statement and is not committed here, so commit must follow for
            // the change to persist.
            this.generalStatement.execute(query);
        } catch (SQLException e) {
            throw new DBConnectionException(e);
        }
    }
}
