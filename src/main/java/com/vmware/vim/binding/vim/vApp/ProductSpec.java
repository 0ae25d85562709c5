package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * A parameterized way to add or edit an ArrayUpdateSpec to an array of stored VAppProductInfo products.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppProductSpec")
@data @propertyOrder("info")
public class ProductSpec extends ArrayUpdateSpec {
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /* <propertyComment xml:lang='en'>
            The product to add or modify.
         </propertyComment> */
  public ProductInfo info;
/** Default constructor for ProductSpec. */
	public ProductSpec() {}

	/** Fully initializing constructor for ProductSpec */
	public ProductSpec(ArrayUpdateSpec.Operation operation, Object removeKey, ProductInfo info) {
		// The operation and removeKey are stored by ArrayUpdateSpec. This class adds only the
		// ProductInfo payload.
		super(operation, removeKey);
		this.info = info;
	}

	@optional @versionClass(version5.class) public ProductInfo getInfo() { return info; }
	@optional @versionClass(version5.class) public void setInfo(ProductInfo info) { this.info = info; }
			
	/**
	Return a string representation for this object.
	*/
	@Override public String toString() {
		StringBuilder objString = new StringBuilder(40);
		objString.append("com.vmware.vim.binding.vim.vApp.ProductSpec");
		objString.append(":\n");			
		objString.append("info = ");
		// Guarding null keeps getClass from throwing. Otherwise only the class name and hash of
		// info are printed, not the product fields.
		if (info == null) {
			objString.append("null");
		} else {
			objString.append(this.info.getClass().getName());
			objString.append("@");
			// The hash is whatever info.hashCode() returns, written in lower-case hex without a 0x
			// prefix.
			objString.append(Integer.toHexString(this.info.hashCode()));
		}
		objString.append("\ninherited from ");
		objString.append(super.toString());
		return objString.toString();
	}
}
