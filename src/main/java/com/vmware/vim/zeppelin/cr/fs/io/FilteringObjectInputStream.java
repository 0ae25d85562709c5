/*
 * Deserializes only classes registered through accept, rejecting every other class descriptor,
 * including superclass ones, with InvalidClassException. Register all needed classes before
 * reading.
 */
package com.vmware.vim.zeppelin.cr.fs.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashSet;
import java.util.Set;

public class FilteringObjectInputStream extends ObjectInputStream {
	
	private final Set<String> _allowedClassNames = new HashSet<String>();

	public FilteringObjectInputStream(InputStream in) throws IOException  {
		super(in);
	}
	
	/**
	 * Returns this so registrations chain, e.g. new
	 * FilteringObjectInputStream(in).accept(A.class).accept(B.class); registering a class twice
	 * has no effect because the set drops duplicates.
	 */
	public FilteringObjectInputStream accept(Class<?> clazz) {
		_allowedClassNames.add(clazz.getName());
		return this;
	}
	
	private void validateClassName(String className) throws InvalidClassException {
		if (!_allowedClassNames.contains(className)) {
			throw new InvalidClassException("Class " + className + " is not allowed to be deserialized");
		}
	}
	
	@Override
	protected Class<?> resolveClass(ObjectStreamClass objectStreamClass)
															  throws IOException, ClassNotFoundException {  
		// Checked before super.resolveClass so a rejected class is never looked up or loaded.
		validateClassName(objectStreamClass.getName());
		return super.resolveClass(objectStreamClass);
	}
}
