package com.vmware.vise.metadata;

import java.util.Map;

/** The description of an object model type, with its tags (for example userSearchable). */
public class TypeDescriptor {
   public String name;
   public String title;
   public String description;
   public Map<String, String> tags;
}
