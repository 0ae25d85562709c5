package com.vmware.ph.client.api.commondataformat.types;

import com.vmware.ph.client.api.commondataformat.Governed;
import com.vmware.ph.client.api.commondataformat.Id;
import com.vmware.ph.client.api.commondataformat.Immutable;
import com.vmware.ph.client.api.commondataformat.Nullable;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An object holding free-form data as a by-row table, identified by type and
 * id.
 * <p>
 * The rows are ordered. It follows that {@link #equals(Object)} and
 * {@link #hashCode()} also take the order into account.
 */
@Immutable
public class FreeFormData implements CdfAble, Identifiable {

   @Governed.Value
   private final String type;
   @Governed.Format
   @Id.Scope.Universe
   private final String id;
   /**
    * Holds a private copy of the caller's rows, or AnyPrimitive.EMPTY_TABLE. getData copies it
    * again, so this list is never handed out directly.
    */
   private final List<AnyPrimitive[]> data;

   /**
    * Construct a single row table.
    */
   public FreeFormData(String type, String id, @Nullable AnyPrimitive[] data) {
      // A null row gives an empty table, not a table holding one null row.
      this(type, id, (data != null) ? Collections.singletonList(data) : null);
   }

   /**
    * Construct a table. It is by-row table format.
    * <p>
    * The table provided will be deep copied; null rows are skipped.
    */
   public FreeFormData(String type, String id, @Nullable List<AnyPrimitive[]> data) {
      Util.throwOnBlankString(type, "The type must not be blank.");
      Util.throwOnBlankString(id, "The id must not be blank.");
      this.type = type;
      this.id = id;
      // A null list maps to the shared empty table instead of a fresh copy.
      this.data = (data == null) ? AnyPrimitive.EMPTY_TABLE : deepCopy(data);
   }

   public String getType() {
      return this.type;
   }

   @Override
   public String getId() {
      return this.id;
   }

   /**
    * Returns deep copy of the data nested list.
    */
   public List<AnyPrimitive[]> getData() {
      return deepCopy(this.data);
   }

   @Override
   public int hashCode() {
      HashCodeBuilder builder = new HashCodeBuilder().append(this.type).append(this.id);
      for (AnyPrimitive[] row : this.data) {
         // Each row is hashed element by element, so the order within a row and the order of rows
         // both change the result.
         builder.append(row);
      }
      return builder.toHashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof FreeFormData)) {
         return false;
      }
      FreeFormData other = (FreeFormData)obj;
      // The size check must come first: it keeps other.data.get(i++) in range when the other table
      // is shorter.
      if (other.data.size() != this.data.size()) {
         return false;
      }
      EqualsBuilder builder = new EqualsBuilder().append(this.type, other.type).append(this.id, other.id);
      int i = 0;
      for (AnyPrimitive[] row : this.data) {
         builder.append(row, other.data.get(i++));
      }
      return builder.isEquals();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("FreeFormData [type=" + this.type + ", id=" + this.id + ", data=[");
      for (AnyPrimitive[] row : this.data) {
         // Rows are appended with no separator between them.
         sb.append(Arrays.asList(row));
      }
      sb.append("]");
      return sb.toString();
   }

   /**
    * Each row array is new, but the AnyPrimitive elements are shared. Null rows are dropped, so
    * three rows with one null give a two-row copy.
    */
   private List<AnyPrimitive[]> deepCopy(List<AnyPrimitive[]> data) {
      List<AnyPrimitive[]> copy = new ArrayList<>(data.size());
      for (AnyPrimitive[] row : data) {
         if (row != null) {
            copy.add(Arrays.copyOf(row, row.length));
         }
      }
      return copy;
   }

}
