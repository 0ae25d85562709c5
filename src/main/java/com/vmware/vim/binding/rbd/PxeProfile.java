/*
 * Describes a PXE profile as a remote managed object and defines the four data types it exchanges.
 * The interface tags each property and operation with a wire name, a version class, and, for
 * edits, the privilege string "AutoDeploy.Profile.Edit" and the fault names it may raise. Callers
 * read the profile through the read-only getters or the retrieve methods, change it through
 * updateMetadata, update and the entity association calls, and ask checkForProblems for
 * PxeProfileProblem entries. The nested classes extend DynamicDataImpl, keep each value in a
 * public field with a matching getter and setter, and render themselves through a multi-line
 * toString.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidPxeProfileConfigFault;
import com.vmware.vim.binding.rbd.fault.ObjectIsNotEditable;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Defines types to represent PxeProfile information.
 **/
@fullyQualifiedEvdatixName("rbd.PxeProfile")
@managed
@versionClass({version1.class})
@wsdlName("PxeProfile")
public interface PxeProfile
    extends  ManagedObject {
  /**
   * object with all pxe configuration(bootloader,userdata etc.)
   **/
  @readonly
  @name("config")
  @versionClass({version1.class})
  PxeProfileConfig getConfig();
  /**
   * object with the profile name
   **/
  @readonly
  @name("metadata")
  @versionClass({version1.class})
  PxeProfileMetadata getMetadata();
  /**
   * created time
   **/
  @readonly
  @name("createdTime")
  @versionClass({version1.class})
  Calendar getCreatedTime();
  /**
   * modified time
   **/
  @readonly
  @name("modifiedTime")
  @versionClass({version1.class})
  Calendar getModifiedTime();
  /**
   * check for editability
   **/
  @readonly
  @name("editable")
  @versionClass({version1.class})
  @optional
  Boolean isEditable();
  /**
   * list of all the object references which uses this pxeprofile
   **/
  @readonly
  @name("entityList")
  @versionClass({version1.class})
  @optional
  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  @map
  ManagedObjectReference[] getEntityList();
  /**
   * gets the associated image profile name
   **/
  @readonly
  @name("imageProfileName")
  @versionClass({version3.class})
  String getImageProfileName();
  
  /**
   * utility to get pxe profile's configuration.
   **/
  @versionClass({version1.class})
  @wsdlName("RetrievePxeProfileConfig")
  PxeProfileConfig retrieveConfig();
  /**
   * utility to get the metadata(name)
   **/
  @versionClass({version1.class})
  @wsdlName("RetrievePxeProfileMetadata")
  PxeProfileMetadata retrieveMetadata();
  /**
   * Return the list of all objects associated with pxeprofile
   **/
  @versionClass({version1.class})
  @wsdlName("RetrievePxeProfileEntityList")
  @map
  @optional
  @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
  ManagedObjectReference[] retrieveEntityList();
  
  /**
   * utility to get the associated image profile name
   **/
  @versionClass({version3.class})
  @wsdlName("RetrieveImageProfileName")
  String retrieveImageProfileName();
  
  /**
   * marks the profile as in use
   **/
  @versionClass({version1.class})
  @wsdlName("SetInUse")
  @privilege("AutoDeploy.Profile.Edit")
  void setInUse();
  
  /**
   * add a new list of object references to associate with pxe profile.
   **/
  @versionClass({version1.class})
  @wsdlName("AssociateEntities")
  @privilege("AutoDeploy.Profile.Edit")
  void associateEntities(@versionClass({version1.class})
                         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
                         @name("newEntityList") @map
                         ManagedObjectReference[] newEntityList);
  
  /**
   * remove object references from the <code>entityList</code>
   **/
  @versionClass({version1.class})
  @wsdlName("DissociateEntities")
  @privilege("AutoDeploy.Profile.Edit")
  void dissociateEntities(@versionClass({version1.class})
                          @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
                          @name("entityList") @optional
                          @map
                          ManagedObjectReference[] entityList);
  
  /**
   * update the metadata(name)
   **/
  @versionClass({version1.class})
  @wsdlName("UpdatePxeProfileMetadata")
  @privilege("AutoDeploy.Profile.Edit")
  @faults("rbd1FaultDuplicateName")
  void updateMetadata(@versionClass({version1.class})
                      @name("meta") PxeProfileMetadata meta)
      throws DuplicateName;
    
  /**
   * updates whole configuration
   **/
  @versionClass({version1.class})
  @wsdlName("Update")
  @privilege("AutoDeploy.Profile.Edit")
  @faults({"rbd1FaultObjectIsNotEditable",
                        "rbd1FaultInvalidPxeProfileConfigFault"})
  void update(@versionClass({version1.class})
              @name("config") PxeProfileConfig config)
      throws ObjectIsNotEditable,
             InvalidPxeProfileConfigFault;
  
  /**
   * Interrogate a PXE Profile and return whether the configured components
   * will work together.
   **/
  @versionClass({version1.class})
  @wsdlName("CheckPxeProfileForProblems")
  @map
  @optional
  PxeProfileProblem[] checkForProblems();
  
  // Holds only the profile name; it is what getMetadata and retrieveMetadata return, what
  // updateMetadata takes (DuplicateName fault), and what createPxeProfile on the manager takes
  // alongside a PxeProfileConfig. The public field and the accessors share one storage slot, so a
  // write through either is seen through the other.
  @versionClass({version1.class})
  @wsdlName("PxeProfilePxeProfileMetadata")
  @data
  @propertyOrder({"name"})
  public static class PxeProfileMetadata
      extends DynamicDataImpl
  {
// Leaves name null; toString then prints "name = null" instead of failing.
public PxeProfileMetadata() {
  }
// Stores the given reference as is, with no check for null or blank names.
public PxeProfileMetadata(String name)
{
    this.name = name;
  }
/**
   * name of the pxeprofile
   **/
public String name;

@versionClass({version1.class})
public String getName()
{
return name;
}

@versionClass({version1.class})
public void setName(String name)
{
    this.name = name;
  }

// Java serialization compares this value when reading a stream, and every nested class here keeps
// it at 1L, so adding or removing fields does not by itself change it.
private static final long serialVersionUID =
      1L;

@Override
    public String toString() {
      // 4 * 6 * 5 = 120 characters is only the starting capacity; StringBuilder grows as needed,
      // so longer output is never cut off.
      StringBuilder objString = new StringBuilder(
                                                  4 * 6 * 5);
      objString.append("(rbd.PxeProfileMetadata) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType comes from DynamicDataImpl; a null value is appended as the text null.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the header and closing bracket
      // with no elements, i.e. "(evdatix.DynamicProperty) [\n   ]".
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objString.append("      ");
          // Concatenating with "" turns a null element into the text null instead of throwing; the
          // element's own text then passes through StringUtil.indent before being appended after
          // the six-space prefix.
          objString
              .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                        true));
          // Puts a comma after every element but the last; with three elements, i = 0 and 1 get
          // commas and i = 2 does not, because 2 < 2 is false.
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
      objString.append("name = ");
      objString.append(this.getName());
      // name is the last field, so it closes the block without a trailing comma.
      objString.append("\n}");

      return objString.toString();
    }
}
  
  // Pairs an architecture string with a bootloader path; PxeProfileConfig carries an array of
  // these. The propertyOrder of archType then path matches the order used by the constructor and
  // by toString.
  @versionClass({version1.class})
  @wsdlName("PxeProfilePxeProfileBootloader")
  @data
  @propertyOrder({"archType", "path"})
  public static class PxeProfileBootloader
      extends DynamicDataImpl
  {
public PxeProfileBootloader() {
  }
// Arguments go in propertyOrder order, archType first, and are stored without validation.
public PxeProfileBootloader(String archType,
                            String path)
{
    this.archType = archType;
    this.path = path;
  }
/**
   * architecture of the bootloader used here
   **/
public String archType;

@versionClass({version1.class})
public String getArchType()
{
return archType;
}

@versionClass({version1.class})
public void setArchType(String archType)
{
    this.archType = archType;
  }
/**
   * bootloader path
   **/
public String path;

@versionClass({version1.class})
public String getPath()
{
return path;
}

@versionClass({version1.class})
public void setPath(String path)
{
    this.path = path;
  }

private static final long serialVersionUID =
      1L;

@Override
    public String toString() {
      // 4 * 8 * 5 = 160 characters of starting capacity; the builder grows past it when the path
      // or dynamic properties are long.
      StringBuilder objString = new StringBuilder(
                                                  4 * 8 * 5);
      objString.append("(rbd.PxeProfileBootloader) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objString.append("      ");
          objString
              .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                        true));
          if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      // Same layout as the metadata class: one field per line, a comma after each field but the
      // last.
      objString.append(",\n");
      objString.append("   ");
      objString.append("archType = ");
      objString.append(this.getArchType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("path = ");
      objString.append(this.getPath());
      objString.append("\n}");

      return objString.toString();
    }
}
  
  // Carries the whole boot setup and is the argument of update (faults ObjectIsNotEditable and
  // InvalidPxeProfileConfigFault) and of createPxeProfile on the manager. Every accessor is tagged
  // @optional, so any field, including each array, may be null, and toString handles that case for
  // each one.
  @versionClass({version1.class})
  @wsdlName("PxeProfilePxeProfileConfig")
  @data
  @propertyOrder({"repository",
                                    "kernel",
                                    "bootloaderList",
                                    "modules",
                                    "packages",
                                    "args",
                                    "userdata"})
  public static class PxeProfileConfig
      extends DynamicDataImpl
  {
public PxeProfileConfig() {
  }
// The arrays are stored by reference, not copied, so a caller that later changes an array element
// changes this config as well.
public PxeProfileConfig(String repository,
                        String kernel,
                        PxeProfileBootloader[] bootloaderList,
                        String[] modules,
                        String[] packages,
                        String args,
                        String userdata)
{
    this.repository = repository;
    this.kernel = kernel;
    this.bootloaderList = bootloaderList;
    this.modules = modules;
    this.packages = packages;
    this.args = args;
    this.userdata = userdata;
  }
/**
   * repository path
   **/
public String repository;

@optional
@versionClass({version1.class})
public String getRepository()
{
return repository;
}

@optional
@versionClass({version1.class})
public void setRepository(String repository)
{
    this.repository = repository;
  }
/**
   * kernel path
   **/
public String kernel;

@optional
@versionClass({version1.class})
public String getKernel()
{
return kernel;
}

@optional
@versionClass({version1.class})
public void setKernel(String kernel)
{
    this.kernel = kernel;
  }
/**
   * bootloaders list containing object with architecture type and bootloader path
   **/
public PxeProfileBootloader[] bootloaderList;

// bootloaderList is tagged @list while modules and packages are tagged @map; the fields themselves
// are plain Java arrays in every case.
@list
@optional
@versionClass({version1.class})
public PxeProfileBootloader[] getBootloaderList()
{
return bootloaderList;
}

@list
@optional
@versionClass({version1.class})
public void setBootloaderList(PxeProfileBootloader[] bootloaderList)
{
    this.bootloaderList = bootloaderList;
  }
/**
   * list of all the modules to be configured for this pxe profile
   **/
public String[] modules;

@map
@optional
@versionClass({version1.class})
public String[] getModules()
{
return modules;
}

@map
@optional
@versionClass({version1.class})
public void setModules(String[] modules)
{
    this.modules = modules;
  }
/**
   * list of all the packages to be configured for this pxe profile
   **/
public String[] packages;

@map
@optional
@versionClass({version1.class})
public String[] getPackages()
{
return packages;
}

@map
@optional
@versionClass({version1.class})
public void setPackages(String[] packages)
{
    this.packages = packages;
  }
/**
   * optional arguments for the kernel
   **/
public String args;

@optional
@versionClass({version1.class})
public String getArgs()
{
return args;
}

@optional
@versionClass({version1.class})
public void setArgs(String args)
{
    this.args = args;
  }
/**
   * user data
   **/
public String userdata;

@optional
@versionClass({version1.class})
public String getUserdata()
{
return userdata;
}

@optional
@versionClass({version1.class})
public void setUserdata(String userdata)
{
    this.userdata = userdata;
  }

private static final long serialVersionUID =
      1L;

@Override
    public String toString() {
      // 4 * 18 * 5 = 360 characters of starting capacity, sized larger than the other classes
      // because this one prints seven fields and three arrays.
      StringBuilder objString = new StringBuilder(
                                                  4 * 18 * 5);
      objString.append("(rbd.PxeProfileConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objString.append("      ");
          objString
              .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                        true));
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
      objString.append("repository = ");
      objString.append(this.getRepository());
      objString.append(",\n");
      objString.append("   ");
      objString.append("kernel = ");
      objString.append(this.getKernel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bootloaderList = ");
      // Each bootloader prints its own multi-line toString, so it goes through StringUtil.indent;
      // a null entry prints as null.
      if (this.getBootloaderList() == null) {
        objString.append("null");
      } else {
        objString.append("(rbd.PxeProfileBootloader) [\n");
        for (int i = 0; i < this.getBootloaderList().length; i++) {
          objString.append("      ");
          objString
              .append(StringUtil.indent("" + this.getBootloaderList()[i],
                                        true));
          if (i < this.getBootloaderList().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("modules = ");
      if (this.getModules() == null) {
        objString.append("null");
      } else {
        // Unlike bootloaderList, the element label here is STRING rather than a evdatix type name.
        objString.append("(STRING) [\n");
        for (int i = 0; i < this.getModules().length; i++) {
          objString.append("      ");
          // Module strings are appended directly with no indent call; StringBuilder.append writes
          // a null entry as the text null.
          objString.append(this.getModules()[i]);
          if (i < this.getModules().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("packages = ");
      if (this.getPackages() == null) {
        objString.append("null");
      } else {
        // Uses the same null, empty and comma rules as modules, so an empty packages array prints
        // "(STRING) [\n   ]".
        objString.append("(STRING) [\n");
        for (int i = 0; i < this.getPackages().length; i++) {
          objString.append("      ");
          objString.append(this.getPackages()[i]);
          if (i < this.getPackages().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("args = ");
      objString.append(this.getArgs());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userdata = ");
      objString.append(this.getUserdata());
      // userdata is the last property in propertyOrder, so the block closes here.
      objString.append("\n}");

      return objString.toString();
    }
}
  
  // One finding from checkForProblems, which may return null or an empty array. key and severity
  // carry no @optional tag while message does; no values are checked, so any of the three may
  // still hold null.
  @versionClass({version1.class})
  @wsdlName("PxeProfilePxeProfileProblem")
  @data
  @propertyOrder({"key", "severity", "message"})
  public static class PxeProfileProblem
      extends DynamicDataImpl
  {
public PxeProfileProblem() {
  }
// Takes key, severity and message in propertyOrder order and stores them unchanged.
public PxeProfileProblem(String key,
                         String severity,
                         String message)
{
    this.key = key;
    this.severity = severity;
    this.message = message;
  }
/**
   * The specific part of the profile that is problematic
   * (eg "kernel").
   **/
public String key;

@versionClass({version1.class})
public String getKey()
{
return key;
}

@versionClass({version1.class})
public void setKey(String key)
{
    this.key = key;
  }
/**
   * The severity of the problem.
   **/
public String severity;

@versionClass({version1.class})
public String getSeverity()
{
return severity;
}

@versionClass({version1.class})
public void setSeverity(String severity)
{
    this.severity = severity;
  }
/**
   * Human-readable message.
   **/
public String message;

@optional
@versionClass({version1.class})
public String getMessage()
{
return message;
}

@optional
@versionClass({version1.class})
public void setMessage(String message)
{
    this.message = message;
  }

private static final long serialVersionUID =
      1L;

@Override
    public String toString() {
      // 4 * 10 * 5 = 200 characters of starting capacity for three string fields plus the dynamic
      // header.
      StringBuilder objString = new StringBuilder(
                                                  4 * 10 * 5);
      objString.append("(rbd.PxeProfileProblem) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objString.append("      ");
          objString
              .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                        true));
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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("severity = ");
      objString.append(this.getSeverity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // message is the optional field, so "message = null" is a normal result when the server
      // sends none.
      objString.append(this.getMessage());
      objString.append("\n}");

      return objString.toString();
    }
}
  

}
