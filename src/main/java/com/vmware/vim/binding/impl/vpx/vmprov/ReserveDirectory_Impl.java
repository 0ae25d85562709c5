/*
 * Groups two data classes for a directory-reservation action as static nested classes.
 * ReservationInfoImpl records a parent directory, a new directory's base name and the reserved
 * directory as plain strings. OutputImpl carries an array of such records as the action's output.
 * The outer class has no fields or methods of its own and only serves as their namespace.
 * OutputImpl's toString prints each record by calling that record's own toString and passing the
 * text through StringUtil.indent, so the record blocks appear nested inside the reservation list.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.vmprov.ReserveDirectory;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class ReserveDirectory_Impl {

   /**
    * Extends DynamicDataImpl, which supplies the dynamicType and dynamicProperty values that
    * toString prints ahead of the three path strings.
    */
   public static class ReservationInfoImpl extends DynamicDataImpl
         implements ReserveDirectory.ReservationInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Path to the original directory from which reservation for newDir has
       * been created.
       */
      private String parentDir;

      /**
       * Name of new temporary directory created.
       */
      private String dirBasename;

      /**
       * Reserved directory.
       */
      private String reservedDir;

      /**
       * All three paths start null, and nothing here checks that they get set or that reservedDir
       * relates to parentDir.
       */
      public ReservationInfoImpl() {
      }

      /**
       * Takes the three strings in field order and stores them unchanged; no path joining or
       * normalisation happens here.
       */
      public ReservationInfoImpl(String parentDir, String dirBasename, String reservedDir) {
         this.parentDir = parentDir;
         this.dirBasename = dirBasename;
         this.reservedDir = reservedDir;
      }

      /**
       * Path to the original directory from which reservation for newDir has
       * been created.
       */
      public String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(String parentDir) {
         this.parentDir = parentDir;
      }

      /**
       * Name of new temporary directory created.
       */
      public String getDirBasename() {
         return this.dirBasename;
      }

      public void setDirBasename(String dirBasename) {
         this.dirBasename = dirBasename;
      }

      /**
       * Reserved directory.
       */
      public String getReservedDir() {
         return this.reservedDir;
      }

      public void setReservedDir(String reservedDir) {
         this.reservedDir = reservedDir;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vpx.vmprov.ReservationInfo) {\n");

         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The three strings are appended without null checks, because StringBuilder writes a null
         // String as the text null.
         objString.append(",\n"); objString.append("   "); objString.append("parentDir = "); objString.append(getParentDir()); objString.append(",\n");
         objString.append("   "); objString.append("dirBasename = "); objString.append(getDirBasename()); objString.append(",\n");
         // reservedDir is the last field, so its line ends with a newline and no comma before the
         // closing brace.
         objString.append("   "); objString.append("reservedDir = "); objString.append(getReservedDir()); objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Subclasses Action_Impl.OutputImpl, so an instance is also of that output type, and adds only
    * the reservation array.
    */
   public static class OutputImpl extends Action_Impl.OutputImpl
         implements ReserveDirectory.Output {

      private static final long serialVersionUID = 1L;

      /**
       * A ReservationInfo object for each newDir.
       */
      private ReserveDirectory.ReservationInfo[] reservation;

      public OutputImpl() {
      }

      /**
       * Keeps the caller's array itself rather than a copy, so later writes into that array show
       * up through getReservation and in toString.
       */
      public OutputImpl(ReserveDirectory.ReservationInfo[] reservation) {
         this.reservation = reservation;
      }

      /**
       * A ReservationInfo object for each newDir.
       */
      public ReserveDirectory.ReservationInfo[] getReservation() {
         return this.reservation;
      }

      public void setReservation(ReserveDirectory.ReservationInfo[] reservation) {
         this.reservation = reservation;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         // The header reads (vpx.vmprov.Output), the same text that SelectDestination's output
         // class uses, so the field lines are what tell the two kinds apart when printed.
         objString.append("(vpx.vmprov.Output) {\n");

         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n"); objString.append("   "); objString.append("reservation = ");
         if (getReservation() == null) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmprov.ReservationInfo) [\n");
            // Walks the reservations in index order; an empty array gives the opening bracket line
            // followed directly by the closing bracket.
            for (int i = 0; i < getReservation().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getReservation()[i], true));
               // A comma follows each record but the last: two records give one comma, after index
               // 0.
               if (i < getReservation().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
