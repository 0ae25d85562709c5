/*
 * Turns the managed objects in a list view into ViewProperty arrays by running the template's
 * compiled query paths with JXPath. getProperty runs every template expression against one object
 * and pairs each matched pointer's path detail with its value as a PropertyDetail. getProperties
 * does the same for each root object. A custom property cache is reset around the run and cleared
 * afterwards only when this call reset it.
 */
package com.vmware.sdk.toolkit.view;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.CustomPropertyManager;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;
import com.vmware.sdk.toolkit.propertyFilter.FilterSpecTemplate;
import com.vmware.sdk.toolkit.util.JXPathUtil;
import com.vmware.sdk.toolkit.util.PathDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.JXPathCompiledExpression;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Step;

public class ObjectListViewContentImpl extends ViewContentImpl implements ObjectListViewContent {
   private final FilterSpecTemplate template;
   
   public ObjectListViewContentImpl(PropertyFilterSpec spec, CachedManagedObjectFactory factory, PropertyContentManager contentManager, FilterSpecTemplate template)
   {
      super(spec, factory, contentManager);
      this.template = template;
   }

   /**
    * pointers and value are parallel lists: index i of one goes with index i of the other, so
    * value must be at least as long as pointers.
    */
   protected ViewProperty createViewProperty(String propertyPath, List<List<PathDetail>> pointers, List<Object> value)
   {      
      ArrayList<PropertyDetail> pds = new ArrayList<PropertyDetail> ();
      for (int i = 0, size = pointers.size(); i < size; i++) {
         PropertyDetail pd = new PropertyDetail(pointers.get(i), value.get(i));
         pds.add(pd);
      }
      ViewProperty vp = new ViewProperty(propertyPath, pds);
      return vp;
   }
      
   /**
    * Keyed by root object; each root is passed to getProperty as its own reference.
    */
   public Map<ManagedObject, ViewProperty[]> getProperties () {
      Map<ManagedObject, ViewProperty[]> map = new HashMap<ManagedObject, ViewProperty[]> ();
      
      ManagedObject[] roots = getRootManagedObject();
      for (ManagedObject mo : roots) {
         map.put(mo, getProperty(mo));
      }
      return map;
   }

   public ViewProperty[] getProperty(ManagedObjectReference mor) {
      ManagedObject mo = getManagedObject(mor);
      JXPathContext context = JXPathUtil.newContext(mo);
      // Records whether this call reset the cache, so the finally block clears it only in that
      // case.
      boolean reset = CustomPropertyManager.resetPropertyCache(mo);
      try {
         List<Object> result = null;
         List<List<PathDetail>> pointers = null;
         HashMap<String, Step[]> expressionMap = template.getCompiledExpression();
         int size = expressionMap.size();
         // One slot per template expression, filled in HashMap iteration order. Example: three
         // expressions give three ViewProperty entries even if one matches nothing, and that entry
         // then has an empty detail list.
         ViewProperty[] content = new ViewProperty[size];
         int count = 0;
         Set<Map.Entry<String, Step[]>> entries = expressionMap.entrySet();
         for (Map.Entry<String, Step[]> entry : entries) {
            result = new ArrayList<Object>();
            pointers = new ArrayList<List<PathDetail>>();
            // Builds a relative location path from the precompiled steps so it runs against the
            // object's context; the map key serves as the expression text.
            LocationPath loc = new LocationPath(false, entry.getValue());
            CompiledExpression ex = new JXPathCompiledExpression(entry.getKey(), loc);
            Iterator<?> it = ex.iteratePointers(context);
            while (it.hasNext()) {
               Pointer pointer = (Pointer) it.next();
               Object value = pointer.getValue();
               // Path detail and value are added together, which keeps the two lists aligned for
               // createViewProperty.
               pointers.add(JXPathUtil.asPathDetail(pointer));
               result.add(value);
            }
            ViewProperty property = createViewProperty(entry.getKey(), pointers, result);
            content[count] = property;
            count++;
         }
         return content;
      }
      finally {
         if (reset) {
            CustomPropertyManager.clearPropertyCache();
         }
      }
   }
   
}
