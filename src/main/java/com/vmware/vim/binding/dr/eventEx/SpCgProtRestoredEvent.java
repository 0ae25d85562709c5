/*
 * Carries one event about a group identified by cgId and cgName together with a reference to a
 * protection group object and that group's name. It is either built empty and filled later through
 * the setters or the public fields, or built with all four values through the full constructor,
 * whose argument order matches the property-order annotation. No method checks its input, so any
 * field may be left null or replaced at any time. toString renders the inherited dynamic type and
 * dynamic properties, then the four fields, as one indented block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage Protection Group is available to protect VMs.
 * 
 */

@versionClass(version0.class)
@wsdlName("DrEventExSpCgProtRestoredEvent")
@data
@propertyOrder( { "cgId", "cgName", "group", "groupName" })
public class SpCgProtRestoredEvent extends Event {


   // Fixed serialization id, so serialized instances stay readable as long as the fields stay
   // compatible.
   private static final long serialVersionUID = 1L;

   // Public fields that the getters and setters read and write directly, so setting a field and
   // calling its setter have the same effect.
   public String cgId;
   public String cgName;
   public ManagedObjectReference group;
   public String groupName;



   public SpCgProtRestoredEvent() {
   }


   // Arguments are stored as given, with no null or format checks.
   public SpCgProtRestoredEvent(
         String cgId,
         String cgName,
         ManagedObjectReference group,
         String groupName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.group = group;
      this.groupName = groupName;
   }


   /**
    * Consistency Group Id.
    */
   @versionClass(version0.class)
   public String getCgId() {
      return cgId;
   }


   /**
    * Consistency Group Id.
    */
   @versionClass(version0.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }


   /**
    * Consistency Group Name.
    */
   @versionClass(version0.class)
   public String getCgName() {
      return cgName;
   }


   /**
    * Consistency Group Name.
    */
   @versionClass(version0.class)
   public void setCgName(String cgName) {
      this.cgName = cgName;
   }


   /**
    * Reference to the Protection Group object.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return group;
   }


   /**
    * Reference to the Protection Group object.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }


   /**
    * Protection Group name.
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return groupName;
   }


   /**
    * Protection Group name.
    */
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }


   /**
    * @return the string presentation of the SpCgProtRestoredEvent object.
    **/
   public String toString() {
      // 240 is only the starting capacity; the builder grows when the rendered fields are longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.eventEx.SpCgProtRestoredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. A zero-length array prints the opening bracket line
      // followed at once by the closing bracket, so the two cases can be told apart.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows each element except the last: with two elements, index 0 gets a
            // comma and index 1 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ");
      objString.append(getCgId()).append(",\n");
      objString.append("   ").append("cgName = ");
      objString.append(getCgName()).append(",\n");
      objString.append("   ").append("group = ");
      // A null group prints null; otherwise the reference's own text is indented so it fits inside
      // this block.
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getGroup() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // Strings go straight to append, which writes null for a null value. groupName is the last
      // field, so a newline follows it instead of a comma.
      objString.append(getGroupName()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
