/*
 * A serializable, internal-marked data object that holds one optional reference, dvsManager, whose
 * accessors declare its managed-object type as DVSManager. The value is set through the
 * constructor or setter, read through the getter, and printed by toString in the same layout as
 * the other data objects in this package: dynamicType, then the dynamicProperty array, then the
 * single property.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VcIntegrityInternalContent data object provides references to the internal
 * managed objects of the Update Manager.
 */
@internal
@versionClass(version1.class)
@wsdlName("VcIntegrityInternalContent")
@data
@propertyOrder("dvsManager")
public class VcIntegrityInternalContent extends DynamicDataImpl {
	/**
	 * Fixed at 1L; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

   public VcIntegrityInternalContent() {}
   public VcIntegrityInternalContent(ManagedObjectReference dvsManager) {
      this.dvsManager = dvsManager;
   }

   public ManagedObjectReference dvsManager;

   @managedObjectType("com.vmware.vim.binding.integrity.DVSManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getDvsManager() {
      return dvsManager;
   }
   @managedObjectType("com.vmware.vim.binding.integrity.DVSManager")
   @optional
   @versionClass(version1.class)
   public void setDvsManager(ManagedObjectReference dvsManager) {
      this.dvsManager = dvsManager;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // 120 is an initial capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder( 120 );
      {
         objString.append("(integrity.VcIntegrityInternalContent) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           // Elements are separated by commas with none after the last, and a null element prints
           // as "null" through the string concatenation.
           for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length -1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        };
        objString.append(",\n");        objString.append("   ").append("dvsManager = ");
        // A null reference prints the literal "null"; otherwise the reference's own text is
        // indented by StringUtil.indent with false.
        if (getDvsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvsManager(), false));
      };
      objString.append("\n");
      objString.append("}");
      }
      return objString.toString();
   }
}
