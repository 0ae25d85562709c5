package com.vmware.vise.metadata;

/** The description of a property of an object model type, as the search service lists it. */
public class PropertyDescriptor {
   public String name;
   public String title;
   public String description;
   public boolean isOptional;
   /** The name of the type (provider) that holds the property. */
   public String providerName;
   public String valueTypeName;
}
