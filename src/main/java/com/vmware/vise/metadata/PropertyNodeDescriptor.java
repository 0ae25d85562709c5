package com.vmware.vise.metadata;

import java.util.Map;

/**
 * Describes a property to a client that shows or edits it: its name, title and description, the
 * name of its value type or the type itself, whether it is read only or optional, and tags for
 * the editor (for instance createPassword).
 */
public class PropertyNodeDescriptor {
   public String name;
   public String title;
   public String description;
   public String valueTypeName;
   public TypeNodeDescriptor valueType;
   public boolean immutable;
   public boolean isOptional;
   public Map<String, String> tags;
   /** The restrictions of the property's values, null when none. */
   public com.vmware.vise.data.common.XSFacet[] staticValueSpace;
}
