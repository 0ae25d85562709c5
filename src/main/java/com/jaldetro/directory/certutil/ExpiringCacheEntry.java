package com.jaldetro.directory.certutil;

import java.util.Date;

/**
 * Package-private class to hold an expiring cache entry
 * of type T
 */

class ExpiringCacheEntry<T> {
    private T value;
    private Date validUntil;
    
    /**
     * Default constructor.
     */
    public ExpiringCacheEntry() {
        // An entry whose validUntil is never set counts as expired once the clock moves past its
        // construction time.
        validUntil = new Date();
    }
    
    /**
     * Get the object value.
     * @return the object of type T
     */
    public T getValue() {
        return value;
    }
    
    /**
     * Set the object value.
     * @param value the object of type T
     * @return this ExpiringCacheEntry for function-chaining
     */
    public ExpiringCacheEntry<T> setValue(T value) {
        this.value = value;
        return this;
    }
    
    /**
     * @return the Date until which this object may be used.
     */
    public Date getValidUntil() {
        return validUntil;
    }

    /**
     * Set the new Date until which this object may be used.
     * @param validUntil the new TTL
     * @return this ExpiringCacheEntry for function-chaining
     */
    public ExpiringCacheEntry<T> setValidUntil(Date validUntil) {
        this.validUntil = validUntil;
        return this;
    }

    /**
     * @return true if the current date/time is after the validUntil date/time
     */
    public boolean isExpired() {
        // This is a strict comparison, so an entry is still valid at exactly validUntil.
        return new Date().after(validUntil);
    }

    /**
     * Build a String representation of this ExpiringCacheEntry
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExpiringCacheEntry [value=");
        builder.append(value);
        builder.append(", validUntil=");
        builder.append(validUntil);
        builder.append("]");
        return builder.toString();
    }
}
