package com.vmware.vdi.broker.filters;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.logger.Logger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.commons.lang.StringUtils;

/**
 * Functions for generating and checking Client Puzzles.
 */
public class ClientPuzzlesUtil {
   private static final Logger logger = Logger.getLogger(ClientPuzzlesUtil.class);

   /**
    * Function that generates challenges and stores them in the list of puzzles in the handler.
    * @param handler the handler holding the list of challenges
    * @param onpLdapParameters configuration parameters
    * @throws FatalAuthException if the maximum difficulty is exceeded.
    */
   @SneakyThrows
   public static void generatePuzzles(UnauthenticatedAccessHandler handler, Map onpLdapParameters) {
      // This is half of challengesMax, rounded up: the default 2 gives 1 puzzle, 5 gives 3, and 0
      // gives none.
      int numberPuzzles = (1 + getIntParam(onpLdapParameters, "challengesMax", 2)) / 2;
      int K_DIFFICULTY = handler.getDifficultyClientPuzzle();
      // At 31 the mask is still Integer.MAX_VALUE, but a larger shift would overflow the int.
      if (K_DIFFICULTY > 31) {
         throw new FatalAuthException("No more challenges: maximum difficulty reached.",
                 "filters.auth.unauthenticated.failed");
      }

      handler.setHashAlgorithm("SHA1");
      handler.setClientPuzzleVersion("1");

      final BigInteger K_MASK = BigInteger.valueOf((1 << K_DIFFICULTY) - 1);
      handler.setDomain(K_MASK.intValue());

      byte[] random = new byte[20];
      JCA.newSecureRandom().nextBytes(random);

      List<Puzzle> puzzles = handler.getPuzzles();
      // Any earlier puzzles are replaced.
      puzzles.clear();

      Base64.Encoder b64 = Base64.getEncoder();
      MessageDigest sha1 = JCA.newMessageDigest("SHA-1");

      for (int i = 0; i < numberPuzzles; ++i) {
         // Each puzzle's preimage is SHA-1 of the shared random bytes followed by its index, so
         // every puzzle in the set differs.
         sha1.update(random);
         sha1.update(BigInteger.valueOf(i).toByteArray());

         final byte[] preimage = sha1.digest();
         sha1.reset();
         final int plen = preimage.length;
         final byte[] preimageDigest = sha1.digest(preimage);
         sha1.reset();

         // Clearing the low K bits leaves the part of the preimage the client is given; the client
         // has to recover the cleared bits. For example, with K = 4 the last 4 bits are zeroed.
         final byte[] preimageUpper = new BigInteger(preimage)
                 .shiftRight(K_DIFFICULTY)
                 .shiftLeft(K_DIFFICULTY)
                 .toByteArray();
         // The last four bytes hold the low 32 bits, and the mask keeps only the K bits cleared
         // above. K is at most 31, so the result is never negative.
         String difficulty = new BigInteger(new byte[] { preimage[plen - 4], preimage[plen - 3], preimage[plen - 2],
                 preimage[plen - 1] }).and(K_MASK).toString();

         String preimageDigestB64URL = b64.encodeToString(preimageDigest);
         String preimageUpperB64URL = b64.encodeToString(preimageUpper);

         puzzles.add(new Puzzle(preimageDigestB64URL, preimageUpperB64URL, difficulty));
      }
   }

   /**
    * Validates the provided solutions.
    * @param solutions array of solutions
    * @param puzzles list of puzzles
    * @return {@code true} if the solutions are valid and {@code false} otherwise
    */
   public static boolean checkSolutions(String[] solutions, List<Puzzle> puzzles) {
      if (puzzles.size() != solutions.length) {
         return false;
      }

      // Solutions must arrive in the same order as the puzzles.
      for (int i = 0; i < puzzles.size(); ++i) {
         if (!solutions[i].equals(puzzles.get(i).getSolution())) {
            return false;
         }
      }

      return true;
   }

   /**
    * Function to get an int parameter from a map or a default value if the fetched parameter is undefined or invalid.
    * @param onpLdapParameters the map of parameters
    * @param name the name of the parameter
    * @param defaultVal the default value
    * @return the parameter value or the default value if the parameter is invalid, negative or undefined
    */
   public static int getIntParam(Map onpLdapParameters, String name, int defaultVal) {
      if (StringUtils.isNotBlank((String) (onpLdapParameters == null ? null : onpLdapParameters.get(name)))) {
         try {
            int res = Integer.parseInt((String) onpLdapParameters.get(name));
            // A negative value falls back to the default, but zero is accepted.
            if (res < 0) {
               res = defaultVal;
            }
            return res;
         } catch (Exception e) {
            logger.trace(
               new StringBuilder().append("Error parsing LDAP param: ").append(name).append(" is not integer, using default value: ")
                  .append(defaultVal).toString(),
               e);
            return defaultVal;
         }
      }
      return defaultVal;
   }
}
