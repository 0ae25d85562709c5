/*
 * Ties a cluster reference and a release string to an array of device constraints, each a
 * VsanHclDeviceConstraint. The class only stores and returns these values; its getters and setters
 * share the three fields and do no validation. toString prints the inherited dynamic fields, the
 * cluster inline, and the release. It then prints each constraint's own multi-line text indented
 * inside a bracketed list, so the output nests one level deeper for each contained object.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclReleaseConstraint;

public class VsanHclReleaseConstraintImpl extends
                                          DynamicDataImpl
                                          implements
                                          VsanHclReleaseConstraint {


      private static final long serialVersionUID = 1L;



      /**
       * cluster, release and constraints are all null after the no-arg constructor.
       */
      private ManagedObjectReference cluster;
      private String release;
      private VsanHclDeviceConstraint[] constraints;



      /**
       * Constructor for VsanHclReleaseConstraintImpl
       */
      public VsanHclReleaseConstraintImpl() {
      }



      /**
       * Constructor for VsanHclReleaseConstraintImpl
       */
      public VsanHclReleaseConstraintImpl(ManagedObjectReference cluster,
                                          String release,
                                          VsanHclDeviceConstraint[] constraints)
      {
         this.cluster = (ManagedObjectReference) cluster;
         this.release = (String) release;
         // The constraints array is stored as passed, so elements the caller later replaces in it
         // are seen here too.
         this.constraints = (VsanHclDeviceConstraint[]) constraints;
      }




      /**
       * Getter for the cluster property
       */
      public ManagedObjectReference getCluster() {
         return this.cluster;
      }



      /**
       * Setter for the cluster property
       */
      public void setCluster(ManagedObjectReference cluster) {
         this.cluster = (ManagedObjectReference) cluster;
      }



      /**
       * Getter for the release property
       */
      public String getRelease() {
         return this.release;
      }



      /**
       * Setter for the release property
       */
      public void setRelease(String release) {
         this.release = (String) release;
      }



      /**
       * Getter for the constraints property
       */
      public VsanHclDeviceConstraint[] getConstraints() {
         return this.constraints;
      }



      /**
       * Setter for the constraints property
       */
      public void setConstraints(VsanHclDeviceConstraint[] constraints) {
         this.constraints = (VsanHclDeviceConstraint[]) constraints;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);

      // Start the object string
      objString.append("(vim.vsan.VsanHclReleaseConstraint) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("cluster = ");
      // A null cluster prints null. Otherwise its text is passed to StringUtil.indent with false
      // and gets no type tag.
      if (getCluster() == null){
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("release = ").append(getRelease()).append(",\n");

      objString.append("   ").append("constraints = ");
      if (getConstraints() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDeviceConstraint) [\n");
         for (int i = 0; i < getConstraints().length; i++) {
            objString.append("      ");
            // Each constraint's toString already spans several lines, so this indent call is what
            // keeps its inner lines aligned under this list.
            objString.append(StringUtil.indent("" + getConstraints()[i], true));
            if (i < getConstraints().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // constraints is the last property, so its line ends without a comma.
      objString.append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
