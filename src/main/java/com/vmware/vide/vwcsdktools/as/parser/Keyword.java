/*
 * Maps keyword spellings to enum constants and sorts them into strong, weak and combination
 * groups. The static block runs after every constant exists, filling a set of all spellings and a
 * spelling-to-constant table. It then marks "each", "get", "set" and "namespace" as combinations,
 * each being the last word of some multi-word spelling such as "for each". Multi-word spellings
 * like "use namespace" are themselves full entries in both tables.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public enum Keyword {
   BREAK("break"), CASE("case"), CONTINUE("continue"), DEFAULT("default"), DEFAULT_XML_NAMESPACE(
         "default xml namespace"), WHILE("while"), DO("do"), ELSE("else"), FOR("for"), IN("in"), FOR_EACH(
         "for each"), EACH("each"), IF("if"), RETURN("return"), SUPER("super"), SWITCH("switch"), THROW(
         "throw"), TRY("try"), CATCH("catch"), FINALLY("finally"), WITH("with"), CLASS("class"), CONST(
         "const"), EXTENDS("extends"), FUNCTION("function"), FUNCTION_GET("function get"), FUNCTION_SET(
         "function set"), GET("get"), SET("set"), IMPLEMENTS("implements"), INTERFACE("interface"), PACKAGE(
         "package"), VAR("var"), PRIVATE("private"), PROTECTED("protected"), PUBLIC("public"), USE("use"), USE_NAMESPACE(
         "use namespace"), IMPORT("import"), INCLUDE("include"), AS("as"), DELETE("delete"), NEW("new"), INSTANCEOF(
         "instanceof"), IS("is"), TYPEOF("typeof"), VOID("void"), FALSE("false"), TRUE("true"), NULL("null"), THIS(
         "this"), FINAL("final"), INTERNAL("internal"), NATIVE("native"), STATIC("static"), DYNAMIC("dynamic"), OVERRIDE(
         "override"), NAMESPACE("namespace");

   private static Set<String> names = new HashSet<String>();
   private static Set<String> combinations = new HashSet<String>();
   private static Set<String> weak = new HashSet<String>();
   private static Map<String, Keyword> nameTable = new HashMap<String, Keyword>();
   static {
      for (Keyword k : Keyword.values()) {
         names.add(k.getName());
         nameTable.put(k.getName(), k);
      }

      combinations.add(EACH.name);
      combinations.add(GET.name);
      combinations.add(SET.name);
      combinations.add(NAMESPACE.name);

      weak.add(NAMESPACE.name);
      weak.add(DYNAMIC.name);
      weak.add(FINAL.name);
      weak.add(INTERNAL.name);
      weak.add(NATIVE.name);
      weak.add(OVERRIDE.name);
      weak.add(STATIC.name);
   }

   private String name;

   Keyword(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * True only for a known spelling that is neither weak nor a combination: "for" is strong,
    * "static" is weak and "get" is a combination. "namespace" is in both sets.
    */
   static boolean isStrongKeyword(String name) {
      if (names.contains(name) && !weak.contains(name) && !combinations.contains(name)) {
         return true;
      }
      return false;
   }

   static boolean isCombinationKeyword(String name) {
      return combinations.contains(name);
   }

   static boolean isKeyword(String name) {
      return names.contains(name);
   }


   /**
    * Looks up the spelling in a HashMap, so an unknown spelling yields null.
    */
   static Keyword getKeyword(String name) {
      return nameTable.get(name);
   }

}
