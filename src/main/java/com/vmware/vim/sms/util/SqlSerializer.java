package com.vmware.vim.sms.util;

import com.vmware.vim.binding.sms.list.FilterSpec;
import com.vmware.vim.binding.sms.list.FilterSpec.ComparisonOperator;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.catalog.PropertyType;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class implements methods for doing type- and property-name checks to a FilterSpec
 * and serializing the resulting filter spec to SQL. Uses PropertyType to do type-checks and
 * uses FormatFunctor implementations for operator-specific formatting.
 */
public class SqlSerializer {

    private static Log log = LogFactory.getLog(SqlSerializer.class);

    private static final CommonFormatter commonFormatter = new CommonFormatter();
    private static final StringFormatter stringFormatter = new StringFormatter();

    /**
     * Map storing the SQL formatter corresponding to each operation
     */
    private static final HashMap<ComparisonOperator, FormatFunctor> formatterMap =
        new HashMap<ComparisonOperator, FormatFunctor>() {{
            put(ComparisonOperator.equal, commonFormatter);
            put(ComparisonOperator.notEqual, commonFormatter);
            put(ComparisonOperator.greaterThanOrEqual, commonFormatter);
            put(ComparisonOperator.lessThanOrEqual, commonFormatter);
            put(ComparisonOperator.contains, stringFormatter);
            put(ComparisonOperator.notContains, stringFormatter);
            put(ComparisonOperator.beginsWith, stringFormatter);
            put(ComparisonOperator.endsWith, stringFormatter);
        }};

    /**
     * serializes the filter
     * @param filterSpec the filter spec to be serialized
     * @param catalog a HashMap containing the property names and their types
     * @return the SQL constraint string, or null if the filter spec has no constraint
     * @throws InvalidArgument if the client's filter spec is invalid
     */
    public static String serialize(FilterSpec filterSpec, HashMap<String, PropertyType> catalog) {
        FilterSpec.Constraint constraint = filterSpec.getConstraint();
        if (constraint != null) {
            log.debug("Constraint is not null");
            final String retString = serialize(constraint, catalog);
            return retString;
        } else {
            return null;
        }
    }

    /**
     * recursively traverses the FilterSpec tree and serializes it into a
     * semantically equivalent SQL string
     * @param constraint constraint object to be serialized
     * @param catalog a HashMap containing the property names and their types
     * @return SQL string
     * @throws InvalidArgument if the client's filter spec is invalid
     */
    public static String serialize(FilterSpec.Constraint constraint,
                                   HashMap<String, PropertyType> catalog) {

        String selfConstraint = serializeSelf(constraint, catalog);
        String childConstraint = serializeChildren(constraint, catalog);
        String retVal = "";
        if (!selfConstraint.equals("") && !childConstraint.equals("")) {
            log.debug("both self and child constraint are set");
            retVal = "( " + selfConstraint + " AND " + childConstraint + " )";
        } else if (!childConstraint.equals("")) {
            log.debug("only child constraint is set");
            retVal = childConstraint;
        } else if (!selfConstraint.equals("")) {
            log.debug("only self constraint is set");
            retVal = selfConstraint;
        }
        log.debug("returning = " + retVal);
        return retVal;
    }

    /**
     * serializes child constraints to the SQL
     * @param constraint the constraint object containing the child to be serialized
     * @param catalog a HashMap containing the property names and their types
     * @return SQL corresponding to the child constraints (empty if no children)
     * @throws InvalidArgument if the client's filter spec is invalid
     */
    private static String serializeChildren(FilterSpec.Constraint constraint,
                                            HashMap<String, PropertyType> catalog) {

        if (constraint == null) {
            return "";
        }

        if (constraint.getChildConstraint() == null ||
            constraint.getChildConstraintLogicalOperator() == null) {
            log.debug("child constraint is not set");
            return "";
        }

        StringBuffer retVal = new StringBuffer("");
        int childNum = 0;
        int numChildren = constraint.getChildConstraint().length;
        log.debug("num children = " + numChildren);
        for (FilterSpec.Constraint child : constraint.getChildConstraint()) {
            String childSql = serialize(child, catalog);
            if (childSql != null && !childSql.equals("")) {
                if (childNum >= 1) {
                    String logicalOp = " AND ";
                        if (constraint.getChildConstraintLogicalOperator().equals(
                                                       FilterSpec.LogicalOperator.logicalOr)) {
                        logicalOp = " OR ";
                    }
                    retVal.append(logicalOp);
                }
                retVal.append(childSql);
                log.debug("retVal after child " + childNum + " serialized is " + retVal);
                childNum++;
            }
        }
        String retStr = retVal.toString();
        if (!retStr.equals("")) {
            retStr = "( " + retStr + " )";
        }
        return retStr;
    }

    /**
     * serializes the constraint (excluding the child constraints)
     * @param constraint to be serialized
     * @param catalog a HashMap containing the property names and their types
     * @return SQL corresponding to this constraint only
     * @throws InvalidArgument if the client's filter spec is invalid
     */
    private static String serializeSelf(FilterSpec.Constraint constraint,
                                        HashMap<String, PropertyType> catalog) {

        String retVal = "";
        if (constraint.getPropertyName() != null) {
            String propertyName = constraint.getPropertyName().toUpperCase();

            String propertyValue = constraint.getPropertyValue();

            log.debug("propertyName = " + propertyName);
            log.debug("propertyValue = " + propertyValue);

            ComparisonOperator op = constraint.getComparisonOperator();

            // check for invalid property name and validate the op.
            if (catalog.get(propertyName) == null) {
                String message = "Invalid property name " + propertyName;
                log.error(message);
                throw new InvalidArgument("FilterSpec.propertyName");
            }

            if (catalog.get(propertyName) == PropertyType.LongPropertyType
                && propertyValue != null) {
                try {
                    Long.parseLong(propertyValue);
                } catch (NumberFormatException ex) {
                    String message =
                            "property " + propertyName
                            + ", value = " + propertyValue + " not a long";
                    log.error(message);
                    throw new InvalidArgument("FilterSpec.propertyValue");
                }
            }
            if (catalog.get(propertyName) == PropertyType.DoublePropertyType
                && propertyValue != null) {
                try {
                    Double.parseDouble(propertyValue);
                } catch (NumberFormatException ex) {
                    String message =
                            "property " + propertyName
                            + ", value = " + propertyValue + " not a double";
                    log.error(message);
                    throw new InvalidArgument("FilterSpec.propertyValue");
                }
            }

            if (formatterMap.get(op) == null) {
                String message = "Operation " + op + " not supported";
                log.error(message);
                throw new InvalidArgument(String.valueOf(op));
            }
            retVal = formatterMap.get(op).format(op, propertyValue, propertyName, catalog);

            if (!retVal.equals("")) {
                retVal = "( " + retVal + " )";
            }
        }
        log.debug("returning " + retVal);
        return retVal;
    }

    /**
     * maps property names to their representation in the database.
     * @param propertyName to be mapped
     * @return database representation of the property name
     */
    public static String mapPropertyName(String propertyName) {
        if (propertyName.toUpperCase().equals("ENTITYID")) {
            return "ENTITY.ENTITYID";
        } else {
            return propertyName.toUpperCase();
        }
    }

    /**
     * serializes an array of column names to a string containing comma separated property names.
     * @param columnNames array of column names to be serialized
     * @return serialized property names
     */
    public static String serializeColumns(String[] columnNames) {

        String columnNamesStr = "";
        for (int i = 0; i < columnNames.length - 1; i++) {
            columnNamesStr = columnNamesStr + mapPropertyName(columnNames[i]) + ",";
        }
        columnNamesStr = columnNamesStr
                       + mapPropertyName(columnNames[columnNames.length - 1]);

        return columnNamesStr;
    }
}
