/*
 * Base for the snapshot wrappers. Capacity, usage, cost unit and the unlimited flag are stored in
 * the SnapshotImpl passed to the constructor. The timestamp is kept here as a Date and mirrored
 * into the impl as epoch milliseconds. Subclasses hand in their concrete impl type and keep a
 * typed reference to it.
 */
package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.SnapshotImpl;

import java.util.Date;

/**
 * Abstract class representing a state of an asset, edition or license key at a specific time-point.
 */
public abstract class Snapshot {
    
	/**
	 * Capacity 0 marks unlimited; LicenseAssignmentSnapshot.setCapacity uses it to raise the
	 * unlimited flag, but this class's own setter does not.
	 */
	public static final int UNLIMITED_CAPACITY = 0;
	
	protected SnapshotImpl _snapshotImpl;
    
	private Date _timestamp;
	
	public Snapshot(SnapshotImpl snapshotImpl) {
		_snapshotImpl = snapshotImpl;
	}
	
    public long getCapacity() {
    	return _snapshotImpl.getCapacity();
    }

    public void setCapacity(long capacity) {
    	_snapshotImpl.setCapacity(capacity);
    }

    public long getUsage() {
    	return _snapshotImpl.getUsage();
    }

    public void setUsage(long usage) {
    	_snapshotImpl.setUsage(usage);
    }
    
    public String getCostUnit() {
    	return _snapshotImpl.getCostUnit();
    }

    public void setCostUnit(String costUnit) {
    	_snapshotImpl.setCostUnit(costUnit);
    }

    public boolean isUnlimitedCapacity() {
    	return _snapshotImpl.isUnlimitedCapacity();
    }

    public void setUnlimitedCapacity(boolean isUnlimited) {
    	_snapshotImpl.setUnlimitedCapacity(isUnlimited);
    }
    
    public Date getTimestamp() {
    	return _timestamp;
    }
    
    public void setTimestamp(Date date) {
    	_timestamp = date;
    	// A null date clears only the local field, and the impl keeps whatever timestamp it last
    	// received.
    	if (date != null) {
    		_snapshotImpl.setTimestamp(date.getTime());
    	}
    }

    @Override
	public String toString()
    {
    	StringBuilder buff = new StringBuilder();
    	buff.append("[");
    		buff.append(getUsage());
    		buff.append("/").append(getCapacity());
    	buff.append("] at ");
    	// Prints null when no timestamp is set, for example "[5/10] at null".
    	buff.append(getTimestamp());
    	return buff.toString();
    }
    
}
