/*
 * Describes one table column: its name, its data type, whether it is a primary key, whether it is
 * indexed, and which kind of index it uses. The constructors set the name and type, with optional
 * key and index flags that default to false. Setters can change the flags and the index kind
 * later.
 */
package com.vmware.vdi.dbwrapper.structure;

import java.util.Date;

public class Column {
   public enum DataType {
      INTEGER,
      LONG,
      TEXT,
      BOOLEAN,
      DATE,
      TEXT_BLOB;

      /**
       * Maps a Java value class to a column type: String to TEXT, Boolean and Integer to INTEGER,
       * Long to LONG and Date to DATE. Any other class, or null, gives null.
       */
      public static DataType valueFromClass(Class clazz){
         if(String.class == clazz){
            return TEXT;
         }else if(Boolean.class == clazz){
            return INTEGER;
         }else if(Integer.class == clazz){
            return INTEGER;
         }else if(Long.class == clazz){
            return LONG;
         }else if(Date.class == clazz){
            return DATE;
         }

         return null;
      }
   }

   private DataType type;
   private String name;
   private boolean indexed = false;
   private boolean primaryKey = false;
   /**
    * Stays null unless setIndexType is called; no constructor sets it.
    */
   private IndexType indexType;

   public IndexType getIndexType() {
      return indexType;
   }

   public void setIndexType(IndexType indexType) {
      this.indexType = indexType;
   }

   public Column(String name, DataType type){
      this.name = name;
      this.type = type;
   }

   public Column(String name, DataType type, boolean isPrimaryKey){
      this.name = name;
      this.type = type;
      this.primaryKey = isPrimaryKey;
   }

   public Column(String name, DataType type, boolean isPrimaryKey, boolean isIndexed){
      this.name = name;
      this.type = type;
      this.primaryKey = isPrimaryKey;
      this.indexed = isIndexed;
   }

   public void setIndexed(boolean indexed){
      this.indexed = indexed;
   }

   public void setPrimaryKey(boolean primaryKey){
      this.primaryKey = primaryKey;
   }

   public boolean isIndexed(){
      return indexed;
   }

   public boolean isPrimaryKey(){
      return primaryKey;
   }

   public String getName(){
      return name;
   }

   public DataType getType(){
      return type;
   }
}
