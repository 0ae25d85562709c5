/*
 * Pairs a storage object's id with a reference to the datastore that holds it, as a serializable
 * request data object. The two values come in through the constructor or setters and are read back
 * unchanged. toString prints both after the inherited dynamic data, in the declared property
 * order.
 */
package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies the vStorageObject that is to be retrieved along with the datastore it belongs to.
 */
@versionClass(version12.class)
@wsdlName("RetrieveVStorageObjSpec")
@data
@propertyOrder({
    "id",
    "datastore",
})
public class RetrieveVStorageObjSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public RetrieveVStorageObjSpec() {
   }
   // Stores both values as given with no null checks. Neither property is annotated optional here,
   // unlike the snapshot record's id fields.
   public RetrieveVStorageObjSpec(
      ID id,
      ManagedObjectReference datastore
   ) {
      this.id = id;
      this.datastore = datastore;
   }
   public ID id;
   public ManagedObjectReference datastore;
   /**
    * Returns the vStorageObject Id
    */
   @versionClass(version12.class)
   public ID getId() {
      return this.id;
   }
   /**
    * Sets the vStorageObject Id
    */
   @versionClass(version12.class)
   public void setId(ID id) {
      this.id = id;
   }
   /**
    * Returns the datastore to which the specified vStorageObject id belongs to
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   public ManagedObjectReference getDatastore() {
      // The @managedObjectType annotation records that this reference points at a Datastore, but
      // nothing in this class checks the reference's type.
      return this.datastore;
   }
   /**
    * Sets the datastore to which the specified vStorageObject id belongs to
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version12.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
       // 160 is only the initial buffer size. Both fields are null-guarded and indented through
       // StringUtil, and only the datastore line ends without a comma. For example, with id unset
       // and datastore set, the output shows "id = null," followed by "datastore = " and the
       // reference's own text.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.vslm.vcenter.RetrieveVStorageObjSpec) {\n");

       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("dynamicProperty = ");
       if(getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(evdatix.DynamicProperty) [");
           objString.append("\n");
           for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if(i0 < getDynamicProperty().length - 1)
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("id = ");
       if(getId() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getId(), false));
       }
       objString.append(",");
       objString.append("\n");

       objString.append("   ").append("datastore = ");
       if(getDatastore() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getDatastore(), false));
       }
       objString.append("\n");

       objString.append("}");
       return objString.toString();
   }
}
