package com.vmware.vdi.vlsi.server;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The base of the classes that carry a binding type's members to and from the DAL, each member
 * stored under the attribute that its path names ("base.a"). A query's filter over the members
 * becomes a DAL filter over those attributes: a value is compared with the stored one as the
 * binding holds it (an array with a stored list in order, with a stored set as a set; calendars by
 * time), Contains asks a stored string for the substring or a stored collection for the element,
 * StartsWith a stored string for the prefix, Between a stored comparable for fromValue <= it <=
 * toValue. A member that names no attribute is an InvalidArgument fault.
 */
public abstract class ServerUtil {

   /** The DAL filter of the query's filter, null (all entities) for none. */
   public AttrFilter toAttrFilter(DALEntityDefinition def, QueryFilter.Filter filter) {
      if (filter == null) {
         return null;
      }
      if (filter instanceof QueryFilter.And) {
         return AttrFilter.And(toAttrFilters(def, ((QueryFilter.And) filter).filters));
      }
      if (filter instanceof QueryFilter.Or) {
         return AttrFilter.Or(toAttrFilters(def, ((QueryFilter.Or) filter).filters));
      }
      if (filter instanceof QueryFilter.Not) {
         return AttrFilter.Not(toAttrFilter(def, ((QueryFilter.Not) filter).filter));
      }
      QueryFilter.MemberFilter member = (QueryFilter.MemberFilter) filter;
      @SuppressWarnings("unchecked")
      AttrDefn<Object> attr = (AttrDefn<Object>) def.getAttrDefn(member.getMemberName());
      if (attr == null) {
         throw FaultUtil.createInvalidArgument(member.getMemberName(), "No member of the queried type is named %s",
               member.getMemberName());
      }
      if (filter instanceof QueryFilter.Between) {
         final Object from = ((QueryFilter.Between) filter).fromValue;
         final Object to = ((QueryFilter.Between) filter).toValue;
         return AttrFilter.Matches(attr,
               stored -> stored != null && compare(stored, from) >= 0 && compare(stored, to) <= 0);
      }
      final Object value = ((QueryFilter.ValueFilter) filter).getValue();
      if (filter instanceof QueryFilter.Equals) {
         return AttrFilter.Matches(attr, stored -> same(stored, value));
      }
      if (filter instanceof QueryFilter.NotEquals) {
         return AttrFilter.Matches(attr, stored -> !same(stored, value));
      }
      if (filter instanceof QueryFilter.Contains) {
         return AttrFilter.Matches(attr, stored -> stored instanceof String && value instanceof String
               ? ((String) stored).contains((String) value)
               : stored instanceof Collection && ((Collection<?>) stored).contains(value));
      }
      return AttrFilter.Matches(attr, stored -> stored instanceof String && value instanceof String
            && ((String) stored).startsWith((String) value));
   }

   private List<AttrFilter> toAttrFilters(DALEntityDefinition def, QueryFilter.Filter[] filters) {
      List<AttrFilter> result = new ArrayList<AttrFilter>();
      if (filters != null) {
         for (QueryFilter.Filter f : filters) {
            result.add(toAttrFilter(def, f));
         }
      }
      return result;
   }

   private static boolean same(Object stored, Object value) {
      if (value instanceof Object[] && stored instanceof Set) {
         return stored.equals(new HashSet<Object>(Arrays.asList((Object[]) value)));
      }
      if (value instanceof Object[] && stored instanceof List) {
         return stored.equals(Arrays.asList((Object[]) value));
      }
      if (value instanceof Calendar && stored instanceof Calendar) {
         return ((Calendar) value).getTimeInMillis() == ((Calendar) stored).getTimeInMillis();
      }
      if (value instanceof Number && stored instanceof Number) {
         return ((Number) value).longValue() == ((Number) stored).longValue();
      }
      return Objects.equals(stored, value);
   }

   /** Negative, zero or positive as stored is below, at or above the bound; an unset bound always passes. */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static int compare(Object stored, Object bound) {
      if (bound == null) {
         return 0;
      }
      if (stored instanceof Number && bound instanceof Number) {
         return Long.compare(((Number) stored).longValue(), ((Number) bound).longValue());
      }
      if (stored instanceof Comparable && stored.getClass().isInstance(bound)) {
         return ((Comparable) stored).compareTo(bound);
      }
      throw FaultUtil.createInvalidArgument("filter", "A %s cannot be compared with a %s",
            stored.getClass().getSimpleName(), bound.getClass().getSimpleName());
   }
}
