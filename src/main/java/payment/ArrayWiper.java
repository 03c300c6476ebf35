package payment;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Wipes arrays by overwriting them with zeroes and then random bytes.
 */
public class ArrayWiper {

    public static void wipe(byte[] array) {
        // Null or empty input is a no-op.
        if (array == null || array.length == 0) {
            return;
        }
        // Populate array with Zeroes
        int len = array.length;
        for (int i = 0; i < len; i++) {
            array[i] = '\0';
        }

        // And now randomly wipe the array one more time
        try {
            final SecureRandom rng = SecureRandom.getInstance("SHA1PRNG");
            // Draws one throwaway byte before filling the array, so the generator is seeded before
            // it overwrites the data.
            final byte[] t = new byte[1]; // temporary placeholder for random value generation
            rng.nextBytes(t);
            rng.nextBytes(array);
        } catch (NoSuchAlgorithmException e) {
            // If the algorithm is missing, the array stays zeroed and no error reaches the caller.
            e.getMessage();
        }
    }


}
