/*
 * Runs one SQL query on a connection from VpxDbManager and writes the result as a hand-built XML
 * file in the dump directory. The tag helpers build element text by string concatenation. The
 * envelope is named after the table plus ".xml", each row becomes a Row element, and each column
 * becomes an element named by its label. SQL and I/O errors are only logged, and the method then
 * returns normally.
 */
package com.vmware.vim.vimtool.vcsupport;

import com.vmware.vim.license.xml.util.XMLUtil;
import com.vmware.vim.vimtool.Logger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Wrapper that will accept a SQL statement and then dump its result to disk as 
 * an XML file.
 *
 */

public class VpxDataDumper {
    
    private static String startTag(String colname){
        return "<"+colname+">";
    }
    
    private static String endTag(String colname){
        return "</"+colname+">";
    }
    
    private static String emptyTag(String colname){
        return "<"+colname+"/>";
    }
    
    private static String startEnvelope(String tableName){
        String XMLNS = "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
        // For table name T this yields <T.xml xmlns:xsd="..." xmlns:xsi="..." >, and endEnvelope
        // writes the matching </T.xml >.
        return "<"+tableName+".xml "+XMLNS+ " >";
    }
    
    private static String endEnvelope(String tableName){
        return "</"+tableName+".xml >";
    }
    
    public static void dumpDatainXml(String sqlStmt, long numRows, String fileName) throws Exception{
        
        Logger.logVerbose("Dumping data in xml for " + fileName);
        
        PrintWriter fout = null;
        Connection conn = null;
        VpxDbManager dbm = VpxDbManager.getInstance();
        
        try{
            String tableName = fileName;
            // The path is the dump directory string joined directly to fileName and ".xml", with
            // no separator added, so getDumpDir must already end with one. FileWriter replaces any
            // existing file.
            fout = new PrintWriter(new BufferedWriter(new FileWriter(VpxDbSupport.getDumpDir()+fileName+".xml")));
            // acquire a connection for this table's data
            conn = dbm.getConnection();
            Statement stmt = conn.createStatement();
            Logger.logVerbose("Now executing:"+sqlStmt);
            ResultSet srs= stmt.executeQuery(sqlStmt);
            ResultSetMetaData rsmd = srs.getMetaData();
            
            // the column labels are used as the element names
            
            List<String> collst = new ArrayList<String>();
            List<Integer> coltype = new ArrayList<Integer>();
            
            // Labels and JDBC type codes are read once from the metadata. Each row then looks them
            // up at index i-1, because JDBC columns are numbered from 1.
            int numcol = rsmd.getColumnCount();
            for(int i = 1 ; i <= numcol ; i++){
                collst.add(rsmd.getColumnLabel(i));
                coltype.add(Integer.valueOf(rsmd.getColumnType(i)));
            }
            // use the table name for the envelope
            fout.print(startEnvelope(tableName));
            
            //we need to process each row individually as we need to check
            // for nulls. So we need to iterate through each row 
            while (srs.next()){          // Process row
                fout.println("<Row>");
                for (int i = 1; i <= numcol; i++) {
                    String colName = collst.get(i-1);
                    int colType = coltype.get(i-1).intValue();
                    // For these types the value is fetched first, because wasNull only reports on
                    // the most recent get call. Non-null values are written through toString and
                    // XML escaping.
                    switch (colType) {
                    case Types.NVARCHAR:
                    case Types.CHAR:
                    case Types.VARCHAR:
                    case Types.BIGINT:
                    case Types.DECIMAL:
                    case Types.TIMESTAMP:
                    case Types.INTEGER:
                    case Types.NUMERIC:
                    	{
                            Object obdata = srs.getObject(i);
                            if (srs.wasNull() == true)
                                fout.print(emptyTag(colName));
                            else{
                                fout.print(startTag(colName));
                                fout.print(XMLUtil.escapeXml(obdata.toString()));
                                fout.print(endTag(colName));
                            }
                        }break;
                    case Types.CLOB:{
                        String str = srs.getString(i);
                        if (srs.wasNull())
                            fout.print(emptyTag(colName));
                        else{
                            fout.print(startTag(colName));
                            // CLOB text longer than VPX_CLOB_LENGTH (1999) is cut before escaping.
                            // For example, a 5000-character value keeps its first 1999 characters,
                            // which may grow once entities are escaped.
                            if (str.length() > VpxRuntimeConstants.VPX_CLOB_LENGTH)
                            	fout.print(XMLUtil.escapeXml(str.substring(0, VpxRuntimeConstants.VPX_CLOB_LENGTH)));
                            else
                            	fout.print(XMLUtil.escapeXml(str));
                            fout.print(endTag(colName));
                        }
    				}break;
                    // A column of any other type produces no element at all, not even an empty
                    // tag, and logs its type code again for every row.
                    default: Logger.logError("Error Unsupported data type:"+colType);
                    }
                }// end processing each column
                // Column elements are printed with no separators between them, so the newline puts
                // </Row> on its own line.
                fout.println("\n</Row>");
            }// end processing each row
            fout.print(endEnvelope(tableName));
            // finally closes the connection again; calling close on an already closed JDBC
            // connection has no effect.
            conn.close();
        }
        catch(SQLException e1){
            Logger.logError("sql error while dumping data", e1);
            // The part of the file printed so far is still flushed and closed in finally.
            return;
        }
        catch(IOException e2){
            Logger.logError("IO error while dumping data", e2);
            return;
        }
        finally{
            // Flushing here pushes everything printed to disk on every path, including the error
            // returns.
            if (fout != null){
                fout.flush();
                fout.close();
            }
            if (conn != null){
                try{
                    conn.close();
                }
                catch(SQLException e3){
                    Logger.logError("sql error while closing connection", e3);
                }
            }
        }
    }
}
