/*
 * Declares how one policy attribute's value is read from and written to a Policy and compared. It
 * also provides ready-made comparators for untyped, Integer and Boolean values. AdamPolicyManager
 * calls getValue when serializing and setValue when deserializing.
 */
package com.vmware.vdi.policylib;

import java.util.Comparator;

public interface PolicyAttributeAccessor {

    /**
     * Treats every pair of values as equal.
     */
    public static final Comparator<Object> NULL_COMPARATOR = new Comparator<Object>() {
        @Override
        public int compare(final Object arg1, final Object arg2) {
            return 0;
        }
    };

    public static final Comparator<Object> INTEGER_COMPARATOR = new Comparator<Object>() {
        @Override
        public int compare(final Object arg1, final Object arg2) {

            // Both arguments must be Integers or the cast throws ClassCastException. Ordering is
            // numeric, so 3 sorts before 10.
            return ((Integer) arg1).compareTo((Integer) arg2);
        }
    };

    public static final Comparator<Object> BOOLEAN_COMPARATOR = new Comparator<Object>() {
        @Override
        public int compare(final Object arg1, final Object arg2) {
            // Boolean ordering puts false before true.
            return ((Boolean) arg1).compareTo((Boolean) arg2);
        }
    };

    public Object getValue(Policy policy);

    public void setValue(Policy policy, Object value);

    /**
     * The comparator(if any) for the attribute value type
     */
    public Comparator<Object> getComparator();
}
