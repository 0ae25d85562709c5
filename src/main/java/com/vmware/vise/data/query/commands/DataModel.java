package com.vmware.vise.data.query.commands;

/**
 * Base of the data models that {@link DataFetchCommand} fills: the class carries the model type
 * ({@code @type}), its fields the {@link Property} and {@link Relationship} they are read from.
 */
public abstract class DataModel {
   /** The object the model was filled from. */
   public Object provider;
}
