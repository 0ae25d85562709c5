/*
 * Builds the SQL predicate for the four string-matching operators, reached through the
 * FormatFunctor interface from SqlSerializer's operator table. It rejects a null value, an
 * operator outside its own table, and a property that is missing from the catalog or has a numeric
 * type. Otherwise it compares the upper-cased column with the SQL-escaped, upper-cased value
 * inside a LIKE pattern.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.binding.sms.list.FilterSpec.ComparisonOperator;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.catalog.PropertyType;

import java.util.HashMap;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class StringFormatter implements FormatFunctor {

    private static Log log = LogFactory.getLog(StringFormatter.class);

    /**
     * Map storing the SQL operator corresponding to each operation
     */
    private static final HashMap<ComparisonOperator, String[]> opMap =
        new HashMap<ComparisonOperator, String[]>() {{
            // Each entry holds the SQL operator, the text placed before the value, and the text
            // placed after it; for example, beginsWith with value "ab" on property name gives
            // UCASE(NAME) LIKE 'AB%'.
            put(ComparisonOperator.contains, new String[]{"LIKE", "'%", "%'"});
            put(ComparisonOperator.notContains,
                new String[]{"NOT LIKE", "'%", "%'"});
            put(ComparisonOperator.beginsWith, new String[]{"LIKE", "'", "%'"});
            put(ComparisonOperator.endsWith, new String[]{"LIKE", "'%", "'"});
        }};

    /* (non-Javadoc)
     * @see com.vmware.vim.sms.util.FormatFunctor#format(FilterSpec.ComparisonOperator,
     *      java.lang.String, java.lang.String, java.util.HashMap)
     */
    @Override
    public String format(ComparisonOperator op, String propertyValue, String propertyName, HashMap<String, PropertyType> catalog) {
        if (propertyValue == null) {
            String message = "Operation " + op + " not supported for null values";
            log.error(message);
            throw new InvalidArgument("propertyValue");
        }
        if (opMap.get(op) == null) {
            String message = "Operation " + op + " not supported";
            log.error(message);
            throw new InvalidArgument(op.toString());
        }
        // A null catalog or an unknown property goes to the else branch and is rejected as an
        // invalid property name.
        if (catalog != null && catalog.get(propertyName) != null) {
            // Checked before building SQL, so LIKE is never applied to a numeric column.
            if (catalog.get(propertyName).isNumber) {
                String message = "Operator " + op + " not valid on "
                               + propertyName + " (non-numeric type expected)";
                log.error(message);
                throw new InvalidArgument("propertyName");
            }
            String[] formatStr = opMap.get(op);
            // case-insensitive match: both column and value are upper-cased
            String retVal =
                      "UCASE(" + SqlSerializer.mapPropertyName(propertyName)
                      + ")"
                      + " " + formatStr[0] + " " + formatStr[1]
                      + StringEscapeUtils.escapeSql(propertyValue).toUpperCase()
                      + formatStr[2];

            // NOT LIKE on a NULL column does not evaluate to true in SQL, so the extra IS NULL
            // test keeps rows that have no value in that column.
            if (op.equals(ComparisonOperator.notContains)) {
                // returns rows which do not contain the given
                // string in the given column.
                retVal = "( (" + retVal + ") OR (" + SqlSerializer.mapPropertyName(propertyName)
                       + " IS NULL" + ") )";
            }
            return retVal;
        } else {
            String message = "Invalid property name " + propertyName;
            log.error(message);
            throw new InvalidArgument("propertyName");
        }
    }

}
