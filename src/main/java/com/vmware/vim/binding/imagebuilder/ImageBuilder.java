/*
 * Declares the remote image-building interface and the options object it takes. A client calls
 * createIso with an ImageProfile and an IsoCustomisationSpec, and gets back a
 * ManagedObjectReference rather than the ISO itself; the method's managedObjectType annotation
 * types that reference as a Task. IsoCustomisationSpec holds three nullable Boolean switches, each
 * with paired get and is accessors and a setter. Its toString prints the switches after the
 * inherited dynamic type and properties. The annotations record the wire names, the version class,
 * the required privilege and the property order for each type and member.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.fault.CannotAccessFile;
import com.vmware.vim.binding.imagebuilder.fault.CannotAccessNetwork;
import com.vmware.vim.binding.imagebuilder.fault.FileAlreadyExists;
import com.vmware.vim.binding.imagebuilder.fault.InvalidFormat;
import com.vmware.vim.binding.imagebuilder.fault.InvalidState;
import com.vmware.vim.binding.imagebuilder.pkg.ImageProfile;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@wsdlName("ImageBuilderImageBuilder")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("imagebuilder.ImageBuilder")
public interface ImageBuilder extends ManagedObject {
   /***************************************************************************
    * Create ISO file<p>
    * @param profile
    * @param options
    * @throws com.vmware.vim.binding.imagebuilder.fault.InvalidState
    * @throws com.vmware.vim.binding.imagebuilder.fault.FileAlreadyExists
    * @throws com.vmware.vim.binding.imagebuilder.fault.CannotAccessNetwork
    * @throws com.vmware.vim.binding.imagebuilder.fault.InvalidFormat
    * @throws com.vmware.vim.binding.imagebuilder.fault.CannotAccessFile
    ***************************************************************************
    */
   @task
   @wsdlName("ImageBuilderExportIso_Task")
   @privilege("ImageBuilder.Profile.Export")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @faults({ "ImagebuilderFaultInvalidState", "ImagebuilderFaultFileAlreadyExists", "ImagebuilderFaultCannotAccessNetwork", "ImagebuilderFaultInvalidFormat", "ImagebuilderFaultCannotAccessFile" })
   public ManagedObjectReference createIso(
      @name("profile")
      @versionClass(version1.class)
      ImageProfile profile, 
      @name("options")
      @versionClass(version1.class)
      IsoCustomisationSpec options)
         throws InvalidState, FileAlreadyExists, CannotAccessNetwork, InvalidFormat, CannotAccessFile;

   @data
   @wsdlName("ImageBuilderIsoCustomisationSpec")
   @versionClass(version1.class)
   @propertyOrder({ "force", "noinstaller", "noacceptancecheck"})
   public static class IsoCustomisationSpec extends DynamicDataImpl {
      // Fixed serial version; altering it makes previously serialized instances fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
      
      // Public, and also reachable through getForce, setForce and the deprecated isForce, which
      // all read or write this one field.
      public Boolean force;

      public Boolean noinstaller;

      public Boolean noacceptancecheck;

      public IsoCustomisationSpec(){
      }

      // Stores the three arguments exactly as given, nulls included; no argument is checked or
      // defaulted.
      public IsoCustomisationSpec(
         Boolean force, 
         Boolean noinstaller, 
         Boolean noacceptancecheck)
      {
         this.force = force;
         this.noinstaller = noinstaller;
         this.noacceptancecheck = noacceptancecheck;
      }

      // Deprecated twin of getForce that returns the same field. toString still calls this method,
      // so removing it means changing toString as well.
      @Deprecated
      @optional
      @versionClass(version1.class)
      public Boolean isForce() {
         return force;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getForce() {
         return force;
      }

      @optional
      @versionClass(version1.class)
      public void setForce(Boolean val) {
         force = val;
      }

      // Deprecated twin of getNoinstaller, still used by toString.
      @Deprecated
      @optional
      @versionClass(version1.class)
      public Boolean isNoinstaller() {
         return noinstaller;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getNoinstaller() {
         return noinstaller;
      }

      @optional
      @versionClass(version1.class)
      public void setNoinstaller(Boolean val) {
         noinstaller = val;
      }

      // Deprecated twin of getNoacceptancecheck, still used by toString.
      @Deprecated
      @optional
      @versionClass(version1.class)
      public Boolean isNoacceptancecheck() {
         return noacceptancecheck;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getNoacceptancecheck() {
         return noacceptancecheck;
      }

      @optional
      @versionClass(version1.class)
      public void setNoacceptancecheck(Boolean val) {
         noacceptancecheck = val;
      }

      // Builds a multi-line dump: dynamicType, then the dynamicProperty array, then the three
      // switches. A null Boolean goes through StringBuilder.append(Object) and prints as the text
      // null, so an unset switch stays distinguishable from false. The capacity of 200 is only a
      // starting size, and the builder grows past it.
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(imagebuilder.IsoCustomisationSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null property array prints null. An empty array prints the header and then the
         // closing bracket, with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each entry is turned into text with +"", which yields null for a null entry, and is
            // passed to StringUtil.indent with true.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
               // Adds a comma after every entry but the last. With three properties, indexes 0 and
               // 1 get a comma and index 2 does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("force = ");
         objString.append(this.isForce());
         objString.append(",\n");
         objString.append("   ");
         objString.append("noinstaller = ");
         objString.append(this.isNoinstaller());
         objString.append(",\n");
         objString.append("   ");
         objString.append("noacceptancecheck = ");
         objString.append(this.isNoacceptancecheck());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
