package com.vmware.vim.constants.vim.host;

/**
* This data object type describes the relationship between the software package
and one other package. The constraint describes the relation between
this object and the package identified by name, and the optional version
attribute.
*/
public final
class SOFTWARE_PACKAGE_RELATION
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:Relation";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "Relation";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String CONSTRAINT;

   /**
   * Fully qualified property name
   */
   public final String NAME;

   /**
   * Fully qualified property name
   */
   public final String VERSION;


   /**
   * Constructor
   */
   public
   SOFTWARE_PACKAGE_RELATION(String parent_)
   {
      // One builder serves depends, conflicts and replaces, and only the parent differs. Parent
      // "pkg.replaces" gives "pkg.replaces.constraint", "pkg.replaces.name" and
      // "pkg.replaces.version".
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      CONSTRAINT = parent_ + ".constraint";
      NAME = parent_ + ".name";
      VERSION = parent_ + ".version";
   }
}
