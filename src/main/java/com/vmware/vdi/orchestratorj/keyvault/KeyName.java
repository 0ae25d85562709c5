package com.vmware.vdi.orchestratorj.keyvault;

import com.vmware.vdi.mfwj.PropertyBag;

/** Describes a key-vault object name.
 *  A Key Vault object can be referred to using a String
 *  name.  This name can possibly have a generation
 *  field associated with it.  A KeyName contains this
 *  name and the associated generation.
 */
public class KeyName {
	/**
	 * "##" is split off before "#": in "NS##key#3" the namespace is NS, the name is key and the
	 * generation is 3.
	 */
	private static final String NAMESPACE_SEPARATOR = "##";
	private static final String GENERATION_SEPARATOR = "#";
	private final KeyVault.NameSpace namespace;
	private final String name;
	private int generation = 0;
	
	/** A KeyName that does not allow changing the
	 * 	generation.
	 */
	public static class Constant extends KeyName {
		public Constant(String name) {
			super(null, name);
		}
		
		public Constant(KeyVault.NameSpace namespace, String name) {
			super(namespace, name);
		}

		@Override
		public boolean isConstant() {
			return true;
		}
		@Override
		public int incGen() {
			throw new UnsupportedOperationException("Specifier is constant");
		}
		@Override
		public void setGen(int gen) {
			throw new UnsupportedOperationException("Specifier is constant");
		}
		
	}
	
	/** A KeyName describing a versionless object
	 * 
	 * @param name The object's name
	 */
	public KeyName(String name) {
		this(null, name);
	}
	
	/** Create a KeyName from a namespace and name.
	 * 
	 * @param name The object's name
	 * @param ns The object's namespace.  May be null.
	 */
	public KeyName(KeyVault.NameSpace ns, String name) {
		this.namespace = ns;
		this.name = name;
	}
	
	/** KeyName Copy constructor.
	 * @param other The KeyName to copy.
	 */
	public KeyName(KeyName other) {
		this.namespace = other.getNamespace();
		this.name = other.getName();
		this.generation = other.getGen();
	}

	/** Creates a KeyName from a string in the form "[ns##]name[#gen]"
	 * @param nameGen The name described in a string.
	 * @return The created object.
	 * @throws IllegalArgumentException For any parsing errors.
	 */
	public static KeyName fromString(String nameGen) throws IllegalArgumentException {
		String[] namespaceFields;
		String[] generationFields;
		String nsName = null;
		KeyName objectId;
		String namePart;
		int gen = 0;

		if (nameGen == null || nameGen.isEmpty()) {
			throw new IllegalArgumentException("Missing object specifier string");
		}
		
		// split drops trailing empty strings, so "key#" yields the name key with generation 0.
		namespaceFields = nameGen.split(NAMESPACE_SEPARATOR);
		switch (namespaceFields.length) {
		case 1:
			namePart = nameGen;
			break;
			
		case 2:
			nsName = namespaceFields[0];
			namePart = namespaceFields[1];
			break;
			
		default:
			throw new IllegalArgumentException("Too many namespace separators");
		}
		
		generationFields = namePart.split(GENERATION_SEPARATOR);
		switch (generationFields.length) {
		case 1:
			namePart = generationFields[0];
			break;
			
		case 2:
			namePart = generationFields[0];
			try {
				gen = Integer.parseInt(generationFields[1]);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Invalid generation field");
			}
			break;
			
		default:
			throw new IllegalArgumentException("Too many generation separators");
		}
		
		if (nsName != null) {
			objectId = new KeyName(KeyVault.NameSpace.valueOf(nsName), namePart);
		} else {
			objectId = new KeyName(namePart);
		}
		// A zero or negative generation such as "key#-2" leaves the generation at 0. toString
		// omits it too, so the string round-trips without it.
		if (gen > 0) {
			objectId.setGen(gen);
		}
		
		return objectId;
	}
	
	/** Get whether this KeyName is a constant or not.
	 * @return true if the KeyName is constant
	 */
	public boolean isConstant() {
		return false;
	}

	/** Increments the KeyName's generation field, and returns
	 *  the new value. 
	 * @return The new generation value.
	 */
	public int incGen() {
		return ++generation;
	}
	
	/** Sets the KeyName's generation to a value.
	 * @param gen The new generation value.
	 */
	public void setGen(final int gen) {
		generation = gen;
	}

	/** Get the KeyName's generation value.
	 * @return The generation number.
	 */
	public int getGen() {
		return generation;
	}

	/** Gets the object name, without the generation.
	 * @return The object name.
	 */
	public String getName() {
		return name;
	}
	
	/** Gets this key's namespace.
	 * @return The object namespace.
	 */
	public KeyVault.NameSpace getNamespace() {
		return namespace;
	}
	
	/** Get the full name
	 * @return the full name
	 */
	public String getFullName() {
		if (null != this.namespace) {
			// The copy constructor builds a plain KeyName, so setGen works even when this is a
			// Constant. The result has the form "ns##name" without a generation. Without a
			// namespace the bare name is returned.
			KeyName keyName = new KeyName(this);
			keyName.setGen(0);
			return keyName.toString();
		}
		return name;
	}
	
	/** Adds this object name to a PropertyBag.
	 * 
	 * @param bag The property bag to add the name into.
	 * @param key The key to use for the added name string.
	 * @return true if string was added.  false otherwise
	 */
	public boolean addToBag(PropertyBag bag, String key) {
		// toString is null only when both namespace and name are null; in that case the bag is
		// left untouched.
		final String stringified = toString();
		
		if (null != stringified) {
			bag.set(key, stringified);
			return true;
		}
		
		return false;
	}

	/** Returns a string representation of this object in the
	 *  form [ns##]name[#gen].
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		if (namespace != null) {
			sb.append(namespace).append(NAMESPACE_SEPARATOR);
		}
		if (name != null) {
			sb.append(name);
			if (generation > 0) {
				sb.append(GENERATION_SEPARATOR).append(generation);
			}
		}
		
		// Null rather than an empty string, so callers can tell that there is no name.
		if (sb.length() > 0) {
			return sb.toString();
		}
		
		return null;
	}
}
