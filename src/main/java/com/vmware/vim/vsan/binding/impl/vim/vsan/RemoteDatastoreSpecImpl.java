/*
 * Holds the identifier of a remote cluster together with its datastore specs and per-host unicast
 * entries, and formats them as indented text. Values arrive through the three-argument constructor
 * or the setters and are stored as given, with arrays kept by reference. toString prints the
 * inherited dynamic fields and then each property, listing array elements one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteDatastoreSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;

/**
 * Extends RemoteDatastoreSpec as a class rather than implementing an interface, so the no-argument
 * constructor runs that superclass's constructor first.
 */
public class RemoteDatastoreSpecImpl extends RemoteDatastoreSpec {

	private static final long serialVersionUID = 1L;

	// Properties
	private String clusterUuid;
	private DatastoreSpec[] datastoreSpec;
	private ServerHostUnicastInfo[] unicastInfo;

	// Constructors
	public RemoteDatastoreSpecImpl () {
		super();
	}

	public RemoteDatastoreSpecImpl (
			  String clusterUuid,
			  DatastoreSpec[] datastoreSpec,
			  ServerHostUnicastInfo[] unicastInfo) {

		// No checks or copies: null or empty arrays are stored exactly as passed, and the caller's
		// arrays remain shared with this object.
		this.clusterUuid = clusterUuid;
		this.datastoreSpec = datastoreSpec;
		this.unicastInfo = unicastInfo;
	}

	// Properties access
	public String getClusterUuid () {
		return this.clusterUuid;
	}

	public void setClusterUuid (String val) {
		this.clusterUuid = val;
	}

	public DatastoreSpec[] getDatastoreSpec () {
		return this.datastoreSpec;
	}

	public void setDatastoreSpec (DatastoreSpec[] val) {
		this.datastoreSpec = val;
	}

	public ServerHostUnicastInfo[] getUnicastInfo () {
		return this.unicastInfo;
	}

	public void setUnicastInfo (ServerHostUnicastInfo[] val) {
		this.unicastInfo = val;
	}

	public String toString () {
		StringBuilder objString = new StringBuilder(200);
		objString.append("(vim.vsan.RemoteDatastoreSpec) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n"); 
			for(int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
				if(i < ((getDynamicProperty()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// clusterUuid is appended directly, so a null value prints as null without a separate
		// branch.
		objString.append("   ").append("clusterUuid = ").append(getClusterUuid()).append(",\n");
		objString.append("   ").append("datastoreSpec = ");
		if (getDatastoreSpec() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vsan.DatastoreSpec) [\n"); 
			// One element per line, with a comma after all but the last; an empty array prints the
			// header followed directly by the closing bracket.
			for(int i = 0; i < getDatastoreSpec().length; i++) {
				objString.append("      ").append(StringUtil.indent(""+ getDatastoreSpec()[i], true));
				if(i < ((getDatastoreSpec()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("unicastInfo = ");
		if (getUnicastInfo() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.vsan.ServerHostUnicastInfo) [\n"); 
			for(int i = 0; i < getUnicastInfo().length; i++) {
				// Each element is converted through String.valueOf, so a null entry in the array
				// prints as null rather than throwing.
				objString.append("      ").append(StringUtil.indent(""+ getUnicastInfo()[i], true));
				if(i < ((getUnicastInfo()).length - 1)) {
					objString.append(",");
				}
				objString.append("\n"); 	
			}
			objString.append("   ").append("]");
		}
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}
}
