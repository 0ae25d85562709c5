package com.vmware.sdk.toolkit.propertyContent;

import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.UnknownManagedObjectTypeException;
import com.vmware.sdk.toolkit.util.PropertyUtils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Expose compatible methods from PropertyUtils, design to provide a
 * "deep content" capability.
 */
public final class PropertyContent implements Serializable
{

   private static final long  serialVersionUID   = 945771837218827290L;
   private static final Log   log               = LogFactory.getLog(PropertyContent.class);
   /**
    * Array elements other than references are matched by the value of this property.
    */
   private static final String ARRAY_KEY         = "key";

   private final String name;
   private Object             data;

   private final Class<?> type;
   private final boolean   isArray;

   private final PropertyChangeCollector changeCollector;

   /**
    * Creates a PropertyContent.
    * @param name property name
    * @param mor owner
    * @param changeCollector change listener
    */
   public PropertyContent(String name, ManagedObjectReference mor, PropertyChangeCollector changeCollector)
   {
      Class<?> type = null;
      try
      {
         // get the property type
         String packageName = mor.getClass().getPackage().getName();
         // The owner class is looked up next to the reference's own package, not through a
         // service.
         Class<?> parentType = Class.forName(packageName + ".managedobject." + mor.getType());
         type = getPropertyType(parentType, name);
      }
      catch (ClassNotFoundException e)
      {
         log.error("mor.getType()", e);
         throw new UnknownManagedObjectTypeException(e);
      }
      catch (Exception e)
      {
         log.error(name, e);
         throw new RuntimeException(e);
      }

      this.name = name;
      // For an array property the element type is kept. For example, a Foo[] property stores type
      // Foo with isArray true.
      this.isArray = type.isArray();
      if (this.isArray)
      {
         this.type = type.getComponentType();
      }
      else
      {
         this.type = type;
      }

      this.changeCollector = changeCollector;
   }

   /**
    * Private constructor.
    * @param src property content to copy values from.
    */
   private PropertyContent(PropertyContent src)
   {
      this.name = src.name;
      this.type = src.type;
      this.isArray = src.isArray;
      // This copies only the reference to data. getSnapshot replaces it with a deep copy, so a
      // snapshot does not alias live content.
      this.data = src.data;
      this.changeCollector = src.changeCollector;
   }

   public PropertyContent getSnapshot(ObjectCopier copier)
   {
      PropertyContent newContent = new PropertyContent(this);
      newContent.data = copier.deepCopy(newContent.data);
      return newContent;
   }

   public Class<?> getType()
   {
      return this.type;
   }

   public String getName()
   {
      return this.name;
   }

   public boolean isArray()
   {
      return this.isArray;
   }

   /**
    * @return the stored data as java Object
    */
   public Object getData()
   {
      return this.data;
   }

   /**
    * @param path path
    * @param value object that should be added
    * @throws InvalidPropertyPathException on error
    */
   public void addToArray(String path, Object value) throws InvalidPropertyPathException
   {
      String[] paths = splitPaths(path);

      // The walk may create missing intermediate objects, as long as their types have no-arg
      // constructors.
      Object parent = getDirectParent(this, paths, 0, false);
      if (parent == null)
      {
         log.error("No direct parent found for path " + path);
         return;
      }
      String lastPath = paths[paths.length - 1];
      String[] pathAndkey = splitPath(lastPath);

      // Any key in the last segment is ignored here. Where the value lands is decided by its own
      // key.
      Object[] elements = (Object[]) getSimpleProperty(parent, pathAndkey[0]);

      Class<?> propType = getPropertyType(parent, pathAndkey[0]);
      Object[] newArray = addArrayObject(elements, value, propType);

      setSimpleProperty(parent, pathAndkey[0], newArray);
   }

   /**
    * @param path path
    * @throws InvalidPropertyPathException
    */
   public void removeFromArray(String path) throws InvalidPropertyPathException
   {
      String[] paths = splitPaths(path);

      // Removal never creates objects along the path.
      Object parent = getDirectParent(this, paths, 0, true);
      // null means there is no property. NO-OP in this case.
      if (parent == null)
      {
         return;
      }

      String lastPath = paths[paths.length - 1];
      // The last segment must carry a key, as in disks["d1"], because pathAndkey[1] is read below.
      String[] pathAndkey = splitPath(lastPath);

      Object[] elements = (Object[]) getSimpleProperty(parent, pathAndkey[0]);
      if (elements == null || elements.length == 0)
      {
         // Execution continues after this warning. The property is set back to what
         // removeArrayObject returns for the empty or null array.
         log.warn("Try to remove non-existing element : " + path);
      }

      Class<?> propType = getPropertyType(parent, pathAndkey[0]);
      Object[] newArray = removeArrayObject(elements, pathAndkey[1], propType);

      setSimpleProperty(parent, pathAndkey[0], newArray);
   }

   /** 
    * Assign a value to a named property (such as "databases[mydatabase].size").
    * If the value is null, removes the property.
    * 
    * @param path path
    * @param value new property value
    */
   public void assign(String path, Object value) throws InvalidPropertyPathException
   {
      String[] paths = splitPaths(path);
      Object parent = null;

      if (value == null)
      {
         // remove the property; do not create missing parents
         parent = getDirectParent(this, paths, 0, true);
      }
      else
      {
         parent = getDirectParent(this, paths, 0, false);
      }
      if (parent == null)
      {
         // no parent exists, nothing to remove
         return;
      }
      String lastPath = paths[paths.length - 1];
      // At the top level only the bare property name is accepted. A keyed or different first
      // segment is logged and ignored.
      if ((parent == this) && (!lastPath.equals(name)))
      {
         log.error("wrong assign : path=" + path + ", value=" + value);
         return;
      }

      String[] pathAndkey = splitPath(lastPath);

      if (pathAndkey.length > 1)
      {
         // array name[key]
         Object[] elements = (Object[]) getSimpleProperty(parent, pathAndkey[0]);
         // A non-null element is replaced in place without building a new array. A null value
         // removes the element, shortening the array.
         if (value == null)
         {
            setSimpleProperty(parent, pathAndkey[0],
               removeArrayObject(elements, pathAndkey[1], getPropertyType(parent, pathAndkey[0])));
         }
         else if (!replaceArrayObject(elements, pathAndkey[1], value))
         {
            log.error("Fail to find the keyed element : path=" + path);
         }
      }
      else
      {
         setSimpleProperty(parent, lastPath, value);
      }
   }

   /**
    * Removes a property (such as "databases[mydatabase].size").
    *
    * @param propertyPath propertyPath
    * @throws InvalidPropertyPathException
    */
   public void remove(String propertyPath) throws InvalidPropertyPathException
   {
      assign(propertyPath, null);
   }

   //////////////////////////////////////
   // private supporting methods
   //////////////////////////////////////

   private int getArrayElement(Object[] array, String key)
   {
      int index = -1;
      Class<?> type = null;

      // return -1 if array is null or empty
      if (array == null || array.length == 0)
      {
         return -1;
      }

      type = array.getClass().getComponentType();

      for (int i = 0; i < array.length; i++)
      {
         // MOR. compute index
         if (type != null && ManagedObjectReference.class.isAssignableFrom(type))
         {
            if (key.equals(array[i].toString()))
            {
               index = i;
               break;
            }
            continue;
         }

         // getting the key value
         try
         {
            if (key.equals(PropertyUtils.getSimpleProperty(array[i], ARRAY_KEY).toString()))
            {
               index = i;
               break;
            }
         }
         catch (IllegalAccessException e)
         {
            log.error(key, e);
            throw new RuntimeException(e);
         }
         catch (InvocationTargetException e)
         {
            log.error(key, e);
            throw new RuntimeException(e);
         }
         catch (NoSuchMethodException e)
         {
            break;
         }
      }

      return index;
   }

   /**
    * retrieve the path and key seperately
    *
    * @param path path
    * @return string array in ["path", "key"] format
    */
   private String[] splitPath(String path)
   {
      // Splits on "[" plus optional quotes, or on optional quotes plus "]". For example,
      // disks["d1"] gives [disks, d1] and size gives [size].
      return path.split("(\\[\"*)|(\"*\\])");
   }

   /**
    * Split propertypath into paths. The path separator is '.'. However
    * '.', inside the map's key with double quottes should not be used as
    * a separator.
    * @param propertyPath property path
    * @return an array of paths
    */
   private String[] splitPaths(String propertyPath)
   {
      // ex. foo.bar.somemap["key"].xxx
      return propertyPath.split("\\.(?!([^\\[]*\\\"))");
   }

   private Object createChildObject(Object parent, String property) throws InvalidPropertyPathException
   {
      Object child = null;
      try
      {
         Class<?> type = getPropertyType(parent, property);

         // Instantiate the value object
         child = type.newInstance();
         // The new child is attached to the parent before it is returned, so later steps modify
         // the live object.
         setSimpleProperty(parent, property, child);
      }
      catch (IllegalAccessException e)
      {
         log.error(property, e);
         throw new RuntimeException(e);
      }
      catch (InstantiationException e)
      {
         log.error(property, e);
         throw new RuntimeException(e);
      }
      return child;
   }

   /**
    * Walks the property paths down to the direct parent of the last path.
    * It also register the parent to a change collector if it's available.
    * @param src content object
    * @param paths property paths
    * @param index index of the current path
    * @param noCreateObject if true, do not create object.
    * @return direct parent. return null if noCreateObject == true and
    * there is no object.
    * @throws InvalidPropertyPathException on error
    */
   private Object getDirectParent(Object src, String[] paths, int index, boolean noCreateObject)
      throws InvalidPropertyPathException
   {
      Object child; //child

      // register parent if possible
      if (this.changeCollector != null)
      {
         if (src == this)
         {
            // if the source is this PropertyContent, change its inner(data)
            if (this.data != null)
            {
               this.changeCollector.addChangedObject(this.data);
            }
         }
         else
         {
            this.changeCollector.addChangedObject(src);
         }
      }

      if (index == paths.length - 1)
      {
         // Return the direct parent
         return src;
      }

      String path = paths[index];
      String[] pathAndKey = splitPath(path);
      String property = pathAndKey[0];
      // When src is this, any first segment yields data. The property name in the path is not
      // compared.
      child = getSimpleProperty(src, property);

      if (child == null)
      {
         // Exit abruptly if we don't need to create the object
         if (noCreateObject)
         {
            return null;
         }
         else
         {
            child = createChildObject(src, property);
         }
      }
      else if (child.getClass().isArray())
      { // array elements are addressed by key instead of index
         // An array can only be stepped into through a key, as in name[key]. A missing or
         // unmatched key throws InvalidPropertyPathException.
         if (pathAndKey.length != 2)
         {
            throwInvalidProperty(path);
         }
         String key = pathAndKey[1];
         int pos = getArrayElement((Object[]) child, key);
         if (pos == -1)
         {
            // Invalid path (key not found in array).
            throwInvalidProperty(path);
         }
         child = ((Object[]) child)[pos];
      }
      index++;
      return getDirectParent(child, paths, index, noCreateObject);
   }

   /**
    * Creates an array that can store a componentType objects.
    * @param type array type
    * @param len array length
    * @return created array
    */
   private Object[] newArray(Class<?> type, int len)
   {
      Class<?> componentType = type;
      if (type.isArray())
      {
         componentType = type.getComponentType();
      }

      // Reference arrays use the top-most ancestor below Object as their element type, so they can
      // hold any reference subtype.
      if (ManagedObjectReference.class.isAssignableFrom(componentType))
      {
         componentType = getDeepestBaseClass(componentType);
      }
      return (Object[]) Array.newInstance(componentType, len);
   }

   /**
    * cls must be a class other than Object. An interface or Object itself has no superclass and
    * fails.
    */
   private Class<?> getDeepestBaseClass(Class<?> cls)
   {
      Class<?> candidate = cls;
      Class<?> superClass = cls.getSuperclass();
      while (!superClass.equals(Object.class))
      {
         candidate = superClass;
         superClass = superClass.getSuperclass();
      }
      return candidate;
   }

   private boolean replaceArrayObject(Object[] array, String key, Object newObj)
   {
      int length;
      if ((array == null) || ((length = array.length) == 0))
      { // array is empty
         return false;
      }

      // replace the existing object if any
      for (int i = 0; i < length; i++)
      {
         // getting the key value
         try
         {
            if (!key.equals(PropertyUtils.getSimpleProperty(array[i], ARRAY_KEY).toString()))
            {
               continue;
            }
            array[i] = newObj;
            return true;
         }
         catch (Exception e)
         {
            if (log.isDebugEnabled())
            {
               log.debug("getSimpleProperty", e);
            }
         }
      }
      return false;
   }

   /**
    * A null or empty array yields a new one-element array. A duplicate reference, matched by
    * toString(), keeps the existing array unchanged. A duplicate key is replaced in place. An
    * unreadable key returns the array unchanged. Otherwise the value is appended, so a length of 3
    * becomes 4.
    */
   private Object[] addArrayObject(Object[] array, Object newObj, Class<?> type)
   {
      Object[] newArray = null;
      int length;
      if ((array == null) || ((length = array.length) == 0))
      { // array is empty
         newArray = newArray(type, 1);
         newArray[0] = newObj;
         return newArray;
      }

      Class<?> eleType = type.isArray() ? type.getComponentType() : type;
      // if no existing element, add it at the end of array.
      for (int i = 0; i < length; i++)
      {
         // MOR. compare by the string
         if (ManagedObjectReference.class.isAssignableFrom(eleType))
         {
            if (newObj.toString().equals(array[i].toString()))
            {
               log.warn("duplicated element : " + newObj);
               return array;
            }
            continue;
         }

         try
         {
            // key of the new element
            String key = PropertyUtils.getSimpleProperty(newObj, ARRAY_KEY).toString();

            if (key.equals(PropertyUtils.getSimpleProperty(array[i], ARRAY_KEY).toString()))
            {
               log.warn("duplicated element : " + newObj);
               array[i] = newObj;
               return array;
            }
         }
         catch (Exception e)
         {
            log.error("failed to get key ", e);
            return array;
         }
      }

      newArray = newArray(type, length + 1);
      System.arraycopy(array, 0, newArray, 0, length);

      newArray[length] = newObj;
      return newArray;
   }

   /**
    * Builds an array one element shorter. For example, removing "b" from [a, b, c] gives [a, c].
    * If length-1 slots fill without a match, the original array is returned. Elements whose key
    * cannot be read are kept.
    */
   private Object[] removeArrayObject(Object[] array, String key, Class<?> type)
   {
      if (array == null)
      {
         return array;
      }
      int length = array.length;
      if (length == 0)
      {
         return array;
      }

      Object[] newArray = newArray(type, length - 1);

      int count = 0;
      Class<?> eleType = type.isArray() ? type.getComponentType() : type;
      for (Object ele : array)
      {
         if (ManagedObjectReference.class.isAssignableFrom(eleType))
         {
            if (key.equals(ele.toString()))
            {
               continue;
            }
         }
         else
         {
            // getting the key value
            try
            {
               if (key.equals(PropertyUtils.getSimpleProperty(ele, ARRAY_KEY).toString()))
               {
                  continue;
               }
            }
            catch (IllegalAccessException e)
            {
               // fall through
            }
            catch (InvocationTargetException e)
            {
               // fall through
            }
            catch (NoSuchMethodException e)
            {
               // fall through
            }
         }
         if (count == length - 1)
         {
            // no matching element. return the same array
            return array;
         }
         newArray[count] = ele;
         ++count;
      }
      return newArray;
   }

   private void throwInvalidProperty(String name) throws InvalidPropertyPathException
   {
      InvalidPropertyPathException e = new InvalidPropertyPathException(name);
      throw e;
   }

   private Object getSimpleProperty(Object obj, String name)
      throws InvalidPropertyPathException
   {
      Object retVal = null;
      // The content object itself stands for its data, so name is ignored at the top level.
      if (obj == this)
      {
         retVal = this.data;
      }
      else
      {
         try
         {
            retVal = PropertyUtils.getSimpleProperty(obj, name);
         }
         catch (IllegalAccessException e)
         {
            throw new RuntimeException(e);
         }
         catch (InvocationTargetException e)
         {
            throw new RuntimeException(e);
         }
         catch (NoSuchMethodException e)
         {
            throwInvalidProperty(name);
         }
      }
      return retVal;
   }

   private void setSimpleProperty(Object obj, String name, Object value)
      throws InvalidPropertyPathException
   {
      if (obj == this)
      {
         this.data = value;
      }
      else
      {
         try
         {
            PropertyUtils.setSimpleProperty(obj, name, value);
         }
         catch (IllegalAccessException e)
         {
            throw new RuntimeException(e);
         }
         catch (InvocationTargetException e)
         {
            throw new RuntimeException(e);
         }
         catch (NoSuchMethodException e)
         {
            throwInvalidProperty(name);
         }
      }
   }

   private Class<?> getPropertyType(Object obj, String name)
      throws InvalidPropertyPathException
   {
      if (obj == this)
      {
         // For an array property this is the element type, which newArray turns into an array of
         // that type.
         return this.type;
      }
      else
      {
         return getPropertyType(obj.getClass(), name);
      }
   }

   /**
    * @param objType objType
    * @param propName propName
    * @return a property type
    * @throws InvalidPropertyPathException Thrown are property is not found.
    */
   private Class<?> getPropertyType(Class<?> objType, String propName)
      throws InvalidPropertyPathException
   {
      try
      {
         return PropertyUtils.getPropertyType(objType, propName);
      }
      catch (NoSuchMethodException e)
      {
         throw new InvalidPropertyPathException(propName);
      }
   }
}
