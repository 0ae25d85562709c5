/*
 * Adds a name and a namespace to the identified storage entity from BaseStorageEntityImpl. The
 * three-argument constructor passes the identifier to the parent and keeps the other two values
 * itself. toString repeats the parent's layout instead of calling it, because the parent's text
 * already ends with the closing brace. It then appends the two new fields.
 */
package com.vmware.vim.binding.impl.vasa.data.persistence;

import com.vmware.vim.binding.vasa.data.persistence.StorageContainer;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StorageContainerImpl extends BaseStorageEntityImpl implements
                StorageContainer {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Both fields may stay null, and nothing here checks for emptiness or uniqueness.
    */
   private String name;
   private String namespace;

   public StorageContainerImpl() {
   }

   public StorageContainerImpl(String uniqueIdentifier, String name,
                   String namespace) {
      // The identifier lives in the parent's private field, so it can only be set through the
      // super constructor or the inherited setter.
      super(uniqueIdentifier);
      this.name = name;
      this.namespace = namespace;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   public String toString() {
      // 200 is only the starting capacity, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vasa.data.persistence.StorageContainer) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                            + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unlike the parent, this line ends with a comma because name and namespace follow.
      // namespace is the last field and closes the block.
      objString.append("   ").append("uniqueIdentifier = ")
                      .append(getUniqueIdentifier()).append(",\n");
      objString.append("   ").append("name = ").append(getName())
                      .append(",\n");
      objString.append("   ").append("namespace = ")
                      .append(getNamespace()).append("\n}");
      return objString.toString();
   }
}
