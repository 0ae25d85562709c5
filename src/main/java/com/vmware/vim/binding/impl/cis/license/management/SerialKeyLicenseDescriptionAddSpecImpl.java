/*
 * Describes a license description to add from a serial key: a name, a content string and a list of
 * key/value properties, together with the dynamic type and dynamic properties inherited from
 * LicenseDescriptionAddSpecImpl. Unlike the neighbouring specs, the constructors pass nothing to
 * the parent. The three values live in this class's own fields, and the getters and setters marked
 * as overrides read and write only those fields. toString prints the inherited values first, then
 * the three fields.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialKeyLicenseDescriptionAddSpecImpl extends LicenseDescriptionAddSpecImpl
   implements SerialKeyLicenseDescriptionAddSpec {

   private static final long serialVersionUID = 1L;


   /**
    * Held here rather than passed to the parent; getName and setName below use only this field.
    */
   private String                           name;
   private String                           content;
   private KeyAnyValue[]                    properties;

   /**
    * Leaves all three fields null; the parent's no-argument constructor still runs implicitly.
    */
   public SerialKeyLicenseDescriptionAddSpecImpl() {
	}

   /**
    * Assigns the values directly with no checks; a null properties array is kept as null, and a
    * non-null one is shared with the caller.
    */
   public SerialKeyLicenseDescriptionAddSpecImpl(
		    final String name,
		    final String content,
	        final KeyAnyValue[] properties) {
	   this.name = name;
	   this.content = content;
	   this.properties = properties;
   }

	/**
	 * Getter for name
	 *
	 * @return Property name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Setter for name
	 *
	 * @param name
	 */
	@Override
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Getter for content
	 *
	 * @return Property content.
	 */
	@Override
	public String getContent() {
		return content;
	}

	/**
	 * Setter for content
	 *
	 * @param content
	 */
	@Override
	public void setContent(final String content) {
		this.content = content;
	}

	/**
	 * Getter for properties
	 *
	 * @return Property properties.
	 */
	@Override
	public KeyAnyValue[] getProperties() {
		return properties;
	}

	/**
	 * Setter for properties
	 *
	 * @param properties
	 */
	@Override
	public void setProperties(final KeyAnyValue[] properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
      // 200 is the starting capacity; the builder grows past it when needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SerialKeyLicenseDescriptionAddSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
              if (i < getDynamicProperty().length -1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("content = ");
      objString.append(getContent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
	  // Each key/value entry is turned into a string, with null entries becoming the text null,
	  // and then passed to StringUtil.indent with true, the same way dynamic properties are.
	  if (getProperties() == null) {
	      objString.append("null");
	  } else {
	      objString.append("(evdatix.KeyAnyValue) [\n");
	      for (int i = 0; i < getProperties().length; i++) {
	          objString.append("      ");
	          objString.append(StringUtil.indent(getProperties()[i] + "", true));
	          // With three entries, commas follow indexes 0 and 1 but not 2, so the list has no
	          // trailing comma.
	          if (i < getProperties().length - 1) {
	             objString.append(",");
	          }
	          objString.append("\n");
	      }
	      objString.append("   ");
	      objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
