package com.vmware.vdi.dal;

import java.util.Collection;
import java.util.Comparator;

/**
 * Controls for limiting the results of a paged result call.
 *
 */
public class DALPagedResultControls {

    private Integer startingOffset;
    private Integer limit;
    private AttrDefn<?> sortAttribute;
    private Comparator<?> attrComparator;
    private boolean sortDescending;
    private Collection<AttrDefn<?>> attrDefns;

    /**
     * May be null, in which case the starting offset is 0. Otherwise must not be
     * negative. For ADAM, this is a best effort - the actual starting offset may be less.
     * @return the starting offset
     */
    public Integer getStartingOffset() {
        return startingOffset;
    }

    /**
     * Null clears the offset so paging starts at 0. Zero is accepted, and any negative value
     * throws IllegalArgumentException before the field changes.
     */
    public void setStartingOffset(final Integer startingOffset) {
        if (startingOffset != null && startingOffset < 0) {
            throw new IllegalArgumentException("Invalid starting offset");
        }

        this.startingOffset = startingOffset;
    }

    /**
     * May be null, in which case there is no limiting. Otherwise must not be
     * negative. For ADAM, this limit will override the default ADAM limit.
     * @return the limit
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Null means no limit. Zero passes the check, and only negative values throw.
     */
    public void setLimit(final Integer limit) {
        if (limit != null && limit < 0) {
            throw new IllegalArgumentException("Invalid limit");
        }

        this.limit = limit;
    }

    /**
     * @return sort attribute
     */
    public AttrDefn<?> getSortAttribute() {
        return sortAttribute;
    }

    public Comparator<?> getAttrComparator() {
        return attrComparator;
    }

    /**
     * This overload sets only the attribute, so a comparator set earlier through the two-argument
     * form stays in place.
     */
    public void setSortAttribute(AttrDefn<?> sortAttribute) {
        this.sortAttribute = sortAttribute;
    }

    /**
     * Use the supplied comparator to compare DAL attribute values of the supplied attribute.  Use of this method and
     * this comparator will sort results in memory instead of using SQL.
     * @param sortAttribute
     * @param attrComparator
     * @param <T>
     */
    public <T> void setSortAttribute(AttrDefn<T> sortAttribute, Comparator<? super T> attrComparator) {
        // The type parameter ties the comparator to the attribute's value type, but both are
        // stored as wildcards, so getters return them untyped.
        this.sortAttribute = sortAttribute;
        this.attrComparator = attrComparator;
    }

    public boolean getSortDescending() {
        return sortDescending;
    }

    public void setSortDescending(boolean sortDescending) {
        this.sortDescending = sortDescending;
    }

    public Collection<AttrDefn<?>> getAttrDefns() {
        return attrDefns;
    }

    public void setAttrDefns(Collection<AttrDefn<?>> attrDefns) {
        this.attrDefns = attrDefns;
    }
}
