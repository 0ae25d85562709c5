package com.vmware.vtop.data;

/**
 * <p>
 * Defines a counter defined as part of a {@link PerfObjectType} definition.
 * Counters may be static, where the underlying raw counters directly export the
 * data, or may be derived, where the raw counters must be processed to produce
 * a meaningful value.
 * 
 * <p>
 * If the counter is a static counter, the {@link #getDerivation()} method
 * shall return null.
 * 
 * <p>
 * If the counter is a derived counter, the {@link #getDerivation()}
 * method shall return non-null and which will be the name of one of the
 * {@link CounterDerivationMethod}s supported by the implementation.
 * 
 * @see CounterDerivationMethod
 */
public interface PerfCounter {

	/**
	 * Returns the unique counter id assigned to this counter.
	 * 
	 * @return the unique counter id assigned to this counter.
	 */
	int getCid();

	/**
	 * Returns the name of the counter.
	 * 
	 * @return the name of the counter
	 */
	String getName();

	/**
	 * Returns the display name of the counter. May be null in which case the
	 * result of {@link #getName()} is used.
	 * 
	 * @return the display name of the counter
	 */
	String getDisplayName();

	/**
	 * Returns the export category for this counter. May be null.
	 * 
	 * @return the export category for this counter. May be null.
	 */
	String getExportCategory();

	/**
	 * Returns the export name for this counter. May be null.
	 * 
	 * @return the export name for this counter. May be null.
	 */
	String getExportName();

	/**
	 * Returns the description of the counter.
	 * 
	 * @return the description of the counter
	 */
	String getDescription();

	/**
	 * Returns the Java class associated with the raw data type.
	 * 
	 * @return the Java class associated with the raw data type. Shall not be
	 *         null.
	 */
	Class<?> getRawDataType();

	/**
	 * If the counter is a derived counter, this method shall return the name of
	 * derivation method as would be returned by {@link CounterDerivationMethod#getName()}.
	 * Otherwise, for all non-derived counters, this method shall return null.
	 * 
	 * @see CounterDerivationMethod
	 * @return the name of the derivation method name.
	 */
	String getDerivation();

	/**
	 * Returns the actual Java data type of the de-normalized value, which may
	 * be the same as or different from the result of
	 * {@link #getRawDataType()}.
	 * 
	 * @return the actual Java data type of the de-normalized value.
	 */
	Class<?> getDerivedDataType();
}
