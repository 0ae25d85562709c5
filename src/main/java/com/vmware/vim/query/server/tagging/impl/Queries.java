/*
 * Holds XQuery text templates for String.format, with positional %n$s placeholders so one argument
 * can appear more than once or out of order. The namespace templates take the element namespace
 * suffix as argument 1, declared as the default element namespace "urn:<arg>", so unprefixed names
 * in later arguments resolve against it. The tagging templates import the builtin tagging module
 * and return object ids, tag ids or result elements. The qs:id attribute is the object identifier
 * throughout.
 */
package com.vmware.vim.query.server.tagging.impl;

/**
 * Define XML queries.
 */
public abstract class Queries {


   /**
    * Arguments: 1 namespace suffix, 2 element name, 3 object id, 4 child path; selects that child
    * of the element whose qs:id equals the id.
    */
   public static final String PROP_QUERY_TEMPLATE =
      "declare default element namespace \"urn:%1$s\";\n"
      + "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "//%2$s[@qs:id=\"%3$s\"]/%4$s";
   /**
    * Arguments: 1 namespace suffix, 2 element name; returns the qs:id attribute of every element
    * with that name anywhere in the store.
    */
   public static final String OBJECT_QUERY_TEMPLATE =
   "declare default element namespace \"urn:%1$s\";\n"
   + "declare namespace qs = \"urn:vmware:queryservice\";\n"
   + "//%2$s/@qs:id";
   /**
    * Arguments: 1 namespace suffix, 2 element name, 3 reference property path, 4 href value;
    * matches elements whose reference child has that xlink:href.
    */
   public static final String OBJECT_REF_QUERY_TEMPLATE =
      "declare default element namespace \"urn:%1$s\";\n"
      + "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n"
      + "//%2$s[%3$s/@xlink:href = \"%4$s\"]/@qs:id";
   /**
    * Arguments: 1 namespace suffix, 2 element name, 3 property path, 4 value; compares the
    * property text with the value as a string.
    */
   public static final String OBJECT_BY_PROPERTY_QUERY_TEMPLATE =
      "declare default element namespace \"urn:%1$s\";\n"
      + "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n"
      + "//%2$s[%3$s = \"%4$s\"]/@qs:id";
   /**
    * Combines the two filters above: arguments 3 and 4 are property path and value, 5 and 6 are
    * reference path and href, and both must match.
    */
   public static final String OBJECT_BY_PROPERTY_AND_REF_QUERY_TEMPLATE =
      "declare default element namespace \"urn:%1$s\";\n"
      + "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "declare namespace xlink = \"http://www.w3.org/1999/xlink\";\n"
      + "//%2$s[%3$s = \"%4$s\" and %5$s/@xlink:href=\"%6$s\"]/@qs:id";
   /**
    * Argument 1 is a tag id; returns the qs:id of the first child element of each document the
    * tagging module reports for that tag.
    */
   public static final String OBJECTS_WITH_TAG_QUERY_TEMPLATE =
      "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n"
      + "let $docsWithTag := tagging:docsWithTag(\"%1$s\")\n"
      + "return data($docsWithTag/*[1]/@qs:id)";
   /**
    * Argument 1 is an object id; the result sequence holds the matching element first, followed by
    * its tag ids.
    */
   public static final String TAGS_ON_OBJECT_QUERY_TEMPLATE =
      "declare namespace qs = \"urn:vmware:queryservice\";\n"
      + "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n"
      + "let $doc := /*[@qs:id = \"%1$s\"]\n"
      + "let $tagIds := tagging:tagsOnDoc($doc)\n"
      + "return ($doc, $tagIds)";
   /**
    * Argument 1 is an object id. Each result reports found as fn:boolean of the match, so it is
    * false when nothing matches. docType uses "{ns}local" form, for example {urn:x}VirtualMachine,
    * or the bare local name without a namespace. tagGen reads the "mg-tags" metadata of the parent
    * node. local:providerUuid is declared external, so the caller must bind it before running the
    * query.
    */
   public static final String OBJECT_INFO_QUERY_TEMPLATE =
         "declare namespace qs = \"urn:vmware:queryservice\";\n"
         + "declare function local:providerUuid($node as node()) as xs:string* external;\n"
         + "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n"
         + "for $id in (\"%1$s\")"
         + "let $doc := /*[@qs:id = $id]\n"
         + "let $docType := (\n"
         + "let $docElementNs := fn:namespace-uri($doc)\n"
         + "let $docElementLocalPart := fn:local-name($doc)\n"
         + "return if ($docElementNs)\n"
         + "then fn:concat(\"{\", $docElementNs, \"}\", $docElementLocalPart)\n"
         + "else  $docElementLocalPart)\n"
         + "let $tagIds := tagging:tagsOnDoc($doc)\n"
         + "let $tagGen := xhive:metadata($doc/.., \"mg-tags\")\n"
         + "let $providerUuid := local:providerUuid($doc)\n"
         + "return <result>\n"
         + "<inputId>{$id}</inputId>\n"
         + "<found>{fn:boolean($doc)}</found>\n"
         + "<docType>{$docType}</docType>\n"
         + "{for $tagId in $tagIds return <tag>{$tagId}</tag>}\n"
         + "<tagGen>{$tagGen}</tagGen>\n"
         + "<providerUuid>{$providerUuid}</providerUuid>\n"
         + "</result>";
}
