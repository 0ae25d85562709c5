package com.vmware.vide.vwcsdktools.as.model;

import com.vmware.vide.vwcsdktools.as.parser.ActionScriptMetadataTag;
import com.vmware.vide.vwcsdktools.as.parser.AsToken;
import com.vmware.vide.vwcsdktools.as.parser.IdentifierToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One metadata tag of an ActionScript file, such as [Event(name="change", type="flash.events.Event")]:
 * its name, its parameters in source order, and the tokens it starts and ends with.
 */
public class MetadataTag {

   private final IdentifierToken name;
   private final List<MetadataTagParameter> parameters = new ArrayList<MetadataTagParameter>();
   private AsToken start;
   private AsToken end;

   public MetadataTag(IdentifierToken name) {
      this.name = name;
   }

   public String getName() {
      return name.getName();
   }

   public IdentifierToken getNameToken() {
      return name;
   }

   public List<MetadataTagParameter> getParameters() {
      return parameters;
   }

   public void addUnnamedParameterValue(AsToken value) {
      parameters.add(new MetadataTagParameter(ActionScriptMetadataTag.createInternalName(value),
            value));
   }

   public void addNamedParameterValue(IdentifierToken parameterName, AsToken value) {
      parameters.add(new MetadataTagParameter(parameterName, value));
   }

   /**
    * The '[' and ']' tokens of the tag.
    */
   public void setRange(AsToken start, AsToken end) {
      this.start = start;
      this.end = end;
   }

   public AsToken getStart() {
      return start;
   }

   public AsToken getEnd() {
      return end;
   }
}
