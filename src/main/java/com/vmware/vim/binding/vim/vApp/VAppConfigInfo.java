/*
 * Holds the stored configuration of a virtual app. It combines the product, property, IP
 * assignment, eula, OVF section, environment transport and install-boot settings inherited from
 * VmConfigInfo with entity configurations, an annotation, an instance identifier and
 * managing-solution data kept here. The full constructor passes its first eight arguments to the
 * superclass and stores the last four in this class. The accessors read and write the public
 * fields directly, with no copying or checks. toString prints this class's fields first and then
 * the superclass's text.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * The VAppConfigInfo data object represents the persistent configuration for a virtual app.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppConfigInfo")
@data @propertyOrder({ "entityConfig", "annotation", "instanceUuid", "managedBy" })
public class VAppConfigInfo extends VmConfigInfo {
  private static final long serialVersionUID = 1L;

  /* <propertyComment xml:lang='en'>
            Configuration data for managed entities belonging to this
            container.
         </propertyComment> */
  public EntityConfigInfo[] entityConfig;
  /* <propertyComment xml:lang='en'>
            General notes that are readily consumable by humans.
         </propertyComment> */
  public String annotation;
  /* <propertyComment xml:lang='en'>
            Unique identifier of this virtual app instance.
         </propertyComment> */
  public String instanceUuid;
  /* <propertyComment xml:lang='en'>
            Identifies the solution that manages this virtual app.
         </propertyComment> */
  public ManagedByInfo managedBy;
/** Default constructor for VAppConfigInfo. */
	public VAppConfigInfo() {}

	/** Fully initializing constructor for VAppConfigInfo */
	public VAppConfigInfo(ProductInfo[] product, PropertyInfo[] property, IPAssignmentInfo ipAssignment, String[] eula, OvfSectionInfo[] ovfSection, String[] ovfEnvironmentTransport, boolean installBootRequired, int installBootStopDelay, EntityConfigInfo[] entityConfig, String annotation, String instanceUuid, ManagedByInfo managedBy) {
		// The superclass constructor takes its arguments by position, so they must stay in its
		// parameter order; swapping, say, installBootRequired and installBootStopDelay would not
		// compile, but swapping two String arrays would compile and silently misassign them.
		super(product, property, ipAssignment, eula, ovfSection, ovfEnvironmentTransport, installBootRequired, installBootStopDelay);
		this.entityConfig = entityConfig;
		this.annotation = annotation;
		this.instanceUuid = instanceUuid;
		this.managedBy = managedBy;
	}

	@map @optional @versionClass(version5.class) public EntityConfigInfo[] getEntityConfig() { return entityConfig; }
	@map @optional @versionClass(version5.class) public void setEntityConfig(EntityConfigInfo[] entityConfig) { this.entityConfig = entityConfig; }
				
	// Unlike the other three properties here, annotation carries no @optional marker.
	@versionClass(version5.class) public String getAnnotation() { return annotation; }
	@versionClass(version5.class) public void setAnnotation(String annotation) { this.annotation = annotation; }
				
	// instanceUuid and managedBy are tagged with version6 and version7, later than the version5 on
	// the class and its other properties.
	@optional @versionClass(version6.class) public String getInstanceUuid() { return instanceUuid; }
	@optional @versionClass(version6.class) public void setInstanceUuid(String instanceUuid) { this.instanceUuid = instanceUuid; }
				
	@optional @versionClass(version7.class) public ManagedByInfo getManagedBy() { return managedBy; }
	@optional @versionClass(version7.class) public void setManagedBy(ManagedByInfo managedBy) { this.managedBy = managedBy; }
			
	/**
	Return a string representation for this object.
	*/
	@Override public String toString() {
		StringBuilder objString = new StringBuilder(160);
		objString.append("com.vmware.vim.binding.vim.vApp.VAppConfigInfo");
		objString.append(":\n");			
		objString.append("entityConfig = ");
        // An array is appended as its type tag and identity hash, not its elements, and a null
        // array prints as "null".
        objString.append(entityConfig);
		objString.append(",\n");
		objString.append("annotation = ");
        objString.append(annotation);
		objString.append(",\n");
		objString.append("instanceUuid = ");
        objString.append(instanceUuid);
		objString.append(",\n");
		objString.append("managedBy = ");
		// The null check prints "null" instead of throwing when managedBy is unset; otherwise only
		// the class name and hex hash code are shown, not the object's fields.
		if (managedBy == null) {
			objString.append("null");
		} else {
			objString.append(this.managedBy.getClass().getName());
			objString.append("@");
			objString.append(Integer.toHexString(this.managedBy.hashCode()));
		}
		objString.append("\ninherited from ");
		// The superclass text comes last, after the "inherited from" marker.
		objString.append(super.toString());
		return objString.toString();
	}
}
