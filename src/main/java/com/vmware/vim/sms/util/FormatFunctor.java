package com.vmware.vim.sms.util;

import com.vmware.vim.binding.sms.list.FilterSpec.ComparisonOperator;
import com.vmware.vim.sms.catalog.PropertyType;

import java.util.HashMap;

/**
 * Vim property filter to SQL query clause formatter.
 */
interface FormatFunctor {

   /**
    * Convert a property filter into a SQL condition.
    *
    * @param op The comparison type
    * @param propertyValue A string presentation of property value
    * @param propertyName The property name
    * @param catalog The property types by property name
    * @return A string representation of the SQL condition
    */
   public String format(ComparisonOperator op, String propertyValue,
         String propertyName, HashMap<String, PropertyType> catalog);
}
