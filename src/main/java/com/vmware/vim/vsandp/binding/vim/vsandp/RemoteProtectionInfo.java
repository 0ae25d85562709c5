/*
 * Carries the state of a protection group whose instances are replicated to a remote location. It
 * adds a target location and an array of replicated instance records to the state, error, policy
 * and series values taken from ReplicatedProtectionInfo. The full constructor forwards those five
 * inherited values to the parent constructor and stores the two new ones; the no-argument
 * constructor leaves both new fields null. The accessors read and write the public fields
 * directly, so a value set through the field is seen by the getter and the reverse. toString reads
 * every value through its getter and renders the object as indented text with one property per
 * line.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * A group that protects at a disksite remote from the image's disksite.
 */
@versionClass(future.class)
@wsdlName("VsanDpRemoteProtectionInfo")
@data
@propertyOrder({
    "location",
    "instance"
})
public class RemoteProtectionInfo extends ReplicatedProtectionInfo
{
   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;


   /**
    * The remote location to which instances of this group will be replicated
    */
   public RemoteVsanLocation location;
   /**
    * The replicated instances of this group
    */
   public RemoteGroupInstanceData[] instance;


   public RemoteProtectionInfo()
   {
   }


   // Arguments come in the parent's order first, then location and instance. The array is stored
   // as passed, not copied, so later changes the caller makes to it show through this object.
   public RemoteProtectionInfo(
      String state,
      Exception currentError,
      ProtectionPolicyInfo protectionPolicy,
      RetentionPolicyInfo retentionPolicy,
      SeriesInfo series,
      RemoteVsanLocation location,
      RemoteGroupInstanceData[] instance)
   {
      super(state, currentError, protectionPolicy, retentionPolicy, series);
      this.location = location;
      this.instance = instance;
   }


   @versionClass(future.class)
   public RemoteVsanLocation getLocation() { return location; }


   @versionClass(future.class)
   public void setLocation(RemoteVsanLocation location) { this.location = location; }


   // Returns the stored array itself rather than a copy, and returns null when nothing was set.
   @list
   @optional
   @versionClass(future.class)
   public RemoteGroupInstanceData[] getInstance() { return instance; }


   @list
   @optional
   @versionClass(future.class)
   public void setInstance(RemoteGroupInstanceData[] instance) { this.instance = instance; }


   // This method does not call the parent's toString but repeats its lines for the inherited
   // properties, so a format change in ReplicatedProtectionInfo must be copied here to keep the
   // outputs alike.
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsandp.RemoteProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      objString.append("   ").append("currentError = ");
      if (getCurrentError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCurrentError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("protectionPolicy = ");
      if (getProtectionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("retentionPolicy = ");
      if (getRetentionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("series = ");
      if (getSeries() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSeries(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("location = ");
      if (getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("instance = ");
      // A null array prints as instance = null, while an empty array prints the type header and
      // then the closing bracket with nothing between them.
      if (getInstance() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsandp.RemoteGroupInstanceData) [\n");
         // Every element but the last gets a trailing comma. With two instances, i=0 passes 0 < 1
         // and gets a comma, while i=1 fails 1 < 1 and does not.
         for(int i = 0; i < getInstance().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getInstance()[i], true))
               .append(i < getInstance().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline instead of a comma, and the closing brace
      // follows.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
