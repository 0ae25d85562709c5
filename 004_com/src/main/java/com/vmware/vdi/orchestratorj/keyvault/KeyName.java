package com.vmware.vdi.orchestratorj.keyvault;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

/** Identifies a key in the key vault by an optional namespace, a name and a generation number.
 * Its string form is {@code namespace##name#gen}, where the generation is only shown when above 0.
 */
public class KeyName {
	private static final String NS_SEP = "##"; //NON-NLS
	private static final String GEN_SEP = "#"; //NON-NLS
	/** A key name whose generation can't be changed.
	 */
	public static class Constant extends KeyName {
		public Constant(String name) {
			super(null,name);
		}
		public Constant(KeyVault.NameSpace namespace,String name) {
			super(namespace,name);
		}
		@Override
		public boolean isConstant() {
			return true;
		}
		@Override
		public int incGen() {
			throw new UnsupportedOperationException("Specifier is constant"); //NON-NLS
		}
		@Override
		public void setGen(int gen) {
			throw new UnsupportedOperationException("Specifier is constant"); //NON-NLS
		}
	}

	private final KeyVault.NameSpace namespace;
	private final String name;

	private int gen=0;

	public KeyName(String name) {
		this(null,name);
	}

	public KeyName(KeyVault.NameSpace namespace,String name) {
		this.namespace=namespace;
		this.name=name;
	}
	/** Copy constructor
	 * @param orig
	 */
	public KeyName(KeyName orig) {
		this.namespace=orig.getNamespace();
		this.name=orig.getName();
		this.gen=orig.getGen();
	}

	public boolean isConstant() {return false;}

	/**
	 * Returns the new value. For example, gen 0 becomes 1 and the string form gains "#1".
	 */
	public int incGen() {
		return ++gen;
	}

	public void setGen(int gen) {this.gen=gen;}

	public int getGen() {return gen;}

	public String getName() {return name;}

	public KeyVault.NameSpace getNamespace() {return namespace;}

	/** Add the key name to the given property bag.
	 * @param bag to update
	 * @param propertyName of the subproperty that represents the key name
	 * @return true iff successful
	 */
	public boolean addToBag(PropertyBag bag,String propertyName) {
		String qualifiedName = toString();
		// The name is null only when both namespace and name are null. In that case the bag is
		// left untouched.
		if (null != qualifiedName ) {
			bag.set(propertyName, qualifiedName);
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (namespace != null) {
			sb.append(namespace).append(NS_SEP);
		}
		if (name != null) {
			sb.append(name);
			if (gen > 0) {
				sb.append(GEN_SEP).append(gen);
			}
		}
		if (sb.length() > 0) {
			return sb.toString();
		}
		return null;
	}
}
