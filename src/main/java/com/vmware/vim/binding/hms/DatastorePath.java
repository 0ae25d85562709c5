package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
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
 * The DatastorePath information
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsDatastorePath")
@data
@propertyOrder({ "datastore", "path", "fileName" })
public class DatastorePath extends DynamicDataImpl {
   // Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;


   /**
    * The VC datastore in question
    */
   public ManagedObjectReference datastore;
   /**
    * The filesystem path of the file under the datastore
    */
   public String path;
   /**
    * Optional file name to be used with the <i>path</i> property to form
    *				the absolute path for the file
    */
   public String fileName;


   // Leaves every field null. Only fileName is marked optional, so datastore and path are expected
   // to be filled in before the object is sent.
   public DatastorePath() {}


   // Stores the arguments as given, with no checks. fileName may be null.
   public DatastorePath(final ManagedObjectReference datastore, final String path,
      final String fileName) {
      this.datastore = datastore;
      this.path = path;
      this.fileName = fileName;
   }


   /**
    * The VC datastore in question
    * 
    * @return See {@link #datastore}
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }


   /**
    * The VC datastore in question
    * 
    * @param The
    *            value for {@link #datastore} The VC datastore in question
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDatastore(final ManagedObjectReference datastore) {
      this.datastore = datastore;
   }


   /**
    * The filesystem path of the file under the datastore
    * 
    * @return See {@link #path}
    */
   @versionClass(version7.class)
   public String getPath() {
      return this.path;
   }


   /**
    * The filesystem path of the file under the datastore
    * 
    * @param The
    *            value for {@link #path} The filesystem path of the file under
    *            the datastore
    */
   @versionClass(version7.class)
   public void setPath(final String path) {
      this.path = path;
   }


   /**
    * Optional file name to be used with the <i>path</i> property to form
    *				the absolute path for the file
    * 
    * @return See {@link #fileName}
    */
   @optional
   @versionClass(version7.class)
   public String getFileName() {
      return this.fileName;
   }


   /**
    * Optional file name to be used with the <i>path</i> property to form
    *				the absolute path for the file
    * 
    * @param The
    *            value for {@link #fileName} Optional file name to be used with
    *            the <i>path</i> property to form
    *				the absolute path for the file
    */
   @optional
   @versionClass(version7.class)
   public void setFileName(final String fileName) {
      this.fileName = fileName;
   }


   // Prints fields in the same order as propertyOrder: dynamic type and properties first, then
   // datastore, path and fileName.
   @Override
   public String toString() {
      // 200 is only an initial capacity; the builder grows for longer output.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.DatastorePath) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last. With three dynamic properties, commas come
         // after the first and second only.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
               .indent("" + this.getDynamicProperty()[i], true));
            if(i + 1 < this.getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // A null reference prints as the bare word null. Otherwise its text is indented so it nests
      // under this object.
      if(this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("path = ");
      // Strings go in unindented, and StringBuilder writes a null path or fileName as null.
      objString.append(this.getPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileName = ");
      objString.append(this.getFileName());
      objString.append("\n}");
      return objString.toString();
   }
}
