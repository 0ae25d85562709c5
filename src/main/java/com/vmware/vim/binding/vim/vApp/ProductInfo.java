package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * The VAppProductInfo data object uniquely identifies a software product contained in a virtual app. This identity includes vendor
 * string and version as well as the unique key of the product entry.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppProductInfo")
@data @propertyOrder({ "key", "classId", "instanceId", "name", "vendor", "version", "fullVersion", "vendorUrl", "productUrl", "appUrl" })
public class ProductInfo extends DynamicDataImpl {
  // Changing this value makes instances serialized under the current value fail to deserialize.
  private static final long serialVersionUID = 1L;

  /* <propertyComment xml:lang='en'>
            A unique key value that represents a specific product.
         </propertyComment> */
  public int key;
  /* <propertyComment xml:lang='en'>
            Identifies the class of the product.
         </propertyComment> */
  public String classId;
  /* <propertyComment xml:lang='en'>
            Identifies the instance of the product.
         </propertyComment> */
  public String instanceId;
  /* <propertyComment xml:lang='en'>
            Name of the product.
         </propertyComment> */
  public String name;
  /* <propertyComment xml:lang='en'>
            Vendor of the product.
         </propertyComment> */
  public String vendor;
  /* <propertyComment xml:lang='en'>
            Product version string meant for humans to read.
         </propertyComment> */
  public String version;
  /* <propertyComment xml:lang='en'>
            Full product version string, suited to comparisons.
         </propertyComment> */
  public String fullVersion;
  /* <propertyComment xml:lang='en'>
            URL of the vendor.
         </propertyComment> */
  public String vendorUrl;
  /* <propertyComment xml:lang='en'>
            URL of the product.
         </propertyComment> */
  public String productUrl;
  /* <propertyComment xml:lang='en'>
            URL of the application.
         </propertyComment> */
  public String appUrl;
/** Default constructor for ProductInfo. */
	public ProductInfo() {}

	/** Fully initializing constructor for ProductInfo */
	public ProductInfo(int key, String classId, String instanceId, String name, String vendor, String version, String fullVersion, String vendorUrl, String productUrl, String appUrl) {
		// Every argument is stored as given, with no check. Only key cannot be null, because it is
		// a primitive.
		this.key = key;
		this.classId = classId;
		this.instanceId = instanceId;
		this.name = name;
		this.vendor = vendor;
		this.version = version;
		this.fullVersion = fullVersion;
		this.vendorUrl = vendorUrl;
		this.productUrl = productUrl;
		this.appUrl = appUrl;
	}

	// The key is a primitive int and its accessors lack @optional, so it always has a value. After
	// the default constructor it is 0 until set.
	@versionClass(version5.class) public int getKey() { return key; }
	@versionClass(version5.class) public void setKey(int key) { this.key = key; }
				
	// All the string fields below are @optional and may be null.
	@optional @versionClass(version5.class) public String getClassId() { return classId; }
	@optional @versionClass(version5.class) public void setClassId(String classId) { this.classId = classId; }
				
	@optional @versionClass(version5.class) public String getInstanceId() { return instanceId; }
	@optional @versionClass(version5.class) public void setInstanceId(String instanceId) { this.instanceId = instanceId; }
				
	@optional @versionClass(version5.class) public String getName() { return name; }
	@optional @versionClass(version5.class) public void setName(String name) { this.name = name; }
				
	@optional @versionClass(version5.class) public String getVendor() { return vendor; }
	@optional @versionClass(version5.class) public void setVendor(String vendor) { this.vendor = vendor; }
				
	// The version string is for display. fullVersion is the one meant for comparison. Both are
	// kept as given, with no parsing.
	@optional @versionClass(version5.class) public String getVersion() { return version; }
	@optional @versionClass(version5.class) public void setVersion(String version) { this.version = version; }
				
	@optional @versionClass(version5.class) public String getFullVersion() { return fullVersion; }
	@optional @versionClass(version5.class) public void setFullVersion(String fullVersion) { this.fullVersion = fullVersion; }
				
	// URLs are held as plain strings. Nothing here checks their format.
	@optional @versionClass(version5.class) public String getVendorUrl() { return vendorUrl; }
	@optional @versionClass(version5.class) public void setVendorUrl(String vendorUrl) { this.vendorUrl = vendorUrl; }
				
	@optional @versionClass(version5.class) public String getProductUrl() { return productUrl; }
	@optional @versionClass(version5.class) public void setProductUrl(String productUrl) { this.productUrl = productUrl; }
				
	@optional @versionClass(version5.class) public String getAppUrl() { return appUrl; }
	@optional @versionClass(version5.class) public void setAppUrl(String appUrl) { this.appUrl = appUrl; }
			
	/**
	Return a string representation for this object.
	*/
	@Override public String toString() {
		// The capacity of 400 is a sizing hint for ten fields. Longer values make the builder
		// grow.
		StringBuilder objString = new StringBuilder(400);
		objString.append("com.vmware.vim.binding.vim.vApp.ProductInfo");
		objString.append(":\n");			
		objString.append("key = ");
        // The int key is printed as a decimal number, for example "key = 3".
        objString.append(key);
		objString.append(",\n");
		objString.append("classId = ");
        // A null field prints as the text "null".
        objString.append(classId);
		objString.append(",\n");
		objString.append("instanceId = ");
        objString.append(instanceId);
		objString.append(",\n");
		objString.append("name = ");
        objString.append(name);
		objString.append(",\n");
		objString.append("vendor = ");
        objString.append(vendor);
		objString.append(",\n");
		objString.append("version = ");
        objString.append(version);
		objString.append(",\n");
		objString.append("fullVersion = ");
        objString.append(fullVersion);
		objString.append(",\n");
		objString.append("vendorUrl = ");
        objString.append(vendorUrl);
		objString.append(",\n");
		objString.append("productUrl = ");
        objString.append(productUrl);
		objString.append(",\n");
		objString.append("appUrl = ");
        objString.append(appUrl);
		// The superclass text comes last, after the fields declared here.
		objString.append("\ninherited from ");
		objString.append(super.toString());
		return objString.toString();
	}
}
