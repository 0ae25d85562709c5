package emitters.bindings.python;

import emitters.EvdatixEmitter;
import emitters.model.MetaVersion;
import emitters.model.Parameter;
import emitters.model.SyntheticVersion;
import emitters.model.Version;
import emitters.model.EvdatixApi;

import java.time.LocalDate;

/**
 * This is the base class for all emitters targeting Python stubs.
 */
public abstract class PythonEmitter extends EvdatixEmitter {

   protected final boolean _isInternal;

   protected PythonEmitter(boolean isInternal) {
      _isInternal = isInternal;
      setHideInternalDecls(!isInternal);
      setHideUndocumentedDecls(!isInternal);
   }

   protected boolean shouldEmit(Version version) {
      switch (version.getKind()) {
         case LTS:
            return true;
         case MILESTONE:
         case FEATURE:
            return false;
         default:
            return _isInternal;
      }
   }

   protected class SimplifiedVersion {

      final boolean _emitAPIs;
      final Version _version;

      SimplifiedVersion() {
         _emitAPIs = false;
         _version = null;
      }

      SimplifiedVersion(Version version) {
         switch (version.getKind()) {
            case LTS:
               _emitAPIs = true;
               _version = version;
               break;
            case MILESTONE:
            case FEATURE: {
               _emitAPIs = _isInternal;
               SyntheticVersion sv = (SyntheticVersion) version;
               MetaVersion metaVersion = sv.getMetaVersion();
               _version = metaVersion.getDevVersion();
               break;
            }
            default:
               _emitAPIs = _isInternal;
               _version = version;
               break;
         }
      }
   }

   protected SimplifiedVersion simplifyVersion(Parameter param) {
      if (!shouldGenerateFor(param)) {
         return new SimplifiedVersion();
      }
      return new SimplifiedVersion(param.getVersion());
   }

   protected SimplifiedVersion simplifyVersion(EvdatixApi evdatixApi) {
      if (!shouldGenerate(evdatixApi)) {
         return new SimplifiedVersion();
      }
      return new SimplifiedVersion(evdatixApi.getVersion());
   }

   @Override
   protected void beginFile(String filename) {
      super.beginFile(filename);

      int year = LocalDate.now().getYear();
      emitLine("# Copyright (c) " + Integer.toString(year) + " Examplesoft. All Rights Reserved.");
      emitLine("# Examplesoft Confidential. The term \"Examplesoft\" refers to Examplesoft Inc.");
      emitLine("# and/or its subsidiaries.");
      emitLine();
      emitLine("# ******* WARNING - AUTO GENERATED CODE - DO NOT EDIT *******");
      emitLine();
   }

   protected final class VersionNodeFilter implements AstNodeFilter {

      @Override
      public boolean filter(EvdatixApi evdatixApi) {
         SimplifiedVersion sv = simplifyVersion(evdatixApi);
         return !sv._emitAPIs;
      }

      @Override
      public boolean filter(Parameter parameter) {
         SimplifiedVersion sv = simplifyVersion(parameter);
         return !sv._emitAPIs;
      }
   }
}
