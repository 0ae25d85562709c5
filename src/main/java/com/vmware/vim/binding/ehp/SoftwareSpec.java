/*
 * Declares a nested data model for a software specification. It has a required base image, an
 * optional add-on, and optional keyed maps of components and solutions, and each solution points
 * to a spec with a version and a list of component strings. Every interface here extends
 * DynamicData and has nothing but getter and setter pairs, so a caller builds a spec by setting
 * properties and reads them back the same way. The annotations give the WSDL type name, the order
 * of properties and which properties may be absent. Every type and accessor is tagged with the
 * version1 version class.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.ehp.version.version1.class)
@wsdlName("SoftwareSpec")
@data
@propertyOrder( {
      "baseImage",
      "addOn",
      "components",
      "solutions"
})
public interface SoftwareSpec extends com.vmware.vim.binding.evdatix.DynamicData {
   // The getter and setter of a property carry the same annotations, so changing one property's
   // tags means changing both methods.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public com.vmware.vim.binding.ehp.SoftwareSpec.BaseImageSpec getBaseImage();

   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public void setBaseImage(com.vmware.vim.binding.ehp.SoftwareSpec.BaseImageSpec baseImage);

   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public com.vmware.vim.binding.ehp.SoftwareSpec.AddOnSpec getAddOn();

   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public void setAddOn(com.vmware.vim.binding.ehp.SoftwareSpec.AddOnSpec addOn);

   // Marked both @map and @optional: the array holds Component entries whose key and value form
   // map entries, and the whole property may be absent.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public com.vmware.vim.binding.ehp.SoftwareSpec.Component[] getComponents();

   @map
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public void setComponents(
         com.vmware.vim.binding.ehp.SoftwareSpec.Component[] components);

   // Also a keyed map, but each entry's value is a SolutionSpec object rather than a string.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public com.vmware.vim.binding.ehp.SoftwareSpec.Solution[] getSolutions();

   @map
   @optional
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   public void setSolutions(
         com.vmware.vim.binding.ehp.SoftwareSpec.Solution[] solutions);

   // Carries a single version string with no @optional, so a base image always has a version.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecBaseImageSpec")
   @data
   @propertyOrder("version")
   public interface BaseImageSpec extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getVersion();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setVersion(java.lang.String version);
   }

   // Pairs a name with a version, and neither is optional, although the addOn property that holds
   // this type is.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecAddOnSpec")
   @data
   @propertyOrder( {
         "name",
         "version"
   })
   public interface AddOnSpec extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getName();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setName(java.lang.String name);

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getVersion();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setVersion(java.lang.String version);
   }

   // One entry of the components map: the key is required while the value may be absent, so an
   // entry can name a component without giving it a value.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecComponent")
   @data
   @propertyOrder( {
         "key",
         "value"
   })
   public interface Component extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getKey();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setKey(java.lang.String key);

      // Only this getter and its setter are @optional inside Component.
      @optional
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getValue();

      @optional
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setValue(java.lang.String value);
   }

   // A map entry like Component, except that its value is a required SolutionSpec, which gives
   // solutions a nested structure that components lack.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecSolution")
   @data
   @propertyOrder( {
         "key",
         "value"
   })
   public interface Solution extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getKey();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setKey(java.lang.String key);

      // Unlike Component's value, this carries no @optional, so every Solution entry must hold a
      // spec.
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public com.vmware.vim.binding.ehp.SoftwareSpec.SolutionSpec getValue();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setValue(com.vmware.vim.binding.ehp.SoftwareSpec.SolutionSpec value);
   }

   // Holds a version and a @list of SolutionComponentSpec; unlike the top-level components map,
   // this is an ordered list and is not marked optional.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecSolutionSpec")
   @data
   @propertyOrder( {
         "version",
         "components"
   })
   public interface SolutionSpec extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getVersion();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setVersion(java.lang.String version);

      // Marked @list rather than @map, because its elements have a single component string and no
      // key.
      @list
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public com.vmware.vim.binding.ehp.SoftwareSpec.SolutionComponentSpec[] getComponents();

      @list
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setComponents(
            com.vmware.vim.binding.ehp.SoftwareSpec.SolutionComponentSpec[] components);
   }

   // Wraps one required component string, so a solution refers to each component by that string
   // alone.
   @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
   @wsdlName("SoftwareSpecSolutionComponentSpec")
   @data
   @propertyOrder("component")
   public interface SolutionComponentSpec extends com.vmware.vim.binding.evdatix.DynamicData {
      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public java.lang.String getComponent();

      @versionClass(com.vmware.vim.binding.ehp.version.version1.class)
      public void setComponent(java.lang.String component);
   }
}
