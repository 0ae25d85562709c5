/*
 * Holds the parameters of a health query as a mutable data object: whether to include all remote
 * clusters, an explicit list of remote cluster uuids, a latency-only flag, a mode string and an
 * object health version string. Values arrive through the full constructor or the setters and are
 * read back through the getters. Nothing checks or combines them, so any field may be null.
 * toString renders the inherited dynamic type and dynamic properties, then each field in
 * declaration order, one per line, inside a brace-delimited block.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHealthQuerySpec;

public class VsanHealthQuerySpecImpl
   extends DynamicDataImpl implements VsanHealthQuerySpec {
	/**
	 * A fixed id means Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A wrapped Boolean lets a caller leave the flag unset; toString prints an unset flag as null
	 * rather than treating it as false.
	 */
	private Boolean includeAllRemoteClusters;
	private String[] remoteClusterUuids;
	private Boolean latencyOnly;
	private String mode;
	private String objectHealthVersion;

	/**
	 * Leaves every field null, so each getter returns null until its setter runs.
	 */
	public VsanHealthQuerySpecImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanHealthQuerySpecImpl(Boolean includeAllRemoteClusters,
			String[] remoteClusterUuids,
			Boolean latencyOnly,
			String mode,
			String objectHealthVersion) {
		this.includeAllRemoteClusters = includeAllRemoteClusters;
		// The array is stored as passed and not copied, so later changes to the caller's array
		// show through getRemoteClusterUuids.
		this.remoteClusterUuids = remoteClusterUuids;
		this.latencyOnly = latencyOnly;
		this.mode = mode;
		this.objectHealthVersion = objectHealthVersion;
	}


	/**
    Whether VSAN health query should include remote clusters
   */
	public Boolean isIncludeAllRemoteClusters() { return includeAllRemoteClusters; }
	/**
	 * Returns the same field as isIncludeAllRemoteClusters; both accessor styles read one value.
	 */
	public Boolean getIncludeAllRemoteClusters() { return includeAllRemoteClusters; }
	public void setIncludeAllRemoteClusters( Boolean includeAllRemoteClusters) { this.includeAllRemoteClusters = includeAllRemoteClusters; }

	/**
    List of remote cluster uuids
   */
	public String[] getRemoteClusterUuids() { return remoteClusterUuids; }
	public void setRemoteClusterUuids( String[] remoteClusterUuids) { this.remoteClusterUuids = remoteClusterUuids; }

	/**
    Whether only the latency is needed
   */
	public Boolean isLatencyOnly() { return latencyOnly; }
	public Boolean getLatencyOnly() { return latencyOnly; }
	public void setLatencyOnly( Boolean latencyOnly) { this.latencyOnly = latencyOnly; }

   /**
    Vsan health mode
   */
	public String getMode() { return mode; }
	public void setMode( String mode) { this.mode = mode; }

   /**
    Version of the object health content
   */
	public String getObjectHealthVersion() { return objectHealthVersion; }
	public void setObjectHealthVersion( String objectHealthVersion) { this.objectHealthVersion = objectHealthVersion; }
	public String toString() {
		StringBuilder objString = new StringBuilder(280);
		objString.append("(vim.host.VsanHealthQuerySpec) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		// A null property array prints as the word null, while an empty array prints the opening
		// "[" line followed directly by the indented "]".
		if ( getDynamicProperty() == null)  {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
				// Every element except the last gets a trailing comma; with three properties,
				// commas follow only the first and second.
				if(i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("includeAllRemoteClusters = ");
		objString.append(isIncludeAllRemoteClusters());
		objString.append(",\n");
		objString.append("   ");
		objString.append("remoteClusterUuids = ");
		// For uuids {"a","b"} this prints "(STRING) [", then "      a," and "      b" on separate
		// lines, then "   ]". Elements are appended raw without StringUtil.indent, and a null
		// element prints as null.
		if ( getRemoteClusterUuids() == null)  {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for(int i=0; i < getRemoteClusterUuids().length; ++i) {
				objString.append("      ");
				objString.append(getRemoteClusterUuids()[i]);
				if(i < getRemoteClusterUuids().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("latencyOnly = ");
		objString.append(isLatencyOnly());
		objString.append(",\n");
		objString.append("   ");
		objString.append("mode = ");
		objString.append(getMode());
		objString.append(",\n");
		objString.append("   ");
		objString.append("objectHealthVersion = ");
		objString.append(getObjectHealthVersion());
		// The last field is closed with a newline and "}" instead of ",\n", so no trailing comma
		// appears.
		objString.append("\n}");
		return objString.toString();
	}
}
