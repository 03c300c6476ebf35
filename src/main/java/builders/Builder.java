package builders;

import java.util.List;

import mrz.MrzResult;

public interface Builder {
   /**
    * Builds a result from the given lines.
    */
   MrzResult build(List<String> lines, ParseOptions options);
}
