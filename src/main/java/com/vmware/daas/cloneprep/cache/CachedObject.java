/*
 * Base for cached vCenter objects: holds the owning store and core properties (name, moid and
 * optional parent reference). It derives inventory data by walking up the parent chain through the
 * store. getPath joins names with "/"; getDataCenterMoid stops at the first datacenter parent.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;

import org.apache.log4j.Logger;

public abstract class CachedObject {
	
	private static final Logger logger = Logger.getLogger(CachedObject.class);

	protected ObjectStore store;
	
	CoreProperties core;
	
	CachedObject(ObjectStore store, String moid) {
		this.store = store;		
		this.core = new CoreProperties(moid);
	}

	private static String SEP = "/";

	public String getName() { 
		return this.core.name;
	}
	public String getMoid() { return this.core.moid;	}
	public String getParent() { 
		if(this.core.parentAttr != null) {
			return this.core.parentAttr.parent;
		}
		return null;
	}
	
	public String getParentType() { 
		if(this.core.parentAttr != null) {
			return this.core.parentAttr.parentType;
		}
		return null;
	}
	
	/**
	 * An object with no parent yields "", so its own name is never included. Example: a parentless
	 * datacenter gives "", its child folder "vm" gives "/vm", and a child "web01" gives
	 * "/vm/web01".
	 */
	public String getPath() throws CPVcSubsystemException, CPVcException {
		if(this.getParent() == null ) {
			return "";
		}
		CachedObject parent = store.getObject(this.getParentType(), this.getParent());
		return parent.getPath() + SEP + this.core.name; 
	}
	
	/**
	 * Returns null when the chain ends without a datacenter parent, or when the store cannot
	 * supply an ancestor; the lookup failure is logged.
	 */
	public String getDataCenterMoid() {
		if(this instanceof CPDatacenter) {
			return this.getMoid();
		}
		CachedObject currentObj = this;
		while(currentObj.getParent() != null) { 
			if(MoType.DATACENTER.toString().equals(currentObj.getParentType())) {
				return currentObj.getParent();
			}
			try {
				currentObj = store.getObject(currentObj.getParentType(), currentObj.getParent());
			} catch (CPVcSubsystemException | CPVcException e) {
				logger.warn("Could not find datacenter for " + getMoid() + ". Error getting the object " + 
					currentObj.getParent() + " from the cache.");
				return null;
			}
		}
		return null;
	}

	public static class CoreProperties {
		private String name;
		private String moid;
		private ParentAttr parentAttr;
		
		public CoreProperties(String moid) {
			this.moid = moid;
		}

		public void setName(String name) {
			this.name = name;
		}
		
		public void setParentAttr(ParentAttr parentAttr) {
			this.parentAttr = parentAttr;
		}
	}
	
	public static class ParentAttr {
		private String parent;
		private String parentType;
		
		public ParentAttr(String parent, String parentType) {
			this.parent = parent;
			this.parentType = parentType;
		}
		
	}

}
