package com.vmware.vsphere.client.library.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.model.DerivedProperty;
import com.vmware.cis.data.model.PredicateProperty;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.PropertyParam;
import com.vmware.cis.data.model.QueryModel;
import com.vmware.cis.data.model.Relationship;
import com.vmware.content.Library;
import com.vmware.content.library.Item;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vsphere.client.util.uri.UriSchemeUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The data model of the content libraries and their items for the data service: the objects
 * are "urn:vri:com.vmware.content.Library:&lt;id&gt;" and "urn:vri:com.vmware.content.library.Item:&lt;id&gt;",
 * read from the content-library services. A property "&lt;model&gt;/&lt;path&gt;" (model
 * com.vmware.content.LibraryModel or com.vmware.content.library.ItemModel; "@modelKey" the object
 * itself) is a path into the object's model, else a property that an extended query model
 * ({@link QueryModel}) of that model defines: a field reached through a {@link Relationship}
 * ("ItemModel/libraryId~": the items whose libraryId is this object's id), a predicate or a
 * derived property. Queries select by identity, by property, by relation and by their AND/OR.
 */
@type(LibraryDataProviderAdapter.LIBRARY_TYPE + "," + LibraryDataProviderAdapter.ITEM_TYPE)
public class LibraryDataProviderAdapter implements DataProviderAdapter {

   public static final String LIBRARY_TYPE = "com.vmware.content.Library";
   public static final String ITEM_TYPE = "com.vmware.content.library.Item";
   private static final String MODEL_KEY = "@modelKey";

   private final Library _libraryService;
   private final Item _itemService;
   private final Class<?>[] _queryModels;

   /**
    * @param queryModels the extended query models ({@link QueryModel} classes)
    */
   public LibraryDataProviderAdapter(Library libraryService, Item itemService,
         Class<?>[] queryModels) {
      _libraryService = libraryService;
      _itemService = itemService;
      _queryModels = queryModels;
   }

   /** The reference of a library or item. */
   public static URI reference(String type, String id) {
      return DefaultUriSchemeUtil.createUri(type, id);
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      Response response = new Response();
      response.resultSet = new ResultSet[request.querySpec.length];
      for (int i = 0; i < request.querySpec.length; i++) {
         response.resultSet[i] = query(request.querySpec[i]);
      }
      return response;
   }

   private ResultSet query(QuerySpec querySpec) {
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = querySpec.name;
      try {
         Set<Object> objects = select(querySpec.resourceSpec.constraint);
         List<ResultItem> items = new ArrayList<ResultItem>();
         for (Object object : objects) {
            ResultItem item = new ResultItem();
            item.resourceObject = object;
            List<PropertyValue> values = new ArrayList<PropertyValue>();
            PropertySpec[] specs = querySpec.resourceSpec.propertySpecs;
            for (PropertySpec spec : specs == null ? new PropertySpec[0] : specs) {
               for (String name : spec.propertyNames == null ? new String[0] : spec.propertyNames) {
                  PropertyValue value = new PropertyValue();
                  value.resourceObject = object;
                  value.propertyName = name;
                  try {
                     value.value = value(object, name);
                  } catch (UnknownProperty e) {
                     // left to the data service's other providers
                     continue;
                  }
                  values.add(value);
               }
            }
            item.properties = values.toArray(new PropertyValue[values.size()]);
            items.add(item);
         }
         resultSet.items = items.toArray(new ResultItem[items.size()]);
         resultSet.totalMatchedObjectCount = items.size();
      } catch (Exception e) {
         resultSet.error = e;
      }
      return resultSet;
   }

   private Set<Object> select(Constraint constraint) throws Exception {
      Set<Object> result = new LinkedHashSet<Object>();
      if (constraint instanceof ObjectIdentityConstraint) {
         result.add(((ObjectIdentityConstraint) constraint).target);
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         for (Object object : objects(pc.targetType)) {
            if (matches(value(object, pc.propertyName), pc.comparator, pc.comparableValue)) {
               result.add(object);
            }
         }
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         Set<Object> related = select(rc.constraintOnRelatedObject);
         if (rc.hasInverseRelation) {
            for (Object object : related) {
               for (Object target : asList(value(object, rc.relation))) {
                  if (rc.targetType == null
                        || rc.targetType.equals(QueryUtil.getReferenceType(target))) {
                     result.add(target);
                  }
               }
            }
         } else {
            for (Object object : objects(rc.targetType)) {
               for (Object target : asList(value(object, rc.relation))) {
                  if (related.contains(target)) {
                     result.add(object);
                  }
               }
            }
         }
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint) constraint;
         boolean first = true;
         for (Constraint nested : composite.nestedConstraints) {
            Set<Object> selected = select(nested);
            if (first || composite.conjoiner == Conjoiner.OR) {
               result.addAll(selected);
            } else {
               result.retainAll(selected);
            }
            first = false;
         }
      } else {
         result.addAll(objects(constraint.targetType));
      }
      return result;
   }

   /** The libraries, or the items of all libraries. */
   private List<Object> objects(String type) {
      List<Object> objects = new ArrayList<Object>();
      for (String libraryId : _libraryService.list()) {
         if (LIBRARY_TYPE.equals(type)) {
            objects.add(reference(LIBRARY_TYPE, libraryId));
         } else if (ITEM_TYPE.equals(type)) {
            for (String itemId : _itemService.list(libraryId)) {
               objects.add(reference(ITEM_TYPE, itemId));
            }
         }
      }
      return objects;
   }

   /** The value of a property of a library or item. */
   Object value(Object object, String property) throws Exception {
      String type = QueryUtil.getReferenceType(object);
      String model = type + "Model";
      String path = property.startsWith(model + "/") ? property.substring(model.length() + 1)
            : property;
      if (MODEL_KEY.equals(path)) {
         return object;
      }
      String id = UriSchemeUtil.getId((URI) object);
      Object modelObject = LIBRARY_TYPE.equals(type) ? _libraryService.get(id)
            : _itemService.get(id);
      String first = path.split("/")[0];
      if (getter(modelObject.getClass(), first) != null) {
         Object current = modelObject;
         for (String step : path.split("/")) {
            Method getter = current == null ? null : getter(current.getClass(), step);
            current = getter == null ? null : getter.invoke(current);
         }
         return current;
      }
      for (Class<?> queryModel : _queryModels) {
         QueryModel annotation = queryModel.getAnnotation(QueryModel.class);
         if (annotation == null || !model.equals(annotation.value())) {
            continue;
         }
         Object extended = extendedValue(queryModel, object, first);
         if (extended != NONE) {
            return extended;
         }
      }
      throw new UnknownProperty("No property " + property + " of " + type);
   }

   /** A property that neither the model nor its extended query models define. */
   private static final class UnknownProperty extends IllegalArgumentException {
      private static final long serialVersionUID = 1L;

      UnknownProperty(String message) {
         super(message);
      }
   }

   private static final Object NONE = new Object();

   private Object extendedValue(Class<?> queryModel, Object object, String name) throws Exception {
      for (Field field : queryModel.getFields()) {
         Property property = field.getAnnotation(Property.class);
         if (!field.getName().equals(name) || property == null) {
            continue;
         }
         Relationship relationship = field.getAnnotation(Relationship.class);
         if (relationship == null) {
            return value(object, property.value());
         }
         List<Object> values = new ArrayList<Object>();
         for (Object related : related(object, relationship.value()[0], property.value())) {
            values.add(value(related, property.value()));
         }
         if (field.getType().isArray()) {
            Object array = Array.newInstance(field.getType().getComponentType(), values.size());
            for (int i = 0; i < values.size(); i++) {
               Array.set(array, i, values.get(i));
            }
            return array;
         }
         return values.isEmpty() ? null : values.get(0);
      }
      String getterName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (Method method : queryModel.getMethods()) {
         if (!method.getName().equals(getterName) || !Modifier.isStatic(method.getModifiers())) {
            continue;
         }
         if (method.isAnnotationPresent(PredicateProperty.class)) {
            PropertyPredicate predicate = (PropertyPredicate) method.invoke(null);
            return matches(value(object, predicate.getProperty()),
                  predicate.getOperator() == PropertyPredicate.ComparisonOperator.EQUAL
                        ? Comparator.EQUALS : Comparator.NOT_EQUALS,
                  predicate.getComparableValue());
         }
         if (method.isAnnotationPresent(DerivedProperty.class)) {
            Object[] arguments = new Object[method.getParameterCount()];
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < arguments.length; i++) {
               for (Annotation annotation : annotations[i]) {
                  if (annotation instanceof PropertyParam) {
                     arguments[i] = value(object, ((PropertyParam) annotation).value());
                  }
               }
            }
            return method.invoke(null, arguments);
         }
      }
      return NONE;
   }

   /**
    * The objects a relationship reaches: "Model/property~" the objects of the model's type whose
    * property is the object's id; "Model/property" the object of the target property's model
    * whose id the object's property holds.
    */
   private List<Object> related(Object object, String relationship, String targetProperty)
         throws Exception {
      List<Object> related = new ArrayList<Object>();
      boolean inverse = relationship.endsWith("~");
      String relation = inverse ? relationship.substring(0, relationship.length() - 1)
            : relationship;
      if (inverse) {
         String model = relation.substring(0, relation.indexOf('/'));
         String type = model.substring(0, model.length() - "Model".length());
         String id = UriSchemeUtil.getId((URI) object);
         for (Object candidate : objects(type)) {
            if (id.equals(value(candidate, relation))) {
               related.add(candidate);
            }
         }
      } else {
         String targetModel = targetProperty.substring(0, targetProperty.indexOf('/'));
         Object id = value(object, relation);
         if (id != null) {
            related.add(reference(targetModel.substring(0,
                  targetModel.length() - "Model".length()), id.toString()));
         }
      }
      return related;
   }

   private static Method getter(Class<?> type, String name) {
      String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (String prefix : new String[] { "get", "is" }) {
         try {
            return type.getMethod(prefix + suffix);
         } catch (NoSuchMethodException e) {
            // try the next form
         }
      }
      return null;
   }

   private static boolean matches(Object value, Comparator comparator, Object comparable) {
      String text = value instanceof ApiEnumeration ? ((ApiEnumeration<?>) value).name()
            : value == null ? null : value.toString();
      String other = comparable instanceof ApiEnumeration
            ? ((ApiEnumeration<?>) comparable).name()
            : comparable == null ? null : comparable.toString();
      switch (comparator == null ? Comparator.EQUALS : comparator) {
         case EQUALS:
            return Objects.equals(text, other);
         case NOT_EQUALS:
            return !Objects.equals(text, other);
         case CONTAINS:
            return text != null && other != null && text.contains(other);
         case STARTS_WITH:
            return text != null && other != null && text.startsWith(other);
         default:
            throw new UnsupportedOperationException("Comparator not supported: " + comparator);
      }
   }

   private static List<Object> asList(Object value) {
      List<Object> list = new ArrayList<Object>();
      if (value instanceof Collection<?>) {
         list.addAll((Collection<?>) value);
      } else if (value != null && value.getClass().isArray()) {
         for (int i = 0; i < Array.getLength(value); i++) {
            list.add(Array.get(value, i));
         }
      } else if (value != null) {
         list.add(value);
      }
      return list;
   }
}
