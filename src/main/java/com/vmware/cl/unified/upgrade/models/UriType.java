package com.vmware.cl.unified.upgrade.models;

import com.vmware.vsphere.vcde.ImmutableUserType;

import java.net.URI;
import java.sql.PreparedStatement;
import java.sql.Types;

/**
 * A URI held as its text (the default type of URI properties of the entities).
 */
public class UriType extends ImmutableUserType<URI> {

   public UriType() {
      super(URI.class, Types.VARCHAR);
   }

   @Override
   protected URI fromColumn(Object value) {
      return value == null ? null : URI.create(value.toString());
   }

   @Override
   protected Object toColumn(URI value, PreparedStatement st) {
      return value == null ? null : value.toString();
   }
}
