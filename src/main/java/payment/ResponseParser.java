/*
 * Keeps a list of config entries, a card repository and a card store together, and offers a
 * private helper that reads a loosely typed value as a String.
 */
package payment;

import java.util.List;

public class ResponseParser {

  private final CardRepository config;
  private final DefaultCardStore decoder;
  private final List<ConfigItem> entries;

  public ResponseParser(final List<ConfigItem> entries, final CardRepository config, final DefaultCardStore decoder) {

    this.entries = entries;
    this.config = config;
    this.decoder = decoder;
  }
  /**
   * A String is returned as is, null passes through as null, and any other type yields null
   * because the ClassCastException is caught.
   */
  private String asStringOrNull(final Object value) {
    try {
      return (String) value;
    } catch (final ClassCastException e) {
      return null;
    }
  }

}
