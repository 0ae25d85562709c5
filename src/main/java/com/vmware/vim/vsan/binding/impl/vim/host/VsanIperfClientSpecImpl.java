/*
 * Holds a single boolean flag, Reverse, in a mutable data object. toString prints the dynamic
 * type, the dynamic properties and then the flag.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanIperfClientSpec;

public class VsanIperfClientSpecImpl
   extends DynamicDataImpl implements VsanIperfClientSpec {
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive boolean, so it defaults to false under the no-arg constructor and can never be
	 * null. Its capitalized name is used unchanged as the label in toString.
	 */
	private boolean Reverse;

	public VsanIperfClientSpecImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanIperfClientSpecImpl(boolean Reverse) {
		this.Reverse = Reverse;
	}


	/**
    Reverse mode
   */
	public boolean isReverse() { return Reverse; }
	public void setReverse( boolean Reverse) { this.Reverse = Reverse; }
	public String toString() {
		StringBuilder objString = new StringBuilder(120);
		objString.append("(vim.host.VsanIperfClientSpec) {\n");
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
		objString.append("Reverse = ");
		// isReverse returns a primitive, so this line always appends true or false, never null.
		objString.append(isReverse());
		objString.append("\n}");
		return objString.toString();
	}
}
