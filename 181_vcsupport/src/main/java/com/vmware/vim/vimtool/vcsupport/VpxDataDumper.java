/*
 * Runs one SQL query and writes its result set to an XML file in the dump directory, with one Row
 * element per result row and one element per column. Column labels and JDBC type codes are read
 * once from the result metadata. Each cell is then written according to its type: a null becomes
 * an empty tag, other values become escaped text, and CLOB text is cut short. The connection comes
 * from the shared VpxDbManager instance, and the finally block closes both the writer and the
 * connection whether or not the query fails.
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
import java.util.ArrayList;
import java.util.List;

public class VpxDataDumper {

   private static String startTag(String colname) {
      return "<" + colname + ">";
   }
   private static String endTag(String colname) {
      return "</" + colname + ">";
   }
   private static String emptyTag(String colname) {
      return "<" + colname + "/>";
   }
   private static String startEnvelope(String tableName) {
      String XMLNS = "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
      "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
      // The root element name is the table name plus ".xml". For example, a fileName of VPX_HOST
      // opens the document with <VPX_HOST.xml followed by the two namespace declarations.
      return "<" + tableName+".xml "+XMLNS+" >";
   }
   private static String endEnvelope(String tableName) {
      return "</" + tableName+".xml >";
   }

   public static void dumpDatainXml(String sqlStmt, long numRows, String fileName)
         throws Exception {

      Logger.logVerbose("Dumping data in xml for " + fileName);
      PrintWriter fout = null;
      Connection conn = null;
      VpxDbManager dbm = VpxDbManager.getInstance();
      try {
         String tableName = fileName;
         // The dump directory and fileName are joined with nothing added between them, and ".xml"
         // is appended to the result.
         fout = new PrintWriter(new BufferedWriter(new FileWriter(
               VpxDbSupport.getDumpDir()+  fileName + ".xml")));
         conn = dbm.getConnection();
         Statement stmt = conn.createStatement();
         Logger.logVerbose("Now executing:" + sqlStmt);
         ResultSet srs = stmt.executeQuery(sqlStmt);
         ResultSetMetaData rsmd = srs.getMetaData();
         List< String> collst = new ArrayList< String>();
         List< Integer> coltype = new ArrayList< Integer>();
         int numcol = rsmd.getColumnCount();
         // JDBC columns are numbered from 1, so the label and type for column i are stored at list
         // index i - 1.
         for (int i = 1; i <= numcol; i++) {
            collst.add(rsmd.getColumnLabel(i));
            coltype.add(rsmd.getColumnType(i));
         }
         fout.print(startEnvelope(tableName));
         while (srs.next()) {
            fout.println("<Row>");
            for (int i = 1; i <= numcol; i++) {
               String colName = collst.get(i - 1);
               int colType = coltype.get(i - 1);
               switch (colType) {
               case -9: // nvarchar
               case 1: // char
               case 12: // varchar
               case -5: // bigint
               case 2: // numeric
               case 3:// decimal
               case 4:// integer
               case 93: // timestamp
                  Object obdata = srs.getObject(i);
                  // wasNull reports on the last value read, so it must be called right after the
                  // get call for this same column.
                  if (srs.wasNull()) {
                     fout.print(emptyTag(colName));
                  } else {
                     fout.print(startTag(colName));
                     fout.print(XMLUtil.escapeXml(obdata.toString()));
                     fout.print(endTag(colName));
                  }
                  break;
               case 2005: // clob, truncated to 1999 characters
                  String str = srs.getString(i);
                  if (srs.wasNull()) {
                     fout.print(emptyTag(colName));
                  } else {
                     fout.print(startTag(colName));
                     // A 5000-character CLOB is written as its first 1999 characters. Escaping
                     // happens after the cut, so the written text can still be longer than 1999.
                     if (str.length() > 1999) {
                        fout.print(XMLUtil.escapeXml(str.substring(0, 1999)));
                     } else {
                        fout.print(XMLUtil.escapeXml(str));
                     }
                     fout.print(endTag(colName));
                  }
                  break;
               default:
                  // A column of any other type writes no element, so it is missing from every row,
                  // and the loop moves on to the next column.
                  Logger.logError("Error Unsupported data type:"+colType);
               }
            }
            fout.println("\n</Row>");
         }
         fout.print(endEnvelope(tableName));
         conn.close();
      } catch (SQLException e1) {
         Logger.logError("sql error while dumping data", e1);
      } catch (IOException e2) {
         Logger.logError("IO error while dumping data", e2);
      } finally {
         if (fout != null) {
            fout.flush();
            fout.close();
         }
         if (conn != null) {
            try {
               conn.close();
            } catch (SQLException e3) {
               Logger.logError("sql error while closing connection", e3);
            }
         }
      }
   }
}
