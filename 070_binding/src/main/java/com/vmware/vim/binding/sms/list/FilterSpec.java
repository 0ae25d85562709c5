/*
 * Defines the shape of a filter sent with a list query. One root Constraint either compares a
 * named property with a string value using a ComparisonOperator, or holds child constraints
 * combined by a LogicalOperator. The child constraints can nest into a tree of any depth. The
 * annotations bind each type and property to its WSDL name, its serialized order and the version
 * that added it.
 */
package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("FilterSpec")
@Deprecated
@data
@propertyOrder("constraint")
public interface FilterSpec extends DynamicData {

    /**
     * Unlike every property of Constraint, the root constraint is not marked optional, so a filter
     * spec carries one top-level node.
     */
    @versionClass(version1.class)
    public Constraint getConstraint();

    @versionClass(version1.class)
    public void setConstraint(Constraint constraint);

    /**
     * LogicalOperator is the type of childConstraintLogicalOperator, which sets how the entries of
     * one childConstraint array combine.
     */
    @versionClass(version1.class)
    @wsdlName("FilterSpecLogicalOperator")
    public enum LogicalOperator {
        logicalOr,
        logicalAnd;
    }

    /**
     * propertyValue is a String, so every operator here, including greaterThanOrEqual, is given a
     * string to compare against.
     */
    @versionClass(version1.class)
    @wsdlName("FilterSpecComparisonOperator")
    public enum ComparisonOperator {
        equal,
        notEqual,
        greaterThanOrEqual,
        lessThanOrEqual,
        contains,
        notContains,
        beginsWith,
        endsWith;
    }

    @versionClass(version1.class)
    @wsdlName("FilterSpecConstraint")
    @data
    @propertyOrder({"propertyName", "propertyValue", "comparisonOperator", "childConstraint", "childConstraintLogicalOperator"})
    public interface Constraint extends DynamicData {

        @optional
        @versionClass(version1.class)
        public String getPropertyName();

        @optional
        @versionClass(version1.class)
        public void setPropertyName(String propertyName);

        @optional
        @versionClass(version1.class)
        public String getPropertyValue();

        @optional
        @versionClass(version1.class)
        public void setPropertyValue(String propertyValue);

        @optional
        @versionClass(version1.class)
        public ComparisonOperator getComparisonOperator();

        @optional
        @versionClass(version1.class)
        public void setComparisonOperator(ComparisonOperator comparisonOperator);

        // The array holds the same Constraint type, which is what lets constraints nest to any
        // depth.
        @list
        @optional
        @versionClass(version1.class)
        public Constraint[] getChildConstraint();

        @list
        @optional
        @versionClass(version1.class)
        public void setChildConstraint(Constraint[] childConstraint);

        // Like every field of Constraint, this is optional, so nothing in this type forces it to
        // be set when childConstraint has several entries.
        @optional
        @versionClass(version1.class)
        public LogicalOperator getChildConstraintLogicalOperator();

        @optional
        @versionClass(version1.class)
        public void setChildConstraintLogicalOperator(LogicalOperator childConstraintLogicalOperator);
    }
}
