/*
 * Describes one filter condition on a named property: an operator string compared against a single
 * comparableValue or a comparableList, with an optional arrayOperator and ignoreCase flag. Two
 * nested enums, ComparisonOperator and ArrayOperator, list the names the operator and
 * arrayOperator strings are meant to carry. arrayOperator carries a different version class from
 * the rest of the members.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.m6_8_7;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@wsdlName("DataProviderPropertyPredicate")
@versionClass(version12.class)
@data
@propertyOrder({"property", "operator", "comparableValue", "comparableList", "arrayOperator", "ignoreCase"})
public interface PropertyPredicate extends DynamicData {

    @versionClass(version12.class)
    String getProperty();

    @versionClass(version12.class)
    void setProperty(String property);

    // Typed as String rather than ComparisonOperator; converting with
    // ComparisonOperator.valueOf(getOperator()) throws IllegalArgumentException for any name
    // outside the enum, such as "equal" in lower case.
    @versionClass(version12.class)
    String getOperator();

    @versionClass(version12.class)
    void setOperator(String operator);

    @optional
    @versionClass(version12.class)
    Object getComparableValue();

    @optional
    @versionClass(version12.class)
    void setComparableValue(Object comparableValue);

    @optional
    @list
    @versionClass(version12.class)
    Object[] getComparableList();

    @list
    @optional
    @versionClass(version12.class)
    void setComparableList(Object[] comparableList);

    @versionClass(m6_8_7.class)
    @optional
    String getArrayOperator();

    @versionClass(m6_8_7.class)
    @optional
    void setArrayOperator(String arrayOperator);

    // The deprecated isIgnoreCase sits beside getIgnoreCase with the same Boolean type; the value
    // is boxed, so a null result unboxed into a boolean throws NullPointerException.
    @Deprecated
    @optional
    @versionClass(version12.class)
    Boolean isIgnoreCase();

    @optional
    @versionClass(version12.class)
    Boolean getIgnoreCase();

    @optional
    @versionClass(version12.class)
    void setIgnoreCase(Boolean ignoreCase);

    @internal
    @wsdlName("DataProviderPropertyPredicateComparisonOperator")
    @versionClass(version12.class)
    public static enum ComparisonOperator {
        Equal,
        NotEqual,
        Greater,
        GreaterOrEqual,
        Less,
        LessOrEqual,
        In,
        NotIn,
        Like,
        NotLike,
        Unset,
        ;
    }

    @internal
    @wsdlName("DataProviderPropertyPredicateArrayOperator")
    @versionClass(m6_8_7.class)
    public static enum ArrayOperator {
        AllElements,
        AnyElement,
        ;
    }
}
