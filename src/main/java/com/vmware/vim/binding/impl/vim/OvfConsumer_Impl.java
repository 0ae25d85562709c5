package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * This class contains the vim native type implementations for
 * com.vmware.vim.binding.vim.OvfConsumer.
 *
 */
public class OvfConsumer_Impl {

   /**
    * Holds one OVF section as raw XML text with a line number. Neither value is checked here, and
    * the no-arg constructor leaves xml null and lineNumber 0.
    */
   public static class OvfSectionImpl extends
         com.vmware.vim.binding.vim.OvfConsumer.OvfSection {

      /**
       * Fixed at 1L. If instances are serialized, changing this makes streams written with the old
       * value fail to load.
       */
      private static final long serialVersionUID = 1L;

      private int lineNumber;

      private java.lang.String xml;

      public OvfSectionImpl() {
      }

      public OvfSectionImpl(
            int lineNumber,
            java.lang.String xml) {
         this.lineNumber = lineNumber;
         this.xml = xml;
      }

      public int getLineNumber() {
         return this.lineNumber;
      }

      public void setLineNumber(int lineNumber) {
         this.lineNumber = lineNumber;
      }

      public String getXml() {
         return this.xml;
      }

      public void setXml(String xml) {
         this.xml = xml;
      }

      /**
       * Own fields come first, then the parent's text after "inherited from". For lineNumber 12
       * and xml "<a/>" the output begins "...OvfSectionImpl:\nlineNumber = 12,\nxml =
       * <a/>\ninherited from ". A null xml prints as "null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.OvfConsumer_Impl.OvfSectionImpl");
         objString.append(":\n");
         objString.append("lineNumber = ");
         objString.append(this.lineNumber);
         objString.append(",\n");
         objString.append("xml = ");
         objString.append(this.xml);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class OvfSectionImpl */

   /**
    * One node of a tree. child holds nested OstNode instances, section holds this node's
    * OvfSection entries, and entity is a managed object reference.
    */
   public static class OstNodeImpl extends
         com.vmware.vim.binding.vim.OvfConsumer.OstNode {

      private static final long serialVersionUID = 1L;

      private java.lang.String id;

      private java.lang.String type;

      private com.vmware.vim.binding.vim.OvfConsumer.OvfSection[] section;

      private com.vmware.vim.binding.vim.OvfConsumer.OstNode[] child;

      private com.vmware.vim.binding.evdatix.ManagedObjectReference entity;

      public OstNodeImpl() {
      }

      /**
       * Arrays are stored by reference, not copied. Later writes to the caller's array show up
       * here, and the getters return that same array.
       */
      public OstNodeImpl(
            java.lang.String id,
            java.lang.String type,
            com.vmware.vim.binding.vim.OvfConsumer.OvfSection[] section,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode[] child,
            com.vmware.vim.binding.evdatix.ManagedObjectReference entity) {
         this.id = id;
         this.type = type;
         this.section = section;
         this.child = child;
         this.entity = entity;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public OvfConsumer.OvfSection[] getSection() {
         return this.section;
      }

      public void setSection(OvfConsumer.OvfSection[] section) {
         this.section = section;
      }

      public OvfConsumer.OstNode[] getChild() {
         return this.child;
      }

      public void setChild(OvfConsumer.OstNode[] child) {
         this.child = child;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * section and child go through append(Object), so each prints as its array type and identity
       * hash rather than its elements. A null array prints "null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.OvfConsumer_Impl.OstNodeImpl");
         objString.append(":\n");
         objString.append("id = ");
         objString.append(this.id);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("section = ");
         objString.append(this.section);
         objString.append(",\n");
         objString.append("child = ");
         objString.append(this.child);
         objString.append(",\n");
         objString.append("entity = ");
         // Prints only the class name and hex hashCode of entity and never calls its toString, so
         // each reference stays on one short line.
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class OstNodeImpl */

   /**
    * error and warning are independent arrays. Either may be null rather than empty, since nothing
    * here replaces null with an empty array.
    */
   public static class ResultImpl extends
         com.vmware.vim.binding.vim.OvfConsumer.Result {

      private static final long serialVersionUID = 1L;

      private java.lang.Exception[] error;

      private java.lang.Exception[] warning;

      public ResultImpl() {
      }

      /**
       * Both parameters are Exception[], so passing error and warning in swapped order compiles
       * without complaint.
       */
      public ResultImpl(
            java.lang.Exception[] error,
            java.lang.Exception[] warning) {
         this.error = error;
         this.warning = warning;
      }

      public Exception[] getError() {
         return this.error;
      }

      public void setError(Exception[] error) {
         this.error = error;
      }

      public Exception[] getWarning() {
         return this.warning;
      }

      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }

      /**
       * Both arrays print as type and identity hash, not as the exceptions they hold.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.OvfConsumer_Impl.ResultImpl");
         objString.append(":\n");
         objString.append("error = ");
         objString.append(this.error);
         objString.append(",\n");
         objString.append("warning = ");
         objString.append(this.warning);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class ResultImpl */

   /**
    * Adds tree on top of ResultImpl. toString prints tree first, then error and warning through
    * the parent.
    */
   public static class OstResultImpl extends
         com.vmware.vim.binding.vim.OvfConsumer.OstResult {

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.OvfConsumer.OstNode tree;

      public OstResultImpl() {
      }

      public OstResultImpl(
            java.lang.Exception[] error,
            java.lang.Exception[] warning,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode tree) {
         // The parent must run first, so error and warning are set before tree.
         super(error,
               warning);
         this.tree = tree;
      }

      public OvfConsumer.OstNode getTree() {
         return this.tree;
      }

      public void setTree(OvfConsumer.OstNode tree) {
         this.tree = tree;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.OvfConsumer_Impl.OstResultImpl");
         objString.append(":\n");
         objString.append("tree = ");
         // tree is printed as class name and hash only, so the whole node tree is never walked or
         // expanded into the string.
         if (this.tree == null) {
            objString.append("null");
         } else {
            objString.append(this.tree.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.tree.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class OstResultImpl */

   /**
    * Per-call context holding three Strings. All may be null, and none is checked here.
    */
   public static class ContextImpl extends
         com.vmware.vim.binding.vim.OvfConsumer.Context {

      private static final long serialVersionUID = 1L;

      private java.lang.String sessionId;

      private java.lang.String userName;

      private java.lang.String locale;

      public ContextImpl() {
      }

      /**
       * All three parameters are Strings in sessionId, userName, locale order, so a swapped
       * argument compiles and lands in the wrong field.
       */
      public ContextImpl(
            java.lang.String sessionId,
            java.lang.String userName,
            java.lang.String locale) {
         this.sessionId = sessionId;
         this.userName = userName;
         this.locale = locale;
      }

      public String getSessionId() {
         return this.sessionId;
      }

      public void setSessionId(String sessionId) {
         this.sessionId = sessionId;
      }

      public String getUserName() {
         return this.userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.OvfConsumer_Impl.ContextImpl");
         objString.append(":\n");
         objString.append("sessionId = ");
         objString.append(this.sessionId);
         objString.append(",\n");
         objString.append("userName = ");
         objString.append(this.userName);
         objString.append(",\n");
         objString.append("locale = ");
         objString.append(this.locale);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } /* end public static class ContextImpl */

} /* end public class OvfConsumer_Impl */
