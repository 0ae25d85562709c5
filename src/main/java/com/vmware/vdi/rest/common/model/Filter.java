package com.vmware.vdi.rest.common.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;

/**
 * The search filter of a list call: a tree of filters on a model's fields (Equals, NotEquals,
 * Contains, StartsWith, Between) joined by And and Or. FilterHelper turns it into a predicate over
 * the models, EventQueryFilterHelper into the WHERE condition of an event query. A call gives it as
 * JSON in its filter parameter, each filter named by its type: {"type":"And","filters":[{"type":
 * "Equals","name":"pod_id","value":"..."}]}; a Between filter has from_value and to_value.
 */
public final class Filter {

   private Filter() {
   }

   /** Any filter; its type is the name the API gives it ("Equals", "And", ...). */
   @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
   @JsonSubTypes({
         @JsonSubTypes.Type(value = AndFilter.class, name = "And"),
         @JsonSubTypes.Type(value = OrFilter.class, name = "Or"),
         @JsonSubTypes.Type(value = EqualsFilter.class, name = "Equals"),
         @JsonSubTypes.Type(value = NotEqualsFilter.class, name = "NotEquals"),
         @JsonSubTypes.Type(value = ContainsFilter.class, name = "Contains"),
         @JsonSubTypes.Type(value = StartsWithFilter.class, name = "StartsWith"),
         @JsonSubTypes.Type(value = BetweenFilter.class, name = "Between") })
   public abstract static class BaseFilter {
      private final String type;

      protected BaseFilter(String type) {
         this.type = type;
      }

      public String getType() {
         return type;
      }
   }

   /** A filter on one field of the model (a dotted name walks nested fields). */
   public abstract static class FieldFilters extends BaseFilter {
      private String name;

      protected FieldFilters(String type) {
         super(type);
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   /** A field filter compared with one value. */
   public abstract static class SingleMemberValueFilters extends FieldFilters {
      private Object value;

      protected SingleMemberValueFilters(String type) {
         super(type);
      }

      public Object getValue() {
         return value;
      }

      public void setValue(Object value) {
         this.value = value;
      }
   }

   /** Filters joined together. */
   public abstract static class ChainFilters extends BaseFilter {
      private List<BaseFilter> filters;

      protected ChainFilters(String type) {
         super(type);
      }

      public List<BaseFilter> getFilters() {
         return filters;
      }

      public void setFilters(List<BaseFilter> filters) {
         this.filters = filters;
      }
   }

   public static class AndFilter extends ChainFilters {
      public AndFilter() {
         super("And");
      }
   }

   public static class OrFilter extends ChainFilters {
      public OrFilter() {
         super("Or");
      }
   }

   public static class EqualsFilter extends SingleMemberValueFilters {
      public EqualsFilter() {
         super("Equals");
      }
   }

   public static class NotEqualsFilter extends SingleMemberValueFilters {
      public NotEqualsFilter() {
         super("NotEquals");
      }
   }

   public static class ContainsFilter extends SingleMemberValueFilters {
      public ContainsFilter() {
         super("Contains");
      }
   }

   public static class StartsWithFilter extends SingleMemberValueFilters {
      public StartsWithFilter() {
         super("StartsWith");
      }
   }

   /** A field between two values, both included. */
   public static class BetweenFilter extends FieldFilters {
      private Object fromValue;
      private Object toValue;

      public BetweenFilter() {
         super("Between");
      }

      public Object getFromValue() {
         return fromValue;
      }

      public void setFromValue(Object fromValue) {
         this.fromValue = fromValue;
      }

      public Object getToValue() {
         return toValue;
      }

      public void setToValue(Object toValue) {
         this.toValue = toValue;
      }
   }
}
