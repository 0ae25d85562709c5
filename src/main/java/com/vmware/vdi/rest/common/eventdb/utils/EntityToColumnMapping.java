package com.vmware.vdi.rest.common.eventdb.utils;

import java.util.Map;

/**
 * One class serves two roles: the lookup object holds entityToColumnMap, while each entry holds
 * columnName and columnDataType, a java.sql.Types code.
 */
public abstract class EntityToColumnMapping {

   /**
    * Used to build mapping between attribute name in REST API to its corresponding column in database table.
    */
   protected Map<String, EntityToColumnMapping> entityToColumnMap;

   protected int columnDataType;

   protected String columnName;

   protected abstract void initializeEntityToColumnMap();
   
   protected EntityToColumnMapping() {
   }
   
   protected EntityToColumnMapping(String columnName, int columnDataType) {
      this.columnName = columnName;
      this.columnDataType = columnDataType;
   }
   
   public String getColumnName() {
      return columnName;
   }
   
   public int getType() {
      return columnDataType;
   }

   public Map<String, EntityToColumnMapping> getEntityToColumnMap() {
      return entityToColumnMap;
   }

  
}
