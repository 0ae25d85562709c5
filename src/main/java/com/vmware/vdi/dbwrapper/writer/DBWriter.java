package com.vmware.vdi.dbwrapper.writer;

import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.dbwrapper.structure.IndexType;

import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * This interface must be implemented whenever a new
 * method of writing to a new database type is needed.
 */
public interface DBWriter {
   
    /**
     * Returns the general, un-prepared statement for executing SQL queries manually.
     * @return the general, un-prepared statement for executing SQL queries manually such as SELECT queries.
     */
    Statement getGeneralStatement();
    
    /**
     * Creates a table with the columns specified by the array.
     * @param tableName - name of table
     * @param columns - array of {@link Column}
     * @throws DBConnectionException
     */
    void createTable(String tableName, Column[] columns) throws DBConnectionException;
    
    /**
     * Adds a column to the table, it does not commit, so a commit shall be executed manually or all modifications might be lost.
     * @param tableName - name of table
     * @param column - a {@link Column} to add
     * @throws DBConnectionException
     */
    void alterTableAddColumn(String tableName, Column column) throws DBConnectionException;
    
    /**
     * Creates a general vanilla SQL statement. The returned statement is prepared, which allows for multiple
     * execution of the same statement in batch.
     * @param statement the query for the statement
     * @return a prepared statement for the given query
     * @throws DBConnectionException
     */
    PreparedStatement prepareGeneralStatement(String statement) throws DBConnectionException;
    
    /**
     * Creates the statement needed to delete the DB objects from a table.
     * The objects to delete are selected by the condition given as a parameter.
     * e.g. DELETE FROM <table> WHERE id in (select id from <selectTable> WHERE <whereStatement>)
     * @param table - The table from where the DB objects will be deleted.
     * @param condition - The condition for the deletion of the DB objects.
     * @return the PreparedStatement for the deletion of the DB objects.
     * @throws DBConnectionException
     */
    PreparedStatement prepareDeleteFromTableStatement(String table, 
            String condition) throws DBConnectionException;
    
    /**
     * Not batch support, see
     * {@link #prepareDeleteStatementInBatches(java.lang.String, java.lang.String, int) } for batches
     * @param table - The table from where the DB objects will be deleted.
     * @param condition - The condition for the deletion of the DB objects.
     * @throws DBConnectionException
     */
    void deleteFromTable(String table, String condition) throws DBConnectionException;
    
    /**
     * Generates a prepared statement for insert into a table in the database.
     * For each object inserted, {@link #populatePreparedStatement(java.sql.PreparedStatement, 
     * java.lang.Object[], int) } must be run where the elements must be in the order as specified in the {@link Column}[] provided here.
     * @param tableName - Table to insert into.
     * @param fields - list of Column information to populate to table.
     * @return the PreparedStatement for insertion 
     * @throws DBConnectionException
     */
    PreparedStatement prepareInsertStatement(String tableName, Column[] fields) throws DBConnectionException;
       
    /**
     * Similar to the {@link #prepareInsertStatement(java.lang.String, com.vmware.vdi.dbwrapper.structure.Column[]) } method, 
     * but instead of using {@link Column}, this takes in only field names.
     * @param tableName - Table to insert into.
     * @param fields - list of field names to populate to table.
     * @return A PreparedStatement for insertion
     * @throws DBConnectionException
     */
    PreparedStatement prepareInsertStatement(String tableName, String[] fields) throws DBConnectionException;
 
    /**
     * Creates a prepared statement for updating the value in a table.
     * @param tableName - Table to update.
     * @param toField - The field to be updated.
     * @param whereField - The field of the condition.
     * @return A PreparedStatement for update.
     * @throws DBConnectionException
     */
    PreparedStatement prepareUpdateStatement(String tableName, String whereField, String toField) 
            throws DBConnectionException;
    
    /**
     * populate the temporary prepared statement.
     * @param tempStatement The temporary prepared statement.
     * @param values The values of the attributes.
     * @param maxLength the max length of the String
     * @throws DBConnectionException
     */
    void populatePreparedStatement(PreparedStatement tempStatement, Object[] values, int maxLength)
        throws DBConnectionException;
        
    /**
     * Deletes a table.
     * @param tableName the table to drop
     * @throws DBConnectionException
     */
    void dropTable(String tableName) throws DBConnectionException;
    
    /**
     * Deletes a view.
     * @param tableName the view to drop
     * @throws DBConnectionException
     */
    void dropView(String tableName) throws DBConnectionException;
    
    /**
     * Executes a prepared query, no return value is provided.
     * @param tempStatement The prepared  statement to execute.
     * @throws DBConnectionException
     */
    void execute(PreparedStatement tempStatement) throws DBConnectionException;
    
    /**
     * This method insert new row by executing prepared statement,
     * returns the index of the
     * row. The row profile is defined in the creation of the {@link PreparedStatement}.
     * @param tempStatement The temporary prepared statement.
     * @param insertTable the table to insert to
     * @param indexColumnName the name of the index column of the table
     * @return the index of the row
     * @throws DBConnectionException 
     */
    int executeAndGetIndex(PreparedStatement tempStatement, String insertTable, 
            String indexColumnName) throws DBConnectionException;
    
    /**
     * Commits all transactions to database.
     * @throws DBConnectionException 
     */
    void commit() throws DBConnectionException;
    
    /**
     * Rolls back transactions to database.
     * @throws DBConnectionException 
     */
    void rollback() throws DBConnectionException;

    /** 
     * Closes the writer but not the connection.  This enable establishment of more statements if needed.
     * @throws DBConnectionException
     */
    void close() throws DBConnectionException;

    /**
     * Gives back the full table name
     * @param tableName the table name
     * @return the full table name
     */
    String getFullTableName(String tableName);

    /**
     * Creates an index on the column.
     * @param tableName - name of table
     * @param columnName - name of column
     * @param indexType - type of {@link IndexType} to be used.
     * @throws DBConnectionException
     */
    void createIndex(String tableName, String columnName, IndexType indexType) throws DBConnectionException;

    /**
     * Returns the renderer for the database being written to.
     * @return a renderer that renders the structure
     */
    AbstractRenderer getRenderer();

    /**
     * Returns a prepared statement for deletion of object IDs from a table.
     * @param tableName the table to delete the object from.
     * @param idColumnName the column that contains the IDs of the objects.
     * @param numBatch the batch size for the delete statement.
     * @return a prepared statement for deletion.
     * @throws DBConnectionException
     */
    PreparedStatement prepareDeleteStatementInBatches(String tableName, 
            String idColumnName, int numBatch) throws DBConnectionException;
}
