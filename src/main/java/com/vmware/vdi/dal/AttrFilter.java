/*
 * Builds a tree of filters over the attributes of a DALPartialObject and evaluates it against one
 * object. AND, OR and NOT nodes hold a list of child filters, and every other kind is a leaf that
 * holds an AttrValueFilter: the AttrDefn to read, a comparison value and a Matcher. Calling
 * evaluate recurses through the children; at a leaf it reads the attribute with obj.get and hands
 * the result to the matcher. The constructors are private, so trees are built only through the
 * static factory methods. The kind, children and value are exposed so that code in the dal can
 * inspect a tree as well as run it.
 */
package com.vmware.vdi.dal;

import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * An AttrFilter is a filter to be evaluated on an Attribute value for a DALPartialObject i.e. an
 * attribute of an LDAP object
 */
public class AttrFilter {
    /**
     * Test applied to the attribute value read from the object; it receives null when the object
     * yields null for that AttrDefn.
     */
    public interface Matcher<T> {
        boolean matches(T object);
    }

    /**
     * Tag that callers can read back through getFilterKind; evaluate itself only tells AND, OR and
     * NOT apart from the rest, and leaves rely solely on their matcher.
     */
    public enum AttrFilterKind {
        AND,
        OR,
        NOT,
        EQUALS,
        EQUALS_IGNORE_CASE,
        STRING_CONTAINS,
        STRING_CONTAINS_IGNORE_CASE,
        MULTIVALUE_CONTAINS,                    // Contains and MULTIVALUE_CONTAINS deal with multi-value attributes
        MULTIVALUE_CONTAINS_IGNORE_CASE,
        STRING_STARTS_WITH,
        STRING_STARTS_WITH_IGNORE_CASE,
        LIST_STARTS_WITH,
        STRING_ENDS_WITH,
        STRING_ENDS_WITH_IGNORE_CASE,
        LIST_ENDS_WITH,
        MATCHES                                 // for matches, a custom matcher can be supplied
    }

    // code in the dal can look through these to get to their various values
    public static class AttrValueFilter<T> {
        /**
         * Attribute whose value is read from the object and passed to the matcher.
         */
        private final AttrDefn<T> attrDefn;
        /**
         * Comparison value kept for inspection through getValue; evaluate never reads it, and
         * Matches stores null here.
         */
        private final T value;
        /**
         * The predicate that actually decides the result at a leaf.
         */
        private final Matcher<T> matcher;

        public AttrValueFilter(AttrDefn<T> attrDefn, T value, Matcher<T> matcher) {
            this.attrDefn = attrDefn;
            this.value = value;
            this.matcher = matcher;
        }

        public AttrDefn<T> getAttrDefn() {
            return attrDefn;
        }

        public T getValue() {
            return value;
        }

        public Matcher<T> getMatcher() {
            return matcher;
        }

        /**
         * Private, but the enclosing class calls it from its default branch; nothing here guards
         * against a null matcher.
         */
        private boolean evaluate(DALPartialObject obj) {
            return matcher.matches(obj.get(attrDefn));
        }
    }


    /**
     * For AND, OR and NOT nodes filters is non-null and valueFilter is null; for leaves it is the
     * other way round.
     */
    private final AttrFilterKind kind;
    private final List<AttrFilter> filters;
    private final AttrValueFilter<?> valueFilter;

    private AttrFilter(AttrFilterKind kind, List<AttrFilter> filters) {
        // Composite nodes must have at least one child and no null children, so evaluate can walk
        // or index the list without null checks.
        if (filters.size() == 0 || filters.contains(null)) {
            throw new IllegalArgumentException("At least one filter must be specified and there can " +
                    "be no null filters.");
        }
        this.kind = kind;
        // The list is stored as given, not copied; for the varargs constructor it is the list view
        // built by Arrays.asList over the caller's array.
        this.filters = filters;
        this.valueFilter = null;
    }

    private AttrFilter(AttrFilterKind kind, AttrFilter ... filters) {
        this(kind, Arrays.asList(filters));
    }

    /**
     * Leaf constructor, which leaves filters null.
     */
    private <T> AttrFilter(AttrFilterKind kind, AttrDefn<T> attrDefn, T value, Matcher<T> matcher) {
        this.kind = kind;
        this.filters = null;
        this.valueFilter = new AttrValueFilter<T>(attrDefn, value, matcher);
    }

    public AttrFilterKind getFilterKind() {
        return kind;
    }

    public List<AttrFilter> getFilters() {
        return Collections.unmodifiableList(filters);
    }

    public AttrValueFilter<?> getValueFilter() {
        return valueFilter;
    }

    /**
     * Recursive evaluation; for example, And(Equals(a, 1), Not(Equals(b, 2))) is true for an
     * object with a = 1 and b = 3.
     */
    public boolean evaluate(DALPartialObject obj) {
        switch (kind) {
        case AND: {
            boolean value = true;
            for (AttrFilter filter : filters) {
                // Because && short-circuits, once one child is false the remaining children are
                // not evaluated.
                value = value && filter.evaluate(obj);
            }
            return value;
        }
        case OR: {
            boolean value = false;
            for (AttrFilter filter : filters) {
                // Because || short-circuits, children after the first true one are not evaluated.
                value = value || filter.evaluate(obj);
            }
            return value;
        }
        case NOT:
            // Not always builds a node with exactly one child, so only the first child is read.
            return !filters.get(0).evaluate(obj);
        default:
            // Every leaf kind, MATCHES included, goes through its matcher.
            return valueFilter.evaluate(obj);
        }
    }


    /**
     * Depth-first walk that adds each leaf's AttrDefn to the shared set; an attribute used by
     * several leaves appears once.
     */
    private void collectAttrDefns(Set<AttrDefn<?>> attrDefns) {
        if (filters != null) {
            for (AttrFilter filter : filters) {
                filter.collectAttrDefns(attrDefns);
            }
        }
        if (valueFilter != null) {
            attrDefns.add(valueFilter.attrDefn);
        }
    }

    /**
     * Return a set containing all the AttrDefns referenced in this or any contained AttrFilters
     */
    public static Set<AttrDefn<?>> getAttrDefns(AttrFilter filter) {
        // A null filter gives an empty set instead of an error.
        final HashSet<AttrDefn<?>> result = new HashSet<AttrDefn<?>>();
        if (filter != null) {
            filter.collectAttrDefns(result);
        }
        return result;
    }

    // --- Construction methods

    public static AttrFilter And(AttrFilter ... filters) {
        return new AttrFilter(AttrFilterKind.AND, filters);
    }

    public static AttrFilter And(List<AttrFilter> filters) {
        return new AttrFilter(AttrFilterKind.AND, filters);
    }

    public static AttrFilter Or(AttrFilter ... filters) {
        return new AttrFilter(AttrFilterKind.OR, filters);
    }

    public static AttrFilter Or(List<AttrFilter> filters) {
        return new AttrFilter(AttrFilterKind.OR, filters);
    }

    public static AttrFilter Not(AttrFilter filter) {
        return new AttrFilter(AttrFilterKind.NOT, filter);
    }

    public static <T> AttrFilter Matches(AttrDefn<T> attrDefn, Matcher<T> matcher) {
        if (matcher == null) {
            throw new IllegalArgumentException("Matcher must be specified");
        }
        // No comparison value exists here, so getValue returns null for MATCHES leaves.
        return new AttrFilter(AttrFilterKind.MATCHES, attrDefn, null, matcher);
    }

    public static <T> AttrFilter Equals(AttrDefn<T> attrDefn, final T value) {
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                // ObjectUtils.equals is null-safe, so a missing attribute matches a null value,
                // and two nulls compare equal.
                return ObjectUtils.equals(object, value);
            }
        };
        return new AttrFilter(AttrFilterKind.EQUALS, attrDefn, value, matcher);
    }

    public static AttrFilter EqualsIgnoreCase(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                // Null-safe: null matches only null.
                return StringUtils.equalsIgnoreCase(object, value);
            }
        };
        return new AttrFilter(AttrFilterKind.EQUALS_IGNORE_CASE, attrDefn, value, matcher);
    }

    public static <T extends List<String>> AttrFilter EqualsIgnoreCase(AttrDefn<T> attrDefn, final T value) {    // NOPMD
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                // Identity also covers the case where both are null, which counts as equal.
                if (object == value) {
                    return true;
                }
                if (object == null || value== null) {
                    return false;
                }
                if (object.size() != value.size()) {
                    return false;
                }
                // Both lists are sorted in place, which reorders the attribute's list and the
                // captured value; the comparison is then element by element. For example, [B, a]
                // and [A, b] both sort to [a/A, B/b] and match.
                Collections.sort(object, String.CASE_INSENSITIVE_ORDER);
                Collections.sort(value, String.CASE_INSENSITIVE_ORDER);
                for (int i = 0; i < object.size(); i++ ) {
                    if (!object.get(i).equalsIgnoreCase(value.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        };
        return new AttrFilter(AttrFilterKind.EQUALS_IGNORE_CASE, attrDefn, value, matcher);
    }


    public static <T extends Set<String>> AttrFilter EqualsIgnoreCase(AttrDefn<T> attrDefn, final T value) {
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                // Unlike the list version, two null sets do not match.
                if (object == null || value == null) {
                    return false;
                }
                // Case-insensitive TreeSets merge entries that differ only by case, so {A, a} and
                // {a} become equal sets and match.
                TreeSet<String> one = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                TreeSet<String> two = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                one.addAll(object);
                two.addAll(value);
                return one.equals(two);
            }
        };
        return new AttrFilter(AttrFilterKind.EQUALS_IGNORE_CASE, attrDefn, value, matcher);
    }

    public static <T> AttrFilter NotEquals(AttrDefn<T> attrDefn, final T value) {
        // Produces a NOT node with an EQUALS child, so code inspecting the tree sees NOT at the
        // top.
        return Not(Equals(attrDefn, value));
    }

    public static <T> AttrFilter NotEqualsIgnoreCase(AttrDefn<String> attrDefn, final String value) {
        return Not(EqualsIgnoreCase(attrDefn, value));
    }

    public static <T extends List<String>> AttrFilter NotEqualsIgnoreCase(AttrDefn<T> attrDefn, final T value) {    // NOPMD
        return Not(EqualsIgnoreCase(attrDefn, value));
    }

    public static <T extends Set<String>> AttrFilter NotEqualsIgnoreCase(AttrDefn<T> attrDefn, final T value) {
        return Not(EqualsIgnoreCase(attrDefn, value));
    }

    // for string values, looks to see if the value is contained in the AttrDefn's value
    public static AttrFilter Contains(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                // StringUtils.contains returns false when either string is null; "abcd" contains
                // "bc" matches.
                return StringUtils.contains(object, value);
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_CONTAINS, attrDefn, value, matcher);
    }

    public static AttrFilter ContainsIgnoreCase(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                return StringUtils.containsIgnoreCase(object, value);
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_CONTAINS_IGNORE_CASE, attrDefn, value, matcher);
    }

    // for multi-value attributes, this returns true if the specified value is fully contained within
    // the array of values associated with the attrDefn
    public static <T extends Collection<?>> AttrFilter Contains(AttrDefn<T> attrDefn, final T value) {    // NOPMD
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                // containsAll means every element of value must be present; an empty value matches
                // any non-null attribute.
                return object != null && object.containsAll(value);
            }
        };
        return new AttrFilter(AttrFilterKind.MULTIVALUE_CONTAINS, attrDefn, value, matcher);
    }

    // this returns true if any of the specified value is contained in the attribute
    public static <T extends Collection<?>> AttrFilter ContainsAny(AttrDefn<T> attrDefn, final T value) {    // NOPMD
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                // Matches when at least one element is shared, so an empty value never matches. It
                // is tagged MULTIVALUE_CONTAINS like Contains, and only the matcher tells the two
                // apart.
                return object != null && !Collections.disjoint(object, value);
            }
        };
        return new AttrFilter(AttrFilterKind.MULTIVALUE_CONTAINS, attrDefn, value, matcher);
    }

    // for multi-value attributes, this returns true if the specified value is fully contained within
    // the array of values associated with the attrDefn
    public static <T extends Collection<String>> AttrFilter ContainsIgnoreCase(AttrDefn<T> attrDefn, final T value) {
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                if (object == null || value == null) {
                    return false;
                }
                // Subset test that ignores case: attribute {Admin, user} with value {ADMIN}
                // matches.
                TreeSet<String> one = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                TreeSet<String> two = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                one.addAll(object);
                two.addAll(value);
                return one.containsAll(two);
            }
        };
        return new AttrFilter(AttrFilterKind.MULTIVALUE_CONTAINS_IGNORE_CASE, attrDefn, value, matcher);
    }

    public static <T extends Map<?, ?>> AttrFilter Contains(AttrDefn<T> attrDefn, final T value) { // NOPMD
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                if (object == null) {
                    return false;
                }
                // Every entry of value must appear in the attribute map with an equal value; extra
                // keys in the attribute are allowed.
                for (Map.Entry<?, ?> entry: value.entrySet()) {
                    Object key = entry.getKey();
                    // containsKey is checked separately so that a key absent from the attribute
                    // does not match a value entry that maps to null.
                    if (!object.containsKey(key) || !ObjectUtils.equals(entry.getValue(), object.get(key))) {
                        return false;
                    }
                }
                return true;
            }
        };
        return new AttrFilter(AttrFilterKind.MULTIVALUE_CONTAINS, attrDefn, value, matcher);
    }

    public static AttrFilter StartsWith(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                if (object == null) {
                    return false;
                } else {
                    // Case-sensitive prefix test on the raw string.
                    return object.startsWith(value);
                }
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_STARTS_WITH, attrDefn, value, matcher);
    }

    public static AttrFilter StartsWithIgnoreCase(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                if (object == null || value == null) {
                    return false;
                } else {
                    // Both strings are lower-cased before the prefix test, so "Hello" starts with
                    // "HE".
                    return object.toLowerCase().startsWith(value.toLowerCase());
                }
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_STARTS_WITH_IGNORE_CASE, attrDefn, value, matcher);
    }

    public static <T extends List<?>> AttrFilter StartsWith(AttrDefn<T> attrDefn, final T value) {   // NOPMD
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                if (object == null || value == null) {
                    return false;
                } else {
                    // Element-wise prefix: attribute [a, b, c] with value [a, b] gives len 2,
                    // subList(0, 2) = [a, b], which is equal, so it matches.
                    int len = value.size();
                    if (len > object.size()) {
                        return false;
                    } else {
                        return ObjectUtils.equals(object.subList(0, len), value);
                    }
                }
            }
        };
        return new AttrFilter(AttrFilterKind.LIST_STARTS_WITH, attrDefn, value, matcher);
    }

    public static AttrFilter EndsWith(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                if (object == null) {
                    return false;
                } else {
                    // Case-sensitive suffix test.
                    return object.endsWith(value);
                }
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_ENDS_WITH, attrDefn, value, matcher);
    }

    public static AttrFilter EndsWithIgnoreCase(AttrDefn<String> attrDefn, final String value) {
        Matcher<String> matcher = new Matcher<String>() {
            @Override
            public boolean matches(String object) {
                if (object == null) {
                    return false;
                } else {
                    // Both strings are lower-cased before the suffix test.
                    return object.toLowerCase().endsWith(value.toLowerCase());
                }
            }
        };
        return new AttrFilter(AttrFilterKind.STRING_ENDS_WITH_IGNORE_CASE, attrDefn, value, matcher);
    }

    public static <T extends List<?>> AttrFilter EndsWith(AttrDefn<T> attrDefn, final T value) {
        Matcher<T> matcher = new Matcher<T>() {
            @Override
            public boolean matches(T object) {
                if (object == null || value == null) {
                    return false;
                } else {
                    // Element-wise suffix: attribute [a, b, c] with value [b, c] gives subList(3 -
                    // 2, 3) = [b, c], so it matches; a value longer than the attribute fails
                    // earlier.
                    int suffixLen = value.size();
                    int actualLen = object.size();
                    if (suffixLen > actualLen) {
                        return false;
                    } else {
                        return ObjectUtils.equals(object.subList(actualLen - suffixLen, actualLen), value);
                    }
                }
            }
        };
        return new AttrFilter(AttrFilterKind.LIST_ENDS_WITH, attrDefn, value, matcher);
    }
}
