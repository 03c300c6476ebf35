package builders;

import java.util.List;

import results.MrzResult;

public interface Builder {
   /**
    * Builds a result from the given lines; the list is raw, so element types are unchecked.
    */
   MrzResult build(List lines, ParseOptions options);
}
