/*
 * Reports the state of one per-host instance: a managed object reference to the host, a world id,
 * a fault message and a nested info object. The fields are independent and unchecked, so the fault
 * message and the info object may both be set, or both be null. toString prints the host reference
 * and the nested info through their own toString, indented by StringUtil.indent. It prints the id
 * and the message directly.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanIoInsightInfo;

public class VsanHostIoInsightInfoImpl
   extends DynamicDataImpl implements VsanHostIoInsightInfo {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds a reference to the host, not the host itself; toString shows the reference's own
	 * string form.
	 */
	private ManagedObjectReference host;
	/**
	 * A wrapped Long, so it may be null, and toString then prints null.
	 */
	private Long ioinsightWorldId;
	private String faultMessage;
	private VsanIoInsightInfo ioinsightInfo;

	public VsanHostIoInsightInfoImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanHostIoInsightInfoImpl(ManagedObjectReference host,
			Long ioinsightWorldId,
			String faultMessage,
			VsanIoInsightInfo ioinsightInfo) {
		// Stores all four values as given, with no validation or copying.
		this.host = host;
		this.ioinsightWorldId = ioinsightWorldId;
		this.faultMessage = faultMessage;
		this.ioinsightInfo = ioinsightInfo;
	}


	/**
    Associated host MO
   */
	public ManagedObjectReference getHost() { return host; }
	public void setHost( ManagedObjectReference host) { this.host = host; }

	/**
    IOInsight instance WorldID
   */
	public Long getIoinsightWorldId() { return ioinsightWorldId; }
	public void setIoinsightWorldId( Long ioinsightWorldId) { this.ioinsightWorldId = ioinsightWorldId; }

	/**
    Fault message
   */
	public String getFaultMessage() { return faultMessage; }
	public void setFaultMessage( String faultMessage) { this.faultMessage = faultMessage; }

	/**
    IOInsight instance info
   */
	public VsanIoInsightInfo getIoinsightInfo() { return ioinsightInfo; }
	public void setIoinsightInfo( VsanIoInsightInfo ioinsightInfo) { this.ioinsightInfo = ioinsightInfo; }
	public String toString() {
		StringBuilder objString = new StringBuilder(240);
		objString.append("(vim.host.VsanHostIoInsightInfo) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		if ( getDynamicProperty() == null)  {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
		objString.append("host = ");
		// A null host prints as null; otherwise the reference text is indented with the false flag
		// so its lines fit under this field.
		if ( getHost() == null)  {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getHost(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("ioinsightWorldId = ");
		objString.append(getIoinsightWorldId());
		objString.append(",\n");
		objString.append("   ");
		objString.append("faultMessage = ");
		objString.append(getFaultMessage());
		objString.append(",\n");
		objString.append("   ");
		objString.append("ioinsightInfo = ");
		// Same pattern as host: a null info object prints as null, and a non-null one is expanded
		// through its own toString and indented.
		if ( getIoinsightInfo() == null)  {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getIoinsightInfo(), false));
		}
		objString.append("\n}");
		return objString.toString();
	}
}
