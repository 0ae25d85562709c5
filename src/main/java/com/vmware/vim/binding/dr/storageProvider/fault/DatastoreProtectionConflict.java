/*
 * A fault type that links a datastore to a protection group it conflicts with. It adds a group
 * reference and a group name to the datastore and dsName it inherits from
 * DatastoreProtectionIssue. The full constructor hands the datastore pair to the parent and then
 * sets its own two fields. The no-argument constructor leaves all four fields null, to be filled
 * through the setters. toString prints the inherited fault fields first, then the datastore pair,
 * then the group pair, one field per line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreProtectionConflict")
@wsdlName("DrStorageProviderFaultDatastoreProtectionConflict")
@versionClass(version0.class)
@propertyOrder({"group","groupName"})
public class DatastoreProtectionConflict extends DatastoreProtectionIssue {

   private static final long serialVersionUID = 1L ;

   public DatastoreProtectionConflict () {
   }

   // The datastore pair goes through the parent constructor, which assigns those fields. group and
   // groupName are then stored exactly as passed, with no null or consistency checks between the
   // reference and the name.
   public DatastoreProtectionConflict (
                                       ManagedObjectReference datastore,
                                       String dsName,
                                       ManagedObjectReference group,
                                       String groupName) {
      super(
            datastore,
            dsName);
      this.group = group;
      this.groupName = groupName;
   }

   // The @managedObjectType annotation records which managed type the reference points at. The
   // field itself is only the reference object, and nothing in this class checks that type.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;

   @versionClass(version0.class)
   private String groupName;

   /**
    * Getters and setters
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup(){
      return this.group;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group){
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName(){
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(String groupName){
      this.groupName = groupName;
   }

    /**
    * @return <code>String</code>
    */
    @Override
    public String toString(){
        // 240 is only the starting capacity. StringBuilder grows past it when the output is
        // longer, so the number affects allocation and never the resulting text.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.storageProvider.fault.DatastoreProtectionConflict) {\n");
        objString.append("   " ).append("faultCause = ");
        if(this.getFaultCause()==null) {
            objString.append("null" );
        }
        else {
            // A non-null nested object is turned into text by string concatenation and passed to
            // StringUtil.indent with false. Elements of the message array below pass true instead.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        
        objString.append("   " ).append("faultMessage = ");
        if(this.getFaultMessage()==null) {
            objString.append("null" );
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n" );
            // Each message sits on its own line after six spaces, with a comma after every element
            // but the last. For two messages the block reads an opening bracket line, "m0,", "m1",
            // then a closing bracket indented by three spaces. An empty array prints only the two
            // bracket lines.
            for(int i=0;i< this.getFaultMessage().length;i++) {
                objString.append("      " ).append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n" );
            }
            objString.append("   " ).append("]");
        }
        objString.append(",\n");

        objString.append("   " ).append("datastore = ");
        if(this.getDatastore()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   " ).append("dsName = ");
        // dsName has no null branch because StringBuilder.append of a null String writes the text
        // null, which matches the explicit checks used for the object fields.
        objString.append(this.getDsName());
        objString.append(",\n");

        // The subclass's own fields come after every inherited field, following the same order as
        // the @propertyOrder list.
        objString.append("   " ).append("group = ");
        if(this.getGroup()==null) {
            objString.append("null" );
        }
        else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   " ).append("groupName = ");
        objString.append(this.getGroupName());
        // groupName is the last field, so it ends with a newline and closing brace instead of the
        // comma separator that every earlier field gets.
        objString.append("\n}");
        return objString.toString();
    }

}
