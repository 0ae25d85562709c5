package com.vmware.vsphere.vcde;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Base of the engine's Hibernate column types: a value of an immutable Java class held in one column.
 * Subclasses convert between the Java value and the column's value (null stays null).
 */
public abstract class ImmutableUserType<J> implements UserType {

   private final Class<J> javaClass;
   private final int sqlType;

   protected ImmutableUserType(Class<J> javaClass, int sqlType) {
      this.javaClass = javaClass;
      this.sqlType = sqlType;
   }

   protected abstract J fromColumn(Object value);

   protected abstract Object toColumn(J value, PreparedStatement st) throws SQLException;

   @Override
   public int[] sqlTypes() {
      return new int[] { sqlType };
   }

   @Override
   public Class<J> returnedClass() {
      return javaClass;
   }

   @Override
   public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session,
         Object owner) throws SQLException {
      Object value = rs.getObject(names[0]);
      return fromColumn(rs.wasNull() ? null : value);
   }

   @Override
   public void nullSafeSet(PreparedStatement st, Object value, int index,
         SharedSessionContractImplementor session) throws SQLException {
      Object column = toColumn(javaClass.cast(value), st);
      if (column == null) {
         st.setNull(index, sqlType);
      } else {
         st.setObject(index, column);
      }
   }

   /**
    * @return true where the database is PostgreSQL, which has a uuid type
    */
   protected static boolean isPostgreSql(PreparedStatement st) throws SQLException {
      return st.getConnection().getMetaData().getDatabaseProductName().contains("PostgreSQL");
   }

   @Override
   public boolean equals(Object x, Object y) {
      return Objects.equals(x, y);
   }

   @Override
   public int hashCode(Object x) {
      return Objects.hashCode(x);
   }

   @Override
   public Object deepCopy(Object value) {
      return value;
   }

   @Override
   public boolean isMutable() {
      return false;
   }

   @Override
   public Serializable disassemble(Object value) {
      return (Serializable) value;
   }

   @Override
   public Object assemble(Serializable cached, Object owner) {
      return cached;
   }

   @Override
   public Object replace(Object original, Object target, Object owner) {
      return original;
   }
}
