package com.vmware.vide.vwcsdktools.managers;

import javax.tools.Diagnostic;

/**
 * How a failed check is reported: not at all, as a warning or as an error. The names are the words
 * of the rule files and the values kept in the preference store.
 */
public enum DiagnosticLevel {
   IGNORE("Ignore", Diagnostic.Kind.NOTE),
   WARNING("Warning", Diagnostic.Kind.WARNING),
   ERROR("Error", Diagnostic.Kind.ERROR);

   private final String name;
   private final Diagnostic.Kind kind;

   DiagnosticLevel(String name, Diagnostic.Kind kind) {
      this.name = name;
      this.kind = kind;
   }

   public String getName() {
      return name;
   }

   /**
    * The kind of message the annotation processor prints for this level.
    */
   public Diagnostic.Kind getKind() {
      return kind;
   }

   /**
    * Reads a level name, case ignored; an unknown or missing name gives ERROR, the level used
    * wherever no level is found.
    */
   public static DiagnosticLevel parse(String name) {
      for (DiagnosticLevel level : values()) {
         if (level.name.equalsIgnoreCase(name)) {
            return level;
         }
      }
      return ERROR;
   }
}
