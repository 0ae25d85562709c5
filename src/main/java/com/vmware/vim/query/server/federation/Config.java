package com.vmware.vim.query.server.federation;

import java.util.List;

/**
 * Instance configuration information.
 */
public interface Config {

   /**
    * Identifies a product by UUID and type. An empty string in either field acts as a wildcard in
    * equals.
    */
   public class Product {

      private String _uuid;
      private String _type;

      /**
       * Product information.
       *
       * @param uuid product UUID.
       * @param type product type.
       */
      public Product(String uuid, String type) {
         // Neither field is validated. Null values are accepted here, but equals then throws
         // NullPointerException.
         _uuid = uuid;
         _type = type;
      }

      /**
       * Gets the product type.
       * @return Product type.
       */
      public String getType() {
         return _type;
      }

      /**
       * Sets the product type.
       *
       * @param type Product type.
       */
      public void setType(String type) {
         _type = type;
      }

      /**
       * Gets the product UUID.
       * @return Product UUID.
       */
      public String getUuid() {
         return _uuid;
      }

      /**
       * Sets the product UUID.
       *
       * @param uuid Product UUID.
       */
      public void setUuid(String uuid) {
         _uuid = uuid;
      }

      /**
       * Determines whether the specified object is equal to the current product.
       *
       * Products are compared by UUID and type; an empty UUID or type is left
       * out of the comparison.
       *
       */
      @Override
      public boolean equals(Object x) {
         // Example: ("", "vc") equals both ("u1", "vc") and ("u2", "vc"), yet those two are not
         // equal to each other.
         if (!(x instanceof Product))
            {
               return false;
            }
         Product that = (Product) x;
         // An empty UUID on either side takes precedence, so ("", "") equals any product with an
         // empty type.
         if (that._uuid.equals("") || _uuid.equals("")) {
            // either uuid is "", let's compare only the product type
            return that._type.equals(_type);
         } else if (that._type.equals("") || _type.equals("")) {
            // either type is "", compare only the uuid
            return that._uuid.equals(_uuid);
         } else {
            // With both fields non-empty on both sides, both must match.
            return that._uuid.equals(_uuid) && that._type.equals(_type);
         }
      }

      /**
       * Returns a hash code for a Product object.
       *
       * @return Product hash code.
       */
      @Override
      public int hashCode() {
         // equals leaves an empty UUID or type out of the comparison, so equal products such as
         // ("", "vc") and ("u1", "vc") can differ in either field: the hash may depend on neither.
         return 3;
      }
   }

   /**
    * Returns the instance UUID.
    * @return Instance UUID.
    */
   String getInstanceUUID();

   /**
    * Sets the instance UUID.
    *
    * @param uuid Instance UUID.
    */
   void setInstanceUUID(String uuid);

   /**
    * Adds a product to list of products that can access the queried data.
    *
    * @param product Product descriptor.
    */
   void addProduct(Product product);

    /**
     * Removes a product from the list of products that can access the queried
     * data.
     *
     * @param product Product descriptor.
     */
   void removeProduct(Product product);

    /**
     * Returns a list of products
     *
     * @return The list of products.
     */
   List<Product> listProducts();

   /**
    * Returns the configuration endpoint.
    * @return Endpoint.
    */
   Endpoint getEndpoint();
}
