package com.vmware.vim.license.dao.usage.data;

/**
 * Value key for an edition, made of its name and cost unit; both are compared in equals and
 * hashed, and both must be non-null there or a NullPointerException is thrown.
 */
public class EditionIdentifier implements Identifier {

	private String _editionName;
	
	private String _costUnit;
	
	public EditionIdentifier(String editionName, String costUnit) {
		_editionName = editionName;
		_costUnit = costUnit;
	}
	
	public String getEditionName() {
		return _editionName;
	}
	
	public String getCostUnit() {
		return _costUnit;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EditionIdentifier))
			return false;
		
		EditionIdentifier editionId = (EditionIdentifier) obj;
		return 	_editionName.equals(editionId._editionName) &&
				_costUnit.equals(editionId._costUnit); 
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Standard fold starting at 1, giving 31 * (31 + nameHash) + costUnitHash.
		result = prime * result + _editionName.hashCode();
		result = prime * result + _costUnit.hashCode();
		return result;
	}
	
	@Override
	public String toString() {
		return _editionName + "  " +_costUnit;
	}
	
}
