/*
 * Event argument that pairs a name, passed to and held by EntityEventArgument, with a
 * ManagedObjectReference stored in the public datacenter field. The accessors carry an annotation
 * naming the managed object type as a string, while the field itself is a plain reference that
 * anything can assign. toString prints dynamicType, the dynamic properties, name and datacenter in
 * that order inside braces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DatacenterEventArgument")
@data
@propertyOrder({"datacenter"})
public class DatacenterEventArgument extends EntityEventArgument
{
   private static final long serialVersionUID = 1L;
   // Public reference; direct assignment and setDatacenter change the same value, and nothing here
   // checks which kind of object it points to.
   public ManagedObjectReference datacenter;
   public DatacenterEventArgument() {}
   public DatacenterEventArgument(
       String name,
       ManagedObjectReference datacenter
   )
   {
      // name goes to the superclass, which stores it; only datacenter is kept in this class.
      super(name);
      this.datacenter = datacenter;
   }

   // The getter returns the stored reference itself with no check; null comes back when it was
   // never set.
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version1.class)
   public ManagedObjectReference getDatacenter() { return datacenter; }
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @versionClass(version1.class)
   public void setDatacenter(ManagedObjectReference datacenter) { this.datacenter = datacenter; }

   // Object method 
   @Override
   public String toString()
   {
      // 160 is only the initial capacity for this shorter dump; it expands if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.DatacenterEventArgument) {\n");
      objString.append("   ");  objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   ");  objString.append("dynamicProperty = "); 
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++ )
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // For two properties only index 0 gets a comma; an empty array prints the header
            // followed by the closing bracket.
            if ( i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // getName comes from EntityEventArgument, and a null name prints as the text null.
      objString.append("   ");  objString.append("name = "); objString.append(getName()); objString.append(",\n");
      objString.append("   ");  objString.append("datacenter = "); 
      // A missing reference prints as null; otherwise its text is passed through StringUtil.indent
      // with false, and the dump closes after it.
      if (getDatacenter() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
