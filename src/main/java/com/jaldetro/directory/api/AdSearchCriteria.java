/*
 * Holds the settings for one directory search, together with a small tree of filter objects that
 * render LDAP filter strings. Leaf filters either match attribute text with optional leading or
 * trailing wildcards, or test bits through an extensible matching rule. Logical filters nest other
 * filters under &, | or !. Every concrete filter class is private, so AdFilterBuilder's static
 * methods are the only way for other code to create filters. Calling getFilterText on the root
 * walks the tree depth first and concatenates each child's text. The criteria also keep the
 * directory type, domain names, search base, returned attributes and paging limits, and clamp the
 * numeric limits to minimums.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * The AdSearchCriteria is used to specify the search criteria for a search
 * operation.
 * 
 * The LDAP search filter is constructed using a combination of equality,
 * wildcard, and "*Filter" objects. AdFilterBuilder is used to construct these
 * nested filter items.
 * 
 * 
 */
public class AdSearchCriteria {
    public enum DirectoryType {
        DC, GC
    }

    /**
     * Each call builds a new StringBuilder, so a filter tree can be rendered any number of times,
     * and a parent simply appends its children's output.
     */
    public abstract static class SearchFilter {
        public abstract StringBuilder getFilterText();
    }

    /**
     * Each constant records whether a "*" goes before the value, after it, or both. Before
     * escaping, BEGINS x renders as x*, ENDS as *x, CONTAINS as *x*, and EQUALS as plain x.
     */
    private enum TextMatchType {
        EQUALS(false, false), BEGINS(false, true), ENDS(true, false), CONTAINS(true, true);

        private boolean startsWithWildcard;

        private boolean endsWithWildcard;

        TextMatchType(boolean startsWithWildcard, boolean endsWithWildcard) {
            this.startsWithWildcard = startsWithWildcard;
            this.endsWithWildcard = endsWithWildcard;
        }

        public boolean getStartsWithWildcard() {
            return startsWithWildcard;
        }

        public boolean getEndsWithWildcard() {
            return endsWithWildcard;
        }
    }

    /**
     * Matches every listed attribute name against every listed value. The lists are stored as
     * given, not copied.
     */
    private static class TextMatchFilter extends SearchFilter {
        private TextMatchType type;

        private List<String> names;

        private List<String> values;

        public TextMatchFilter(TextMatchType type, List<String> names, List<String> values) {
            // Rejects null or empty lists up front, so getFilterText can always emit at least one
            // term.
            if (CollectionUtils.isEmpty(names)) {
                throw new IllegalArgumentException("At least one attribute name must be specified");
            }
            if (CollectionUtils.isEmpty(values)) {
                throw new IllegalArgumentException("At least one attribute value must be specified");
            }
            this.type = type;
            this.names = names;
            this.values = values;
        }

        public TextMatchFilter(TextMatchType type, List<String> names, String value) {
            this(type, names, Arrays.asList(value));
        }

        public TextMatchFilter(TextMatchType type, String name, String value) {
            this(type, Arrays.asList(name), Arrays.asList(value));
        }

        @Override
        public StringBuilder getFilterText() {
            StringBuilder filter = new StringBuilder();

            // Two or more terms are ORed together. For example, names [cn, sn] with one value V
            // under BEGINS give "(|(cn=V*)(sn=V*))", and two names with two values give four
            // terms. A single term is emitted without the (| wrapper.
            boolean isMultiTerm = names.size() > 1 || values.size() > 1;
            if (isMultiTerm) {
                filter.append("(|");
            }

            for (String attrName : names) {
                for (String attrValue : values) {
                    filter.append("(").append(attrName).append("=");
                    if (type.getStartsWithWildcard()) {
                        filter.append("*");
                    }

                    // Only the value is escaped; attribute names are appended unchanged. The
                    // escaping runs before the match type's "*" is appended, so that wildcard
                    // itself is never escaped.
                    String searchString = attrValue;

                    // Certain characters such as paranthesis cannot be escaped
                    // with a slash. They need to be escaped using the
                    // hexadecimal form such as \28 for "(".
                    searchString = ActiveDirectoryUtil.escapeSpecialCharacters(searchString);

                    // Handle the case where the filter of the form
                    // "attributname=*some_*_value*" is used. In this case, the
                    // asterisks are treated as wildcards and shall not be
                    // escaped.
                    searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);

                    filter.append(searchString);

                    if (type.getEndsWithWildcard()) {
                        filter.append("*");
                    }
                    filter.append(")");
                }
            }

            if (isMultiTerm) {
                filter.append(")");
            }

            return filter;
        }
    }

    /**
     * Each constant carries the matching rule OID that is written into an extensible match term.
     */
    private enum BitMatchType {
        AND("1.2.840.113556.1.4.803"), OR("1.2.840.113556.1.4.804");

        private String matchingRuleOid;

        BitMatchType(String matchingRuleOid) {
            this.matchingRuleOid = matchingRuleOid;
        }

        public String getMatchingRuleOid() {
            return matchingRuleOid;
        }
    }

    /**
     * Renders "(name:OID:=value)" with the value as a decimal integer. For example,
     * bitAnd("flags", 2) gives "(flags:1.2.840.113556.1.4.803:=2)". The name is appended without
     * escaping.
     */
    private static class BitMatchFilter extends SearchFilter {
        private BitMatchType type;

        private String name;

        private Integer value;

        public BitMatchFilter(BitMatchType type, String name, Integer value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }

        @Override
        public StringBuilder getFilterText() {
            StringBuilder filter = new StringBuilder();
            filter.append("(");
            filter.append(name);
            filter.append(":");
            filter.append(type.getMatchingRuleOid());
            filter.append(":=");
            filter.append(value.intValue());
            filter.append(")");
            return filter;
        }
    }

    private enum LogicalFilterType {
        AND("&"), OR("|"), NOT("!");

        private String operator;

        LogicalFilterType(String operator) {
            this.operator = operator;
        }

        public String getOperator() {
            return operator;
        }
    }

    /**
     * Combines child filters under one operator. The children array is kept as passed.
     */
    private static class LogicalFilter extends SearchFilter {
        private LogicalFilterType type;

        private SearchFilter[] searchFilters;

        public LogicalFilter(LogicalFilterType type, SearchFilter... searchFilters) {
            if (searchFilters.length == 0) {
                throw new IllegalArgumentException("At least one filter must be specified");
            }

            this.type = type;
            this.searchFilters = searchFilters;
        }

        @Override
        public StringBuilder getFilterText() {
            StringBuilder filter = new StringBuilder();

            // With one child, AND and OR add nothing, so the wrapper is dropped and the child's
            // text is returned as is: and(a) renders exactly like a. NOT always wraps, because
            // "(!a)" differs from "a". With two children, and(a, b) gives "(&" + a + b + ")".
            boolean includeOperator = searchFilters.length > 1 || LogicalFilterType.NOT.equals(type);
            if (includeOperator) {
                filter.append("(").append(type.getOperator());
            }

            for (SearchFilter sf : searchFilters) {
                filter.append(sf.getFilterText());
            }

            if (includeOperator) {
                filter.append(")");
            }

            return filter;
        }
    }

    /**
     * Accepts varargs, although AdFilterBuilder.not passes exactly one filter. If several were
     * passed, the text would be "(!" followed by all of the children.
     */
    private static class NotFilter extends LogicalFilter {
        public NotFilter(SearchFilter... searchFilters) {
            super(LogicalFilterType.NOT, searchFilters);
        }
    }

    private static class OrFilter extends LogicalFilter {
        public OrFilter(SearchFilter... searchFilters) {
            super(LogicalFilterType.OR, searchFilters);
        }
    }

    private static class AndFilter extends LogicalFilter {
        public AndFilter(SearchFilter... searchFilters) {
            super(LogicalFilterType.AND, searchFilters);
        }
    }

    /**
     * Equality match on objectClass. Several classes produce an OR, so objectClasses("user",
     * "group") yields an OR over objectClass=user and objectClass=group.
     */
    private static class ObjectClassFilter extends TextMatchFilter {
        public ObjectClassFilter(String... objectClasses) {
            super(TextMatchType.EQUALS, Arrays.asList("objectClass"), Arrays.asList(objectClasses));
        }

        public ObjectClassFilter(List<String> objectClasses) {
            super(TextMatchType.EQUALS, Arrays.asList("objectClass"), objectClasses);
        }
    }

    /**
     * Same equality shape on objectSid. Its values go through the text escaping only, with no hex
     * conversion.
     */
    private static class ObjectSidFilter extends TextMatchFilter {
        public ObjectSidFilter(String... objectSids) {
            super(TextMatchType.EQUALS, Arrays.asList("objectSid"), Arrays.asList(objectSids));
        }

        public ObjectSidFilter(List<String> objectSids) {
            super(TextMatchType.EQUALS, Arrays.asList("objectSid"), objectSids);
        }
    }

    /**
     * Values are first converted by ActiveDirectoryUtil.toHexSearchString, then pass through the
     * same two escaping steps as any other text value. The match type is always EQUALS, so no
     * wildcards are added.
     */
    private static class BinaryMatchFilter extends TextMatchFilter {
        public BinaryMatchFilter(String name, String... values) {
            super(TextMatchType.EQUALS, Arrays.asList(name), ActiveDirectoryUtil
                    .toHexSearchString(Arrays.asList(values)));
        }

        public BinaryMatchFilter(String name, List<String> values) {
            super(TextMatchType.EQUALS, Arrays.asList(name), ActiveDirectoryUtil.toHexSearchString(values));
        }
    }

    /**
     * Binary equality fixed to objectGUID. GUID values therefore take the hex conversion that
     * objectSid values in ObjectSidFilter skip.
     */
    private static class ObjectGuidFilter extends BinaryMatchFilter {
        public ObjectGuidFilter(String... objectGuids) {
            super("objectGUID", objectGuids);
        }

        public ObjectGuidFilter(List<String> objectGuids) {
            super("objectGUID", objectGuids);
        }
    }

    /**
     * The AdFilterBuilder provides a convenient way to construct the LDAP search
     * filter for AdSearchCriteria.
     * 
     * 
     */
    public static class AdFilterBuilder {
        /**
         * Each factory returns a new filter object. The single-name and single-value overloads
         * wrap their arguments with Arrays.asList, so equal("cn", "x") and
         * equal(Arrays.asList("cn"), "x") render the same text.
         */
        public static SearchFilter and(SearchFilter... filters) {
            return new AndFilter(filters);
        }

        public static SearchFilter or(SearchFilter... filters) {
            return new OrFilter(filters);
        }

        /**
         * Takes exactly one filter, so the result is always "(!" + child + ")".
         */
        public static SearchFilter not(SearchFilter filter) {
            return new NotFilter(filter);
        }

        public static SearchFilter equal(List<String> names, List<String> values) {
            return new TextMatchFilter(TextMatchType.EQUALS, names, values);
        }

        public static SearchFilter equal(List<String> names, String value) {
            return new TextMatchFilter(TextMatchType.EQUALS, names, value);
        }

        public static SearchFilter equal(String name, String value) {
            return new TextMatchFilter(TextMatchType.EQUALS, name, value);
        }

        public static SearchFilter begins(List<String> names, List<String> values) {
            return new TextMatchFilter(TextMatchType.BEGINS, names, values);
        }

        public static SearchFilter begins(List<String> names, String value) {
            return new TextMatchFilter(TextMatchType.BEGINS, names, value);
        }

        public static SearchFilter begins(String name, String value) {
            return new TextMatchFilter(TextMatchType.BEGINS, name, value);
        }

        public static SearchFilter ends(List<String> names, List<String> values) {
            return new TextMatchFilter(TextMatchType.ENDS, names, values);
        }

        public static SearchFilter ends(List<String> names, String value) {
            return new TextMatchFilter(TextMatchType.ENDS, names, value);
        }

        public static SearchFilter ends(String name, String value) {
            return new TextMatchFilter(TextMatchType.ENDS, name, value);
        }

        public static SearchFilter contains(List<String> names, List<String> values) {
            return new TextMatchFilter(TextMatchType.CONTAINS, names, values);
        }

        public static SearchFilter contains(List<String> names, String value) {
            return new TextMatchFilter(TextMatchType.CONTAINS, names, value);
        }

        public static SearchFilter contains(String name, String value) {
            return new TextMatchFilter(TextMatchType.CONTAINS, name, value);
        }

        public static SearchFilter objectClasses(String... objectClasses) {
            return new ObjectClassFilter(objectClasses);
        }

        public static SearchFilter objectClasses(List<String> objectClasses) {
            return new ObjectClassFilter(objectClasses);
        }

        public static SearchFilter objectSids(String... objectSids) {
            return new ObjectSidFilter(objectSids);
        }

        public static SearchFilter objectSids(List<String> objectSids) {
            return new ObjectSidFilter(objectSids);
        }

        public static SearchFilter binEquals(String name, String... values) {
            return new BinaryMatchFilter(name, values);
        }

        public static SearchFilter binEquals(String name, List<String> values) {
            return new BinaryMatchFilter(name, values);
        }

        public static SearchFilter objectGuids(String... objectGuids) {
            return new ObjectGuidFilter(objectGuids);
        }

        public static SearchFilter objectGuids(List<String> objectGuids) {
            return new ObjectGuidFilter(objectGuids);
        }

        /**
         * bitAnd and bitOr differ only in the OID they write. Neither the name nor the value is
         * checked when the filter is created.
         */
        public static SearchFilter bitAnd(String name, Integer value) {
            return new BitMatchFilter(BitMatchType.AND, name, value);
        }

        public static SearchFilter bitOr(String name, Integer value) {
            return new BitMatchFilter(BitMatchType.OR, name, value);
        }
    }

    /**
     * Defaults to DC; GC must be set explicitly.
     */
    private DirectoryType directoryType = AdSearchCriteria.DirectoryType.DC;

    /**
     * Null until set. isSingleDomainSearch treats null the same as several domains.
     */
    private List<String> domainNames = null;

    /**
     * Defaults to an empty string rather than null.
     */
    private String searchBase = "";

    private SearchFilter searchFilter;

    /**
     * A raw filter string kept separate from searchFilter. Nothing in this class combines or
     * validates the two.
     */
    private String customFilter;

    private List<String> returningAttributes = null;

    private int pageSize = DEFAULT_PAGE_SIZE;

    private int maxResults = DEFAULT_MAX_RESULTS;

    /**
     * These static constants are set before any instance exists, so the field initializers above
     * already see 100.
     */
    private static final int DEFAULT_PAGE_SIZE = 100;

    /**
     * Equal to the default, so the page size can be raised but never lowered below 100.
     */
    private static final int MIN_PAGE_SIZE = 100;

    private static final int DEFAULT_MAX_RESULTS = 100;

    private static final int MIN_MAX_RESULTS = 1;

    public AdSearchCriteria setDirectoryType(DirectoryType directoryType) {
        this.directoryType = directoryType;
        return this;
    }

    public DirectoryType getDirectoryType() {
        return directoryType;
    }

    /**
     * Unlike the varargs overload, this one stores the list as given, including null or an empty
     * list, with no check.
     */
    public AdSearchCriteria setDomainNames(List<String> domainNames) {
        this.domainNames = domainNames;
        return this;
    }

    /**
     * An empty call is rejected. Otherwise Arrays.asList wraps the array in a fixed-size list
     * backed by that array.
     */
    public AdSearchCriteria setDomainNames(String... domainNames) {
        if (domainNames.length == 0) {
            throw new IllegalArgumentException("At least one domain name must be specified");
        }
        this.domainNames = Arrays.asList(domainNames);
        return this;
    }

    public List<String> getDomainNames() {
        return this.domainNames;
    }

    public AdSearchCriteria setReturningAttributes(List<String> returningAttributes) {
        this.returningAttributes = returningAttributes;
        return this;
    }

    /**
     * Follows the same rule as setDomainNames(String...): at least one name, stored as a
     * fixed-size list.
     */
    public AdSearchCriteria setReturningAttributes(String... returningAttributes) {
        if (returningAttributes.length == 0) {
            throw new IllegalArgumentException("At least one attribute name must be specified");
        }
        this.returningAttributes = Arrays.asList(returningAttributes);
        return this;
    }

    public List<String> getReturningAttributes() {
        return this.returningAttributes;
    }

    public AdSearchCriteria setCustomFilter(String customFilter) {
        this.customFilter = customFilter;
        return this;
    }

    public String getCustomFilter() {
        return customFilter;
    }

    public String getSearchBase() {
        return searchBase;
    }

    public AdSearchCriteria setSearchBase(String searchBase) {
        this.searchBase = searchBase;
        return this;
    }

    public AdSearchCriteria setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
        return this;
    }

    public SearchFilter getSearchFilter() {
        return this.searchFilter;
    }

    public AdSearchCriteria setPageSize(int pageSize) {
        // Values below 100 are raised to 100, so 50, 0 and -5 all store 100, while 250 is kept as
        // is.
        this.pageSize = (pageSize < MIN_PAGE_SIZE) ? MIN_PAGE_SIZE : pageSize;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public AdSearchCriteria setMaxResults(int maxResults) {
        // Values below 1 become 1, so 0 or any negative number stores 1. Any positive number is
        // kept.
        this.maxResults = (maxResults < MIN_MAX_RESULTS) ? MIN_MAX_RESULTS : maxResults;
        return this;
    }

    public int getMaxResults() {
        return maxResults;
    }

    /**
     * True only for a non-null list holding exactly one name. Null, an empty list, or two or more
     * names all give false.
     */
    public boolean isSingleDomainSearch() {
        return (domainNames != null && domainNames.size() == 1);
    }
}
