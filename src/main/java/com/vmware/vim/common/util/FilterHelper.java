/*
 * Static helpers that build ResourceModelTypes query objects: single filters (by ID, by type, or
 * by a property that must equal a value), union and intersection composites of those filters, and
 * a QuerySpec that wraps a filter together with the requested properties. Other helpers convert
 * between ManagedObjectReference, ManagedEntityProperties and TypedID, using CisIdConverter for
 * global IDs, and read typed fields out of StructValue results. Each builder pairs the field it
 * fills with the matching FilterType (ID, PROPERTY, COMPOSITE or TYPE). The class holds no state.
 */
package com.vmware.vim.common.util;

import com.vmware.cis.data.legacy.ResourceModelTypes.CompositeFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.CompositeFilter.CompositeOperator;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyFilter.ComparableType;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyFilter.ComparisonOperator;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter.FilterType;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterHelper {

   /**
    * Names of the fields that getTypedIdFromMorefStructValue reads from a reference struct.
    */
   public static final String MOREF_TYPE = "type";
   public static final String MOREF_VALUE = "value";
   public static final String MOREF_GUID = "serverGuid";

   /**
    * Builds a filter for exactly one resource; getResourceFromRef gives the same result when it
    * starts from a moref.
    */
   public static ResourceFilter getIdFilter(TypedID id) {
      ResourceFilter rf = new ResourceFilter();
      rf.setResourceId(id);
      rf.setFilterType(FilterType.ID);
      return rf;
   }

   /**
    * The path uses the EntityPropertyConstants form. For example,
    * propEqualStringFilter(VM_NAME_PROPERTY, "web01") matches VMs named "web01". The comparable
    * type is set to STRING to match the string slot that is filled.
    */
   public static ResourceFilter propEqualStringFilter(String propertyPath,
         String value) {
      PropertyFilter pf = new PropertyFilter();
      pf.setProperty(propertyPath);
      pf.setComparableString(value);
      pf.setOperator(ComparisonOperator.EQUAL);
      pf.setComparableType(ComparableType.STRING);
      ResourceFilter rf = new ResourceFilter();
      rf.setPropertyFilter(pf);
      rf.setFilterType(FilterType.PROPERTY);
      return rf;
   }

   /**
    * Same shape as propEqualStringFilter, but it fills the Boolean slot and sets the type to
    * BOOLEAN.
    */
   public static ResourceFilter propEqualBoolFilter(String propertyPath,
         Boolean value) {
      PropertyFilter pf = new PropertyFilter();
      pf.setProperty(propertyPath);
      pf.setComparableBoolean(value);
      pf.setOperator(ComparisonOperator.EQUAL);
      pf.setComparableType(ComparableType.BOOLEAN);
      ResourceFilter rf = new ResourceFilter();
      rf.setPropertyFilter(pf);
      rf.setFilterType(FilterType.PROPERTY);
      return rf;
   }

   /**
    * Compares a reference-valued property against an entity ID. For example, with VM_HOST_PROPERTY
    * and a host's TypedID it matches the VMs on that host.
    */
   public static ResourceFilter propEqualIdFilter(String propertyPath,
         TypedID id) {
      PropertyFilter pf = new PropertyFilter();
      pf.setProperty(propertyPath);
      pf.setComparableId(id);
      pf.setOperator(ComparisonOperator.EQUAL);
      pf.setComparableType(ComparableType.ID);
      ResourceFilter rf = new ResourceFilter();
      rf.setPropertyFilter(pf);
      rf.setFilterType(FilterType.PROPERTY);
      return rf;
   }

   /**
    * Arrays.asList gives a fixed-size list backed by the varargs array, and the composite stores
    * that list.
    */
   public static ResourceFilter unionFilter(ResourceFilter... rf) {
      return unionFilter(Arrays.asList(rf));
   }

   public static ResourceFilter unionFilter(List<ResourceFilter> rf) {
      CompositeFilter cf = new CompositeFilter();
      cf.setOperator(CompositeFilter.CompositeOperator.UNION);
      cf.setFilters(rf);
      ResourceFilter filter = new ResourceFilter();
      filter.setCompositeFilter(cf);
      filter.setFilterType(FilterType.COMPOSITE);
      return filter;
   }

   /**
    * Unlike unionFilter, there is only a varargs form. For example,
    * intersectFilter(allEntitiesOfType("VirtualMachine"),
    * propEqualBoolFilter(VM_TEMPLATE_PROPERTY, false)) combines a type filter and a property
    * filter under INTERSECT.
    */
   public static ResourceFilter intersectFilter(ResourceFilter... rf) {
      CompositeFilter cf = new CompositeFilter();
      cf.setOperator(CompositeFilter.CompositeOperator.INTERSECT);
      cf.setFilters(Arrays.asList(rf));
      ResourceFilter filter = new ResourceFilter();
      filter.setCompositeFilter(cf);
      filter.setFilterType(FilterType.COMPOSITE);
      return filter;
   }

   public static ResourceFilter allEntitiesOfType(String type) {
      ResourceFilter rf = new ResourceFilter();
      rf.setResourceType(type);
      rf.setFilterType(FilterType.TYPE);
      return rf;
   }

   /**
    * The type is copied straight from the moref. The ID is the global CIS ID that CisIdConverter
    * builds from the moref and its own server GUID.
    */
   public static TypedID getTypedIDFromRef(ManagedObjectReference moref) {
      TypedID id = new TypedID();
      id.setType(moref.getType());
      id.setId(CisIdConverter.toGlobalCisId(moref, moref.getServerGuid()));
      return id;
   }

   /**
    * Unlike getTypedIDFromRef, this takes the ID from getMoId() as it is, with no CisIdConverter
    * call.
    */
   public static TypedID getTypedIDFromMeProps(
         ManagedEntityProperties meproperties) {
      TypedID id = new TypedID();
      id.setType(meproperties.getManagedObjectReference().getType());
      id.setId(meproperties.getMoId());
      return id;
   }

   /**
    * Always asks for a total item count. With no property names, the property spec is an empty
    * list.
    */
   public static QuerySpec getQueryFromFilter(ResourceFilter filter,
         String... requestedProperies) {
      QuerySpec qs = new QuerySpec();
      qs.setResourceFilter(filter);
      qs.setComputeTotalItemCount(true);
      qs.setPropertySpec(Arrays.asList(requestedProperies));
      return qs;
   }

   /**
    * Equivalent to getIdFilter(getTypedIDFromRef(ref)).
    */
   public static ResourceFilter getResourceFromRef(ManagedObjectReference ref) {
      TypedID vmTypedId = getTypedIDFromRef(ref);
      ResourceFilter vmIdFilter = new ResourceFilter();
      vmIdFilter.setResourceId(vmTypedId);
      vmIdFilter.setFilterType(ResourceFilter.FilterType.ID);
      return vmIdFilter;
   }

   /**
    * Returns null, not a filter, when the array is null or empty, so callers must check before
    * building a QuerySpec. A single element still gives a union of one.
    */
   public static ResourceFilter getResourceFilterFromArray(
         ManagedEntityProperties[] props) {
      List<ResourceFilter> resourceFilters = new ArrayList<ResourceFilter>();
      if (props == null || props.length == 0) {
         return null;
      }
      for (ManagedEntityProperties prop : props) {
         resourceFilters.add(getResourceFromMEProps(prop));
      }
      return unionFilter(resourceFilters);
   }

   /**
    * Builds the same TypedID as getTypedIDFromMeProps and wraps it in an ID filter.
    */
   public static ResourceFilter getResourceFromMEProps(
         ManagedEntityProperties prop) {
      TypedID id = new TypedID();
      id.setId(prop.getMoId());
      id.setType(prop.getManagedObjectReference().getType());
      ResourceFilter resFilt = new ResourceFilter();
      resFilt.setResourceId(id);
      resFilt.setFilterType(ResourceFilter.FilterType.ID);
      return resFilt;
   }

   /**
    * Builds the union inline, which is equivalent to unionFilter(resourceFilters). There is no
    * null check: a null array throws NullPointerException at vmRefs.length, and an empty array
    * gives a union with no members.
    */
   public static ResourceFilter getAllVMsFromVMRefs(
         ManagedObjectReference[] vmRefs) {
      List<ResourceFilter> resourceFilters = new ArrayList<ResourceFilter>();
      for (int i = 0; i < vmRefs.length; i++) {
         resourceFilters.add(getResourceFromRef(vmRefs[i]));
      }
      CompositeFilter comFil = new CompositeFilter();
      comFil.setOperator(CompositeOperator.UNION);
      comFil.setFilters(resourceFilters);
      ResourceFilter hostFilter = new ResourceFilter();
      hostFilter.setCompositeFilter(comFil);
      hostFilter.setFilterType(FilterType.COMPOSITE);

      return hostFilter;
   }

   /**
    * The reverse of getTypedIDFromRef: it decodes the global ID back into a moref, using the
    * stored type.
    */
   public static ManagedObjectReference getManagedObjectReferenceFromId(
         TypedID typedId) {
      ManagedObjectReference mor = CisIdConverter.fromGlobalCisId(
            typedId.getId(), typedId.getType());
      return mor;
   }

   /**
    * Returns null if any of the type, value or serverGuid fields is absent. Otherwise it rebuilds
    * a moref from their toString() forms and makes the ID with CisIdConverter, as
    * getTypedIDFromRef does.
    */
   public static TypedID getTypedIdFromMorefStructValue(StructValue structValue) {
      DataValue dataVal = structValue.getField(MOREF_TYPE);
      DataValue valVal = structValue.getField(MOREF_VALUE);
      DataValue guidVal = structValue.getField(MOREF_GUID);
      if (dataVal == null || valVal == null || guidVal == null) {
         return null;
      }

      String type = dataVal.toString();
      ManagedObjectReference mor = new ManagedObjectReference(
            dataVal.toString(), valVal.toString(), guidVal.toString());
      String id = CisIdConverter.toGlobalCisId(mor, mor.getServerGuid());

      TypedID typedId = new TypedID();
      typedId.setId(id);
      typedId.setType(type);
      return typedId;
   }

   /**
    * Returns null both when the field is absent and when it is not an IntegerValue. A field
    * holding a string therefore yields null rather than an exception.
    */
   public static Long getLongField(String fieldName, StructValue structValue) {
      DataValue dataVal = structValue.getField(fieldName);
      if (dataVal != null) {
         if (dataVal instanceof IntegerValue) {
            long retValue = ((IntegerValue) dataVal).getValue();
            return Long.valueOf(retValue);
         }
      }
      return null;
   }
}
