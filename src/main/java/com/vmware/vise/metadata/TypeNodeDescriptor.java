package com.vmware.vise.metadata;

/**
 * Describes a type to a client that shows or edits its values: its name and its properties.
 */
public class TypeNodeDescriptor {
   public String name;
   public String title;
   public String description;
   public PropertyNodeDescriptor[] properties;
   /** Hints for the editor, by name. */
   public java.util.Map<String, String> tags;
}
