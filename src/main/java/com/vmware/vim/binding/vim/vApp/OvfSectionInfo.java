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
 * A collection of properties to describe an unknown/unrecognized OVF section within the OVF descriptor of a virtual app.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppOvfSectionInfo")
@data @propertyOrder({ "key", "namespace", "type", "atEnvelopeLevel", "contents" })
public class OvfSectionInfo extends DynamicDataImpl {
  // Changing this value makes instances serialized under the current value fail to deserialize.
  private static final long serialVersionUID = 1L;

  /* <propertyComment xml:lang='en'>
            A unique key that represents this section.
         </propertyComment> */
  public Integer key;
  /* <propertyComment xml:lang='en'>
            The namespace used by the contents of this section.
         </propertyComment> */
  public String namespace;
  /* <propertyComment xml:lang='en'>
            The xsi:type attribute of the section.
         </propertyComment> */
  public String type;
  /* <propertyComment xml:lang='en'>
            Whether the section is found at the envelope level of the OVF document.
         </propertyComment> */
  public Boolean atEnvelopeLevel;
  /* <propertyComment xml:lang='en'>
            The contents of the custom section.
         </propertyComment> */
  public String contents;
/** Default constructor for OvfSectionInfo. */
	public OvfSectionInfo() {}

	/** Fully initializing constructor for OvfSectionInfo */
	public OvfSectionInfo(Integer key, String namespace, String type, Boolean atEnvelopeLevel, String contents) {
		// Every argument is stored as given, with no check; any of them may be null.
		this.key = key;
		this.namespace = namespace;
		this.type = type;
		this.atEnvelopeLevel = atEnvelopeLevel;
		this.contents = contents;
	}

	// The key is a nullable Integer here, so it may be absent, unlike the primitive int keys of
	// ProductInfo and PropertyInfo.
	@optional @versionClass(version5.class) public Integer getKey() { return key; }
	@optional @versionClass(version5.class) public void setKey(Integer key) { this.key = key; }
				
	@optional @versionClass(version5.class) public String getNamespace() { return namespace; }
	@optional @versionClass(version5.class) public void setNamespace(String namespace) { this.namespace = namespace; }
				
	@optional @versionClass(version5.class) public String getType() { return type; }
	@optional @versionClass(version5.class) public void setType(String type) { this.type = type; }
				
	// Deprecated alias of getAtEnvelopeLevel that reads the same field. The result may be null, so
	// unboxing it to boolean can throw.
	@optional @versionClass(version5.class) @Deprecated public Boolean isAtEnvelopeLevel() { return atEnvelopeLevel; }			
	@optional @versionClass(version5.class) public Boolean getAtEnvelopeLevel() { return atEnvelopeLevel; }
	@optional @versionClass(version5.class) public void setAtEnvelopeLevel(Boolean atEnvelopeLevel) { this.atEnvelopeLevel = atEnvelopeLevel; }
				
	@optional @versionClass(version5.class) public String getContents() { return contents; }
	@optional @versionClass(version5.class) public void setContents(String contents) { this.contents = contents; }
			
	/**
	Return a string representation for this object.
	*/
	@Override public String toString() {
		// The capacity of 200 is only a sizing hint. Long section contents make the builder grow.
		StringBuilder objString = new StringBuilder(200);
		objString.append("com.vmware.vim.binding.vim.vApp.OvfSectionInfo");
		objString.append(":\n");			
		objString.append("key = ");
        // A null field prints as the text "null", so an unset field and a field holding the string
        // "null" look the same.
        objString.append(key);
		objString.append(",\n");
		objString.append("namespace = ");
        objString.append(namespace);
		objString.append(",\n");
		objString.append("type = ");
        objString.append(type);
		objString.append(",\n");
		objString.append("atEnvelopeLevel = ");
        objString.append(atEnvelopeLevel);
		objString.append(",\n");
		objString.append("contents = ");
        // The whole section contents are printed unabridged, which can make this output large.
        objString.append(contents);
		objString.append("\ninherited from ");
		// The superclass text comes last, after the fields declared here.
		objString.append(super.toString());
		return objString.toString();
	}
}
